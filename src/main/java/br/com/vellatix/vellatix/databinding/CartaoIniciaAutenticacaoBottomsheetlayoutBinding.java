/*
 * Maps the cartao_inicia_autenticacao_bottomsheetlayout layout onto a binding object with fourteen
 * required child views. Both inflate overloads end in bind, which is also the entry point for a
 * tree that has already been inflated. bind resolves every child by id in a fixed sequence, and
 * builds the binding only if none are missing; otherwise it throws, naming the first absent id.
 * Callers reach the views through the public final fields and the root through getRoot.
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

public final class CartaoIniciaAutenticacaoBottomsheetlayoutBinding implements ViewBinding {
  /**
   * Root view of this binding; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdicionar;

  @NonNull
  public final Button btnCancelar;

  /**
   * A ConstraintLayout found by id under the root; it is a separate view from rootView, and both
   * exist side by side in the binding.
   */
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final TextView erroTxt;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final TextView parte1Txt;

  @NonNull
  public final TextView parte2Txt;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final View vwSpaces;

  @NonNull
  public final View vwSpacesAlt;

  private CartaoIniciaAutenticacaoBottomsheetlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAdicionar, @NonNull Button btnCancelar,
      @NonNull ConstraintLayout constraintLayout5, @NonNull TextView erroTxt,
      @NonNull ImageView imageView40, @NonNull ImageView imageView41,
      @NonNull ImageView imageView42, @NonNull ImageView imgFechar, @NonNull TextView parte1Txt,
      @NonNull TextView parte2Txt, @NonNull TextView textView60, @NonNull TextView textView65,
      @NonNull View vwSpaces, @NonNull View vwSpacesAlt) {
    this.rootView = rootView;
    this.btnAdicionar = btnAdicionar;
    this.btnCancelar = btnCancelar;
    this.constraintLayout5 = constraintLayout5;
    this.erroTxt = erroTxt;
    this.imageView40 = imageView40;
    this.imageView41 = imageView41;
    this.imageView42 = imageView42;
    this.imgFechar = imgFechar;
    this.parte1Txt = parte1Txt;
    this.parte2Txt = parte2Txt;
    this.textView60 = textView60;
    this.textView65 = textView65;
    this.vwSpaces = vwSpaces;
    this.vwSpacesAlt = vwSpacesAlt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartaoIniciaAutenticacaoBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root is built without a parent's layout
    // params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartaoIniciaAutenticacaoBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToRoot
    // stays false so that the add can be done explicitly below. With attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.cartao_inicia_autenticacao_bottomsheetlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartaoIniciaAutenticacaoBottomsheetlayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Each block stores its id before the lookup, so a break leaves id equal to the failing view's
    // id. If erroTxt were missing, id would be R.id.erroTxt; the four views found before it would
    // be discarded, and the nine after it would not be looked up.
    missingId: {
      id = R.id.btnAdicionar;
      Button btnAdicionar = ViewBindings.findChildViewById(rootView, id);
      if (btnAdicionar == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      // The lookup's generic return type is inferred from this variable, so a view with this id
      // that is not a ConstraintLayout throws ClassCastException here rather than producing null.
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.erroTxt;
      TextView erroTxt = ViewBindings.findChildViewById(rootView, id);
      if (erroTxt == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = ViewBindings.findChildViewById(rootView, id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = ViewBindings.findChildViewById(rootView, id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = ViewBindings.findChildViewById(rootView, id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
        break missingId;
      }

      id = R.id.parte1Txt;
      TextView parte1Txt = ViewBindings.findChildViewById(rootView, id);
      if (parte1Txt == null) {
        break missingId;
      }

      id = R.id.parte2Txt;
      TextView parte2Txt = ViewBindings.findChildViewById(rootView, id);
      if (parte2Txt == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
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

      // Reached only after all fourteen lookups returned views; the argument order must match the
      // constructor's parameter list, since several parameters share a type and a swap would still
      // compile.
      return new CartaoIniciaAutenticacaoBottomsheetlayoutBinding((ConstraintLayout) rootView,
          btnAdicionar, btnCancelar, constraintLayout5, erroTxt, imageView40, imageView41,
          imageView42, imgFechar, parte1Txt, parte2Txt, textView60, textView65, vwSpaces,
          vwSpacesAlt);
    }
    // Runs only after a break; getResourceName gives the full resource name for the id recorded
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
