/*
 * Inflates the layout activity_mlt_autenticacao2_ftvalida and binds fourteen public view fields,
 * among them two Buttons, a TextInputLayout and several TextViews. Both inflate overloads end in
 * bind, which resolves each of the thirteen child ids in field order and treats the root itself as
 * main. The private constructor runs only after every lookup has succeeded. If any lookup fails,
 * the NullPointerException names the resource instead of returning a binding with gaps.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ActivityMltAutenticacao2FtvalidaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmar;

  /**
   * Typed as ImageView, not Button, so it offers only the View API, such as click listeners, and
   * no button text or styling.
   */
  @NonNull
  public final ImageView btnOutroMetodo;

  @NonNull
  public final Button btnReenviar;

  @NonNull
  public final TextView destinoTxt;

  /**
   * The TextInputLayout wrapper, not the edit text. The entered text is reached through its
   * getEditText, and error display can be set on the wrapper.
   */
  @NonNull
  public final TextInputLayout edtCodigo;

  @NonNull
  public final TextView erroTxt;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Set from the cast root in bind, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final View vwSpace;

  /**
   * Private, so instances exist only when bind has found every listed view.
   */
  private ActivityMltAutenticacao2FtvalidaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmar, @NonNull ImageView btnOutroMetodo, @NonNull Button btnReenviar,
      @NonNull TextView destinoTxt, @NonNull TextInputLayout edtCodigo, @NonNull TextView erroTxt,
      @NonNull ImageView imgFechar, @NonNull ImageView imgLogo, @NonNull LinearLayout linearLayout2,
      @NonNull ConstraintLayout main, @NonNull TextView textView52, @NonNull TextView textView58,
      @NonNull TextView textView61, @NonNull View vwSpace) {
    this.rootView = rootView;
    this.btnConfirmar = btnConfirmar;
    this.btnOutroMetodo = btnOutroMetodo;
    this.btnReenviar = btnReenviar;
    this.destinoTxt = destinoTxt;
    this.edtCodigo = edtCodigo;
    this.erroTxt = erroTxt;
    this.imgFechar = imgFechar;
    this.imgLogo = imgLogo;
    this.linearLayout2 = linearLayout2;
    this.main = main;
    this.textView52 = textView52;
    this.textView58 = textView58;
    this.textView61 = textView61;
    this.vwSpace = vwSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMltAutenticacao2FtvalidaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, nothing is attached and layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMltAutenticacao2FtvalidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params of the parent's type.
    // Attachment is a separate step, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mlt_autenticacao2_ftvalida, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMltAutenticacao2FtvalidaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id always holds the id of the lookup in progress. For example, if btnConfirmar and
    // btnOutroMetodo are found but btnReenviar is not, the block exits with id at
    // R.id.btnReenviar, and that name appears in the error.
    missingId: {
      id = R.id.btnConfirmar;
      Button btnConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.btnOutroMetodo;
      ImageView btnOutroMetodo = ViewBindings.findChildViewById(rootView, id);
      if (btnOutroMetodo == null) {
        break missingId;
      }

      id = R.id.btnReenviar;
      Button btnReenviar = ViewBindings.findChildViewById(rootView, id);
      if (btnReenviar == null) {
        break missingId;
      }

      id = R.id.destinoTxt;
      TextView destinoTxt = ViewBindings.findChildViewById(rootView, id);
      if (destinoTxt == null) {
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

      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // No id is recorded for this cast. A root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.vwSpace;
      View vwSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. rootView fills both the root slot
      // and main.
      return new ActivityMltAutenticacao2FtvalidaBinding((ConstraintLayout) rootView, btnConfirmar,
          btnOutroMetodo, btnReenviar, destinoTxt, edtCodigo, erroTxt, imgFechar, imgLogo,
          linearLayout2, main, textView52, textView58, textView61, vwSpace);
    }
    // Only a break gets here. getResourceName expands the stored id to its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
