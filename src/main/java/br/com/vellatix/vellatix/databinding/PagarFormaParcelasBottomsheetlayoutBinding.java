/*
 * Holds typed references to the root and six child views of one inflated layout, each found by id.
 * Both inflate overloads inflate the layout and hand its root to bind. bind looks the children up
 * in a fixed order and either builds the holder or throws on the first id it cannot find. All
 * fields are final and set once by the private constructor, so a holder keeps pointing at the
 * views that existed when bind ran.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

import com.google.android.material.button.MaterialButton;

public final class PagarFormaParcelasBottomsheetlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirmar;

  @NonNull
  public final TextView fantasiaTxt;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final Spinner parcelaSSpn;

  @NonNull
  public final View view9;

  @NonNull
  public final View vwSpace;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check.
   */
  private PagarFormaParcelasBottomsheetlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirmar, @NonNull TextView fantasiaTxt,
      @NonNull ImageView imgFechar, @NonNull Spinner parcelaSSpn, @NonNull View view9,
      @NonNull View vwSpace) {
    this.rootView = rootView;
    this.btnConfirmar = btnConfirmar;
    this.fantasiaTxt = fantasiaTxt;
    this.imgFechar = imgFechar;
    this.parcelaSSpn = parcelaSSpn;
    this.view9 = view9;
    this.vwSpace = vwSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagarFormaParcelasBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagarFormaParcelasBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent still shapes its layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.pagar_forma_parcelas_bottomsheetlayout, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which then needs a non-null parent because
      // addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagarFormaParcelasBottomsheetlayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnConfirmar;
      MaterialButton btnConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.fantasiaTxt;
      TextView fantasiaTxt = ViewBindings.findChildViewById(rootView, id);
      if (fantasiaTxt == null) {
        break missingId;
      }

      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
        break missingId;
      }

      id = R.id.parcelaSSpn;
      Spinner parcelaSSpn = ViewBindings.findChildViewById(rootView, id);
      if (parcelaSSpn == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.vwSpace;
      View vwSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PagarFormaParcelasBottomsheetlayoutBinding((ConstraintLayout) rootView,
          btnConfirmar, fantasiaTxt, imgFechar, parcelaSSpn, view9, vwSpace);
    }
    // Reached only through a break, with id still holding the failed lookup; for an absent
    // imgFechar the message ends with a name of the form package:id/imgFechar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
