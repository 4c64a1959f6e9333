/*
 * Wraps the inflated OTP account-creation layout in a holder whose public final fields give typed
 * access to its views. Callers either use inflate, which builds the tree from
 * R.layout.activity_mlt_criar_conta_otp and hands its root to bind, or call bind directly on a
 * root they already have. bind looks up all nine required child ids in field order and builds the
 * holder only when every one is found. Otherwise it throws, naming the first id that was missing.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityMltCriarContaOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinuar;

  @NonNull
  public final Button btnReenviar;

  @NonNull
  public final TextInputLayout edtCodigo;

  @NonNull
  public final TextView erroTxt;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final ImageView imgVoltar;

  /**
   * Not found by id: bind assigns the root view itself here, so main and getRoot() are one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView mensagemTxt;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View vwSpace;

  private ActivityMltCriarContaOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinuar, @NonNull Button btnReenviar,
      @NonNull TextInputLayout edtCodigo, @NonNull TextView erroTxt, @NonNull ImageView imageView49,
      @NonNull ImageView imgVoltar, @NonNull ConstraintLayout main, @NonNull TextView mensagemTxt,
      @NonNull TextView textView4, @NonNull View vwSpace) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.btnReenviar = btnReenviar;
    this.edtCodigo = edtCodigo;
    this.erroTxt = erroTxt;
    this.imageView49 = imageView49;
    this.imgVoltar = imgVoltar;
    this.main = main;
    this.mensagemTxt = mensagemTxt;
    this.textView4 = textView4;
    this.vwSpace = vwSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMltCriarContaOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns a root that belongs to no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMltCriarContaOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, even with a parent, because inflate(..., true)
    // would return the parent rather than the layout root that bind needs. The parent only
    // supplies layout params, and attaching happens in the explicit addView below.
    View root = inflater.inflate(R.layout.activity_mlt_criar_conta_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMltCriarContaOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding exactly the
    // id that failed, ready for the message below. The first miss stops all later lookups.
    missingId: {
      id = R.id.btnContinuar;
      // The result is assigned to the declared type, so a view with this id but of an unrelated
      // class fails with ClassCastException, not with the missing-view error.
      MaterialButton btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.btnReenviar;
      Button btnReenviar = ViewBindings.findChildViewById(rootView, id);
      if (btnReenviar == null) {
        break missingId;
      }

      id = R.id.edtCodigo;
      TextInputLayout edtCodigo = ViewBindings.findChildViewById(rootView, id);
      if (edtCodigo == null) {
        break missingId;
      }

      id = R.id.erroTxt;
      TextView erroTxt = ViewBindings.findChildViewById(rootView, id);
      if (erroTxt == null) {
        break missingId;
      }

      id = R.id.imageView49;
      ImageView imageView49 = ViewBindings.findChildViewById(rootView, id);
      if (imageView49 == null) {
        break missingId;
      }

      id = R.id.imgVoltar;
      ImageView imgVoltar = ViewBindings.findChildViewById(rootView, id);
      if (imgVoltar == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mensagemTxt;
      TextView mensagemTxt = ViewBindings.findChildViewById(rootView, id);
      if (mensagemTxt == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.vwSpace;
      View vwSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ActivityMltCriarContaOtpBinding((ConstraintLayout) rootView, btnContinuar,
          btnReenviar, edtCodigo, erroTxt, imageView49, imgVoltar, main, mensagemTxt, textView4,
          vwSpace);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form, so a missing btnReenviar is reported with a name ending in id/btnReenviar rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
