/*
 * Binds the views of the dados_email_bottomsheetlayout layout to typed final fields, so callers
 * get them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind resolves ten children by id and calls the private constructor only once every
 * one is found. A missing child ends the call with a NullPointerException that names its id.
 * getRoot returns the ConstraintLayout that bind received.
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

public final class DadosEmailBottomsheetlayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdicionar;

  @NonNull
  public final Button btnCancelar;

  /**
   * This is the TextInputLayout wrapper, not the edit field itself, so the typed text is reached
   * through its inner edit text.
   */
  @NonNull
  public final TextInputLayout edtEmail;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final ImageView imgVerificado;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView66;

  /**
   * Bound as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View vwSpaces;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found and is non-null.
   */
  private DadosEmailBottomsheetlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAdicionar, @NonNull Button btnCancelar, @NonNull TextInputLayout edtEmail,
      @NonNull TextView emailTxt, @NonNull ImageView imageView18, @NonNull ImageView imgFechar,
      @NonNull ImageView imgVerificado, @NonNull TextView textView48, @NonNull TextView textView66,
      @NonNull View vwSpaces) {
    this.rootView = rootView;
    this.btnAdicionar = btnAdicionar;
    this.btnCancelar = btnCancelar;
    this.edtEmail = edtEmail;
    this.emailTxt = emailTxt;
    this.imageView18 = imageView18;
    this.imgFechar = imgFechar;
    this.imgVerificado = imgVerificado;
    this.textView48 = textView48;
    this.textView66 = textView66;
    this.vwSpaces = vwSpaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DadosEmailBottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters from the XML are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DadosEmailBottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; the parent
    // only supplies layout parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.dados_email_bottomsheetlayout, parent, false);
    // Passing true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DadosEmailBottomsheetlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error path, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.btnAdicionar;
      // findChildViewById searches the root's descendants for this id, and null means no such view
      // exists in the inflated tree.
      Button btnAdicionar = ViewBindings.findChildViewById(rootView, id);
      if (btnAdicionar == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputLayout edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.emailTxt;
      TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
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

      id = R.id.vwSpaces;
      View vwSpaces = ViewBindings.findChildViewById(rootView, id);
      if (vwSpaces == null) {
        break missingId;
      }

      // This point is reached only when all ten lookups succeeded. The cast requires the layout's
      // root element to be a ConstraintLayout, and it throws ClassCastException otherwise.
      return new DadosEmailBottomsheetlayoutBinding((ConstraintLayout) rootView, btnAdicionar,
          btnCancelar, edtEmail, emailTxt, imageView18, imgFechar, imgVerificado, textView48,
          textView66, vwSpaces);
    }
    // The numeric id becomes its full resource name here. For example, if btnAdicionar is found
    // but btnCancelar is not, id holds R.id.btnCancelar and the message ends with id/btnCancelar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
