/*
 * Binds the address form layout to typed fields for postal code, street, number, complement,
 * district, city and state inputs, plus a continue button and images. inflate creates the views
 * and passes the root to bind. bind checks that each id in a fixed list resolves to a view and
 * stops at the first missing one, throwing with its resource name. Only a complete set reaches the
 * private constructor, so every public view field is non-null. getRoot returns the same
 * ConstraintLayout that is exposed as main.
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

public final class ActivityMltCriarContaEnderecoBinding implements ViewBinding {
  /**
   * Top-level view of the layout; getRoot and main both return this one instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinuar;

  /**
   * Each address input is held as its TextInputLayout only; the edit text inside it is not a field
   * here, so callers reach it through the layout.
   */
  @NonNull
  public final TextInputLayout edtBairro;

  @NonNull
  public final TextInputLayout edtCEP;

  @NonNull
  public final TextInputLayout edtCidade;

  @NonNull
  public final TextInputLayout edtComplemento;

  @NonNull
  public final TextInputLayout edtLogradouro;

  @NonNull
  public final TextInputLayout edtNumero;

  @NonNull
  public final TextInputLayout edtUF;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final ImageView imgVoltar;

  /**
   * Set from the root view by a cast, not by id, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View vwSpace;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * checked for null.
   */
  private ActivityMltCriarContaEnderecoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinuar, @NonNull TextInputLayout edtBairro,
      @NonNull TextInputLayout edtCEP, @NonNull TextInputLayout edtCidade,
      @NonNull TextInputLayout edtComplemento, @NonNull TextInputLayout edtLogradouro,
      @NonNull TextInputLayout edtNumero, @NonNull TextInputLayout edtUF,
      @NonNull ImageView imageView49, @NonNull ImageView imgVoltar,
      @NonNull ConstraintLayout main, @NonNull TextView textView4, @NonNull View vwSpace) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.edtBairro = edtBairro;
    this.edtCEP = edtCEP;
    this.edtCidade = edtCidade;
    this.edtComplemento = edtComplemento;
    this.edtLogradouro = edtLogradouro;
    this.edtNumero = edtNumero;
    this.edtUF = edtUF;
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
  public static ActivityMltCriarContaEnderecoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add the returned root to the
    // screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMltCriarContaEnderecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so its layout params apply but never attaches at this point; the
    // addView below does that, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_mlt_criar_conta_endereco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMltCriarContaEnderecoBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    // Labeled block: a break jumps to the exception after it, and a full pass returns from inside
    // it.
    missingId: {
      // Lookups follow this order. If both edtCidade and edtUF are missing, the break happens at
      // edtCidade and only that name is reported.
      id = R.id.btnContinuar;
      MaterialButton btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.edtBairro;
      TextInputLayout edtBairro = ViewBindings.findChildViewById(rootView, id);
      if (edtBairro == null) {
        break missingId;
      }

      id = R.id.edtCEP;
      TextInputLayout edtCEP = ViewBindings.findChildViewById(rootView, id);
      if (edtCEP == null) {
        break missingId;
      }

      id = R.id.edtCidade;
      TextInputLayout edtCidade = ViewBindings.findChildViewById(rootView, id);
      if (edtCidade == null) {
        break missingId;
      }

      id = R.id.edtComplemento;
      TextInputLayout edtComplemento = ViewBindings.findChildViewById(rootView, id);
      if (edtComplemento == null) {
        break missingId;
      }

      id = R.id.edtLogradouro;
      TextInputLayout edtLogradouro = ViewBindings.findChildViewById(rootView, id);
      if (edtLogradouro == null) {
        break missingId;
      }

      id = R.id.edtNumero;
      TextInputLayout edtNumero = ViewBindings.findChildViewById(rootView, id);
      if (edtNumero == null) {
        break missingId;
      }

      id = R.id.edtUF;
      TextInputLayout edtUF = ViewBindings.findChildViewById(rootView, id);
      if (edtUF == null) {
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

      // Cast without a lookup; a root of another type throws ClassCastException here.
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

      return new ActivityMltCriarContaEnderecoBinding((ConstraintLayout) rootView, btnContinuar,
          edtBairro, edtCEP, edtCidade, edtComplemento, edtLogradouro, edtNumero, edtUF,
          imageView49, imgVoltar, main, textView4, vwSpace);
    }
    // Reached only after a break; it converts the remembered numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
