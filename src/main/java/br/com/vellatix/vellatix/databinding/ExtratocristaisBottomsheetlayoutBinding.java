/*
 * Holds direct references to the views of the extratocristais_bottomsheetlayout layout so callers
 * can reach them without repeated lookups. Either inflate method builds the view tree and hands it
 * to bind. bind finds seven required children by id and passes them, with the root, to the private
 * constructor. The constructor is reached only after every lookup succeeds, so each public field
 * of a finished instance is non-null. getRoot returns the bound root ConstraintLayout, which is
 * the view a caller displays.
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

public final class ExtratocristaisBottomsheetlayoutBinding implements ViewBinding {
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
   * Private, so bind is the only way to build an instance; it stores the views as given and checks
   * nothing itself.
   */
  private ExtratocristaisBottomsheetlayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ExtratocristaisBottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtratocristaisBottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching is
    // done below so bind receives this layout's root rather than the parent. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.extratocristais_bottomsheetlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtratocristaisBottomsheetlayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id still holding the view that was missing;
    // only a full pass reaches the return inside it.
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

      // Reached only when all seven lookups succeed.
      return new ExtratocristaisBottomsheetlayoutBinding((ConstraintLayout) rootView,
          edtBuscarExtrato, imgFechar, imgFiltro, linearLayout16, progressBarExtrato, textView36,
          viewExtrato);
    }
    // id names the first missing view in lookup order. For example, if imgFiltro is absent,
    // linearLayout16 is never tried and the message ends in id/imgFiltro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
