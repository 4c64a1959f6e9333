/*
 * Wraps the inflated notification row so callers reach its views through typed fields instead of
 * repeated findViewById calls. Both inflate overloads end in bind. bind looks up the four id'd
 * children once, casts the root to LinearLayout and builds the binding. The fields are final, so
 * the lookups are not repeated on later use. A layout without one of those ids fails in bind with
 * that id's resource name.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

/**
 * Holds the views of R.layout.viewholder_notificacao that have ids.
 */
public final class ViewholderNotificacaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataTxt;

  @NonNull
  public final ImageView img;

  /**
   * Typed as plain View, so a widget of any type with this id passes the lookup.
   */
  @NonNull
  public final View layoutItem;

  @NonNull
  public final TextView tituloTxt;

  private ViewholderNotificacaoBinding(@NonNull LinearLayout rootView, @NonNull TextView dataTxt,
      @NonNull ImageView img, @NonNull View layoutItem, @NonNull TextView tituloTxt) {
    this.rootView = rootView;
    this.dataTxt = dataTxt;
    this.img = img;
    this.layoutItem = layoutItem;
    this.tituloTxt = tituloTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderNotificacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderNotificacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Passing false
    // keeps the root detached until the explicit addView below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.viewholder_notificacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderNotificacaoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dataTxt;
      TextView dataTxt = ViewBindings.findChildViewById(rootView, id);
      if (dataTxt == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      View layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tituloTxt;
      TextView tituloTxt = ViewBindings.findChildViewById(rootView, id);
      if (tituloTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewholderNotificacaoBinding((LinearLayout) rootView, dataTxt, img, layoutItem,
          tituloTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
