/*
 * Builds the binding for this row: inflate inflates the layout and hands the root to bind, which
 * finds fatorTxt, img and tituloTxt in that order and casts the root to LinearLayout. A binding is
 * created only when all three views exist, so its public fields are never null.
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
 * Holds the views of R.layout.viewholder_empresa_detalhe that have ids.
 */
public final class ViewholderEmpresaDetalheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fatorTxt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tituloTxt;

  private ViewholderEmpresaDetalheBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fatorTxt, @NonNull ImageView img, @NonNull TextView tituloTxt) {
    this.rootView = rootView;
    this.fatorTxt = fatorTxt;
    this.img = img;
    this.tituloTxt = tituloTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderEmpresaDetalheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderEmpresaDetalheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the parent only supplies layout parameters; addView
    // follows just when asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_empresa_detalhe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderEmpresaDetalheBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fatorTxt;
      // Looks below rootView, among its child views and their descendants, and gives null rather
      // than throwing when nothing has the id.
      TextView fatorTxt = ViewBindings.findChildViewById(rootView, id);
      if (fatorTxt == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tituloTxt;
      TextView tituloTxt = ViewBindings.findChildViewById(rootView, id);
      if (tituloTxt == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast needs the layout's root to be a
      // LinearLayout.
      return new ViewholderEmpresaDetalheBinding((LinearLayout) rootView, fatorTxt, img, tituloTxt);
    }
    // If img is missing, id still holds R.id.img, and the message ends with that id's full
    // resource name, of the form package:id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
