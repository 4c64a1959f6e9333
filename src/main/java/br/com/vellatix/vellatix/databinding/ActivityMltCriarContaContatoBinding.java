/*
 * Inflates the layout activity_mlt_criar_conta_contato and binds nine public view fields,
 * including two TextInputLayouts and a MaterialButton. Both inflate overloads feed bind, which
 * looks up the eight child ids in field order, takes main from the root and constructs the binding
 * only once all of them are found. The first missing id aborts with a NullPointerException that
 * names it, so every field of a returned binding is non-null.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMltCriarContaContatoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinuar;

  /**
   * Holds the TextInputLayout wrapper, as does edtEmail. Their text comes from getEditText, not
   * from these fields directly.
   */
  @NonNull
  public final TextInputLayout edtCelular;

  @NonNull
  public final TextInputLayout edtEmail;

  @NonNull
  public final TextView erroTxt;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final ImageView imgVoltar;

  /**
   * The root itself, assigned in bind by casting rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View vwSpace;

  /**
   * Private, so a binding is built only by bind, after every view has been found.
   */
  private ActivityMltCriarContaContatoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinuar, @NonNull TextInputLayout edtCelular,
      @NonNull TextInputLayout edtEmail, @NonNull TextView erroTxt, @NonNull ImageView imageView49,
      @NonNull ImageView imgVoltar, @NonNull ConstraintLayout main, @NonNull TextView textView4,
      @NonNull View vwSpace) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.edtCelular = edtCelular;
    this.edtEmail = edtEmail;
    this.erroTxt = erroTxt;
    this.imageView49 = imageView49;
    this.imgVoltar = imgVoltar;
    this.main = main;
    this.textView4 = textView4;
    this.vwSpace = vwSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMltCriarContaContatoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMltCriarContaContatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the type for the root's layout params. Attaching happens through
    // addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mlt_criar_conta_contato, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMltCriarContaContatoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Updating id before each lookup lets the failure name the right view. For example, if
    // edtCelular is found but edtEmail is not, the block exits with id at R.id.edtEmail.
    missingId: {
      id = R.id.btnContinuar;
      MaterialButton btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.edtCelular;
      TextInputLayout edtCelular = ViewBindings.findChildViewById(rootView, id);
      if (edtCelular == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputLayout edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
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

      // No id is recorded for this cast. A root of another type throws ClassCastException here,
      // not the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      return new ActivityMltCriarContaContatoBinding((ConstraintLayout) rootView, btnContinuar,
          edtCelular, edtEmail, erroTxt, imageView49, imgVoltar, main, textView4, vwSpace);
    }
    // Reached only after a break. The stored id is expanded to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
