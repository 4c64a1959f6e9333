/*
 * Binds the views of the dados_email_confirmacao_bottomsheetlayout layout to typed final fields.
 * inflate builds the view tree from that layout and hands the root to bind. bind looks up nine
 * children in a fixed order and builds the binding only if all exist; otherwise it throws a
 * NullPointerException naming the first missing id. Unlike the email entry sheet, there is only a
 * cancel button, and edtEmail is a plain TextView.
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

public final class DadosEmailConfirmacaoBottomsheetlayoutBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, and it holds the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelar;

  /**
   * Despite the name, this is bound as a TextView, so it shows text rather than taking input, and
   * it has no TextInputLayout methods.
   */
  @NonNull
  public final TextView edtEmail;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView78;

  /**
   * Typed as a plain View, so any widget class with this id satisfies the binding.
   */
  @NonNull
  public final View vwSpaces;

  /**
   * Only bind calls this constructor, after confirming every view is present, so no field is ever
   * null.
   */
  private DadosEmailConfirmacaoBottomsheetlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelar, @NonNull TextView edtEmail, @NonNull ImageView imageView18,
      @NonNull ImageView imgFechar, @NonNull TextView textView2, @NonNull TextView textView48,
      @NonNull TextView textView66, @NonNull TextView textView78, @NonNull View vwSpaces) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.edtEmail = edtEmail;
    this.imageView18 = imageView18;
    this.imgFechar = imgFechar;
    this.textView2 = textView2;
    this.textView48 = textView48;
    this.textView66 = textView66;
    this.textView78 = textView78;
    this.vwSpaces = vwSpaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DadosEmailConfirmacaoBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DadosEmailConfirmacaoBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent. That root
    // is what bind must receive to search its children and cast it.
    View root = inflater.inflate(R.layout.dados_email_confirmacao_bottomsheetlayout, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DadosEmailConfirmacaoBottomsheetlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    // Breaking out of this label skips the return. Control then falls to the error path with id
    // set to the lookup that failed.
    missingId: {
      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextView edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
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

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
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

      // A layout that lacks several of these views reports only the first one in this order. For
      // example, if textView2 and textView78 are both missing, the message names textView2.
      id = R.id.textView78;
      TextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.vwSpaces;
      View vwSpaces = ViewBindings.findChildViewById(rootView, id);
      if (vwSpaces == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root element must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new DadosEmailConfirmacaoBottomsheetlayoutBinding((ConstraintLayout) rootView,
          btnCancelar, edtEmail, imageView18, imgFechar, textView2, textView48, textView66,
          textView78, vwSpaces);
    }
    // getResourceName gives the readable package:type/name form of the id, so the error shows the
    // view name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
