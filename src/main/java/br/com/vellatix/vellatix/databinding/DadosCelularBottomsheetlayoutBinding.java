/*
 * Binds the dados_celular_bottomsheetlayout layout: fourteen required child views, including three
 * buttons and two TextInputLayout fields, under a ConstraintLayout root. inflate creates the view
 * tree from the layout resource and passes it to bind. bind checks each required id in a fixed
 * order and either returns a binding holding all of them, or throws for the first id it cannot
 * resolve. The fields are public and final, so callers read the views directly, and a binding
 * never switches to a different tree.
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

public final class DadosCelularBottomsheetlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final Button btnEnviar;

  /**
   * Both edtCelular and edtCodigo are TextInputLayout wrappers; their text lives in the inner
   * EditText each one holds, not in these views themselves.
   */
  @NonNull
  public final TextInputLayout edtCelular;

  @NonNull
  public final TextInputLayout edtCodigo;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final ImageView imgVerificado;

  @NonNull
  public final TextView telefoneTxt;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final View vwSpace;

  @NonNull
  public final View vwSpace2;

  @NonNull
  public final View vwSpaces;

  /**
   * Called only from bind after every lookup passed, so none of the fourteen fields can hold null.
   */
  private DadosCelularBottomsheetlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnConfirmar, @NonNull Button btnEnviar,
      @NonNull TextInputLayout edtCelular, @NonNull TextInputLayout edtCodigo,
      @NonNull ImageView imageView18, @NonNull ImageView imgFechar, @NonNull ImageView imgVerificado,
      @NonNull TextView telefoneTxt, @NonNull TextView textView48, @NonNull TextView textView66,
      @NonNull View vwSpace, @NonNull View vwSpace2, @NonNull View vwSpaces) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnConfirmar = btnConfirmar;
    this.btnEnviar = btnEnviar;
    this.edtCelular = edtCelular;
    this.edtCodigo = edtCodigo;
    this.imageView18 = imageView18;
    this.imgFechar = imgFechar;
    this.imgVerificado = imgVerificado;
    this.telefoneTxt = telefoneTxt;
    this.textView48 = textView48;
    this.textView66 = textView66;
    this.vwSpace = vwSpace;
    this.vwSpace2 = vwSpace2;
    this.vwSpaces = vwSpaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DadosCelularBottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is inflated without a parent's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DadosCelularBottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes the layout params without attaching, since attachToRoot is false;
    // the add is done separately below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dados_celular_bottomsheetlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DadosCelularBottomsheetlayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Order decides which id is reported. For example, if both edtCodigo and telefoneTxt are
    // missing, the break happens at edtCodigo, the fourth lookup. id then holds R.id.edtCodigo,
    // the three views found before it are dropped, and telefoneTxt is never checked.
    missingId: {
      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnConfirmar;
      Button btnConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.btnEnviar;
      Button btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.edtCelular;
      TextInputLayout edtCelular = ViewBindings.findChildViewById(rootView, id);
      if (edtCelular == null) {
        break missingId;
      }

      id = R.id.edtCodigo;
      TextInputLayout edtCodigo = ViewBindings.findChildViewById(rootView, id);
      if (edtCodigo == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
        break missingId;
      }

      id = R.id.imgVerificado;
      ImageView imgVerificado = ViewBindings.findChildViewById(rootView, id);
      if (imgVerificado == null) {
        break missingId;
      }

      id = R.id.telefoneTxt;
      TextView telefoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (telefoneTxt == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      // vwSpace, vwSpace2 and vwSpaces are three separate ids, and each must exist on its own; a
      // layout that supplies only some of them fails at the first one missing.
      id = R.id.vwSpace;
      View vwSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace == null) {
        break missingId;
      }

      id = R.id.vwSpace2;
      View vwSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace2 == null) {
        break missingId;
      }

      id = R.id.vwSpaces;
      View vwSpaces = ViewBindings.findChildViewById(rootView, id);
      if (vwSpaces == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the argument order must match the
      // constructor exactly, because several arguments share a type and a swap would still
      // compile.
      return new DadosCelularBottomsheetlayoutBinding((ConstraintLayout) rootView, btnCancelar,
          btnConfirmar, btnEnviar, edtCelular, edtCodigo, imageView18, imgFechar, imgVerificado,
          telefoneTxt, textView48, textView66, vwSpace, vwSpace2, vwSpaces);
    }
    // After a break, id names the missing view; getResourceName resolves it to its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
