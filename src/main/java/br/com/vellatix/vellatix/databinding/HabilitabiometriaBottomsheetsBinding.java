/*
 * Binds the habilitabiometria_bottomsheets layout in the same way: inflate builds the tree, and
 * bind resolves nine required views under ids that match the field names, then wraps them with the
 * ConstraintLayout root. Any absent id stops bind with a NullPointerException naming it, so a
 * binding that gets built never holds a null field.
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

public final class HabilitabiometriaBottomsheetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnHabilitar;

  @NonNull
  public final TextView erroTxt;

  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView72;

  /**
   * vwSpaces and vwSpacesAlt are typed as plain View, so any widget class under those ids
   * satisfies the lookup; only their absence fails.
   */
  @NonNull
  public final View vwSpaces;

  @NonNull
  public final View vwSpacesAlt;

  /**
   * Arguments are positional, and three TextView, two ImageView, two Button and two View
   * parameters share types, so their order must match the call in bind exactly.
   */
  private HabilitabiometriaBottomsheetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnHabilitar, @NonNull TextView erroTxt,
      @NonNull ImageView imageView50, @NonNull ImageView imgFechar, @NonNull TextView textView60,
      @NonNull TextView textView72, @NonNull View vwSpaces, @NonNull View vwSpacesAlt) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnHabilitar = btnHabilitar;
    this.erroTxt = erroTxt;
    this.imageView50 = imageView50;
    this.imgFechar = imgFechar;
    this.textView60 = textView60;
    this.textView72 = textView72;
    this.vwSpaces = vwSpaces;
    this.vwSpacesAlt = vwSpacesAlt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabilitabiometriaBottomsheetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabilitabiometriaBottomsheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; the view is attached afterwards when requested, and a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.habilitabiometria_bottomsheets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabilitabiometriaBottomsheetsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from btnCancelar first to vwSpacesAlt last, and the first absent id is the one
    // reported; if both buttons are missing, the message names btnCancelar.
    missingId: {
      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnHabilitar;
      Button btnHabilitar = ViewBindings.findChildViewById(rootView, id);
      if (btnHabilitar == null) {
        break missingId;
      }

      id = R.id.erroTxt;
      TextView erroTxt = ViewBindings.findChildViewById(rootView, id);
      if (erroTxt == null) {
        break missingId;
      }

      id = R.id.imageView50;
      ImageView imageView50 = ViewBindings.findChildViewById(rootView, id);
      if (imageView50 == null) {
        break missingId;
      }

      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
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

      // Requires the bound root to be a ConstraintLayout; another root class throws
      // ClassCastException even after all nine lookups succeed.
      return new HabilitabiometriaBottomsheetsBinding((ConstraintLayout) rootView, btnCancelar,
          btnHabilitar, erroTxt, imageView50, imgFechar, textView60, textView72, vwSpaces,
          vwSpacesAlt);
    }
    // Converts the failing id to its resource name so the exception text identifies the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
