/*
 * Gives the unit row's address and unit-name texts as typed fields. inflate, with or without a
 * parent, builds the row and passes it to bind. bind finds enderecoTxt, then unidadeTxt, casts the
 * root to LinearLayout and returns the binding. A missing id ends in a NullPointerException
 * carrying its resource name.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

/**
 * Holds the views of R.layout.viewholder_unidade that have ids.
 */
public final class ViewholderUnidadeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enderecoTxt;

  @NonNull
  public final TextView unidadeTxt;

  private ViewholderUnidadeBinding(@NonNull LinearLayout rootView, @NonNull TextView enderecoTxt,
      @NonNull TextView unidadeTxt) {
    this.rootView = rootView;
    this.enderecoTxt = enderecoTxt;
    this.unidadeTxt = unidadeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderUnidadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderUnidadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but left detached; the addView below
    // attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_unidade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderUnidadeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.enderecoTxt;
      TextView enderecoTxt = ViewBindings.findChildViewById(rootView, id);
      if (enderecoTxt == null) {
        break missingId;
      }

      id = R.id.unidadeTxt;
      TextView unidadeTxt = ViewBindings.findChildViewById(rootView, id);
      if (unidadeTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewholderUnidadeBinding((LinearLayout) rootView, enderecoTxt, unidadeTxt);
    }
    // getResourceName maps the int id back to its name, so the message names the layout id rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
