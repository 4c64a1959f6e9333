/*
 * Binds the cartao_valida_autenticacao_bottomsheetlayout layout, which holds nine required views
 * including a Material TextInputLayout. inflate turns the layout resource into a view tree and
 * delegates to bind. bind walks the required ids in order and either returns a binding holding
 * every view, or throws for the first one it cannot find.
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

import com.google.android.material.textfield.TextInputLayout;

public final class CartaoValidaAutenticacaoBottomsheetlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnValidar;

  /**
   * A TextInputLayout wraps an EditText rather than being one, so any typed text has to be read
   * through the wrapper's inner field and not from this view directly.
   */
  @NonNull
  public final TextInputLayout edtCodigo;

  @NonNull
  public final TextView erroTxt;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final TextView mensagemTxt;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final View vwSpaces;

  @NonNull
  public final View vwSpacesAlt;

  /**
   * Private, so bind is the sole way to create an instance, which guarantees that every field
   * refers to a view that was found.
   */
  private CartaoValidaAutenticacaoBottomsheetlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnValidar, @NonNull TextInputLayout edtCodigo, @NonNull TextView erroTxt,
      @NonNull ImageView imageView43, @NonNull ImageView imgFechar, @NonNull TextView mensagemTxt,
      @NonNull TextView textView62, @NonNull View vwSpaces, @NonNull View vwSpacesAlt) {
    this.rootView = rootView;
    this.btnValidar = btnValidar;
    this.edtCodigo = edtCodigo;
    this.erroTxt = erroTxt;
    this.imageView43 = imageView43;
    this.imgFechar = imgFechar;
    this.mensagemTxt = mensagemTxt;
    this.textView62 = textView62;
    this.vwSpaces = vwSpaces;
    this.vwSpacesAlt = vwSpacesAlt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartaoValidaAutenticacaoBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no parent is ever touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartaoValidaAutenticacaoBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when a parent is given, so layout params come from the parent
    // while the add is done by hand below. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.cartao_valida_autenticacao_bottomsheetlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartaoValidaAutenticacaoBottomsheetlayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, skipping
    // the return; for example, a missing edtCodigo leaves id as R.id.edtCodigo, and the remaining
    // seven lookups are skipped.
    missingId: {
      id = R.id.btnValidar;
      Button btnValidar = ViewBindings.findChildViewById(rootView, id);
      if (btnValidar == null) {
        break missingId;
      }

      id = R.id.edtCodigo;
      // The type is inferred from the variable, so a view with this id that is not a
      // TextInputLayout causes a ClassCastException here.
      TextInputLayout edtCodigo = ViewBindings.findChildViewById(rootView, id);
      if (edtCodigo == null) {
        break missingId;
      }

      id = R.id.erroTxt;
      TextView erroTxt = ViewBindings.findChildViewById(rootView, id);
      if (erroTxt == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
        break missingId;
      }

      id = R.id.mensagemTxt;
      TextView mensagemTxt = ViewBindings.findChildViewById(rootView, id);
      if (mensagemTxt == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.vwSpaces;
      View vwSpaces = ViewBindings.findChildViewById(rootView, id);
      if (vwSpaces == null) {
        break missingId;
      }

      id = R.id.vwSpacesAlt;
      View vwSpacesAlt = ViewBindings.findChildViewById(rootView, id);
      if (vwSpacesAlt == null) {
        break missingId;
      }

      // Reached only when all nine views were found; a root that is not a ConstraintLayout fails
      // this cast.
      return new CartaoValidaAutenticacaoBottomsheetlayoutBinding((ConstraintLayout) rootView,
          btnValidar, edtCodigo, erroTxt, imageView43, imgFechar, mensagemTxt, textView62, vwSpaces,
          vwSpacesAlt);
    }
    // Converts the stored id into its resource name, so the exception text identifies which
    // required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
