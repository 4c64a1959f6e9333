/*
 * Binds the views of the extratopay_bottomsheetlayout layout to final fields so callers can use
 * them directly. It has the same seven fields, names and types as
 * ExtratocristaisBottomsheetlayoutBinding but reads a different layout resource. Callers go
 * through inflate, or call bind on an existing view. Both paths end in bind, which returns an
 * instance only when every required child is present.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ExtratopayBottomsheetlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout edtBuscarExtrato;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final ImageView imgFiltro;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final ProgressBar progressBarExtrato;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final RecyclerView viewExtrato;

  /**
   * Reachable only from bind, after all seven views were found, which is what keeps each public
   * field non-null.
   */
  private ExtratopayBottomsheetlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout edtBuscarExtrato, @NonNull ImageView imgFechar,
      @NonNull ImageView imgFiltro, @NonNull LinearLayout linearLayout16,
      @NonNull ProgressBar progressBarExtrato, @NonNull TextView textView36,
      @NonNull RecyclerView viewExtrato) {
    this.rootView = rootView;
    this.edtBuscarExtrato = edtBuscarExtrato;
    this.imgFechar = imgFechar;
    this.imgFiltro = imgFiltro;
    this.linearLayout16 = linearLayout16;
    this.progressBarExtrato = progressBarExtrato;
    this.textView36 = textView36;
    this.viewExtrato = viewExtrato;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtratopayBottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtratopayBottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root even when a parent is given. The
    // parent only shapes the layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.extratopay_bottomsheetlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtratopayBottomsheetlayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The first null lookup breaks here with id set to that view's id; falling through the whole
    // block means success.
    missingId: {
      id = R.id.edtBuscarExtrato;
      TextInputLayout edtBuscarExtrato = ViewBindings.findChildViewById(rootView, id);
      if (edtBuscarExtrato == null) {
        break missingId;
      }

      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
        break missingId;
      }

      id = R.id.imgFiltro;
      ImageView imgFiltro = ViewBindings.findChildViewById(rootView, id);
      if (imgFiltro == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.progressBarExtrato;
      ProgressBar progressBarExtrato = ViewBindings.findChildViewById(rootView, id);
      if (progressBarExtrato == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.viewExtrato;
      RecyclerView viewExtrato = ViewBindings.findChildViewById(rootView, id);
      if (viewExtrato == null) {
        break missingId;
      }

      // Every lookup found its view, so the instance can be built.
      return new ExtratopayBottomsheetlayoutBinding((ConstraintLayout) rootView, edtBuscarExtrato,
          imgFechar, imgFiltro, linearLayout16, progressBarExtrato, textView36, viewExtrato);
    }
    // Reports the missing view by resource name in an unchecked NullPointerException. For example,
    // a layout without viewExtrato yields a message ending in id/viewExtrato.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
