/*
 * Binds the views of depositosaldo_valor_bottomsheetlayout, including the edtValorCristais input,
 * the erroTxt text and the btnTransferirCristais button, to final fields reached through one
 * object. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * required child by id in order, then either builds the binding or throws, naming the first
 * missing id.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

public final class DepositosaldoValorBottomsheetlayoutBinding implements ViewBinding {
  /**
   * The same object returned by getRoot; unlike the public fields it is not a looked-up child but
   * rootView itself, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTransferirCristais;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText edtValorCristais;

  @NonNull
  public final TextView erroTxt;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final View vwSpaceSaldo;

  private DepositosaldoValorBottomsheetlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTransferirCristais, @NonNull ConstraintLayout constraintLayout3,
      @NonNull EditText edtValorCristais, @NonNull TextView erroTxt, @NonNull ImageView imageView30,
      @NonNull ImageView imgFechar, @NonNull TextView textView39, @NonNull TextView textView42,
      @NonNull View vwSpaceSaldo) {
    this.rootView = rootView;
    this.btnTransferirCristais = btnTransferirCristais;
    this.constraintLayout3 = constraintLayout3;
    this.edtValorCristais = edtValorCristais;
    this.erroTxt = erroTxt;
    this.imageView30 = imageView30;
    this.imgFechar = imgFechar;
    this.textView39 = textView39;
    this.textView42 = textView42;
    this.vwSpaceSaldo = vwSpaceSaldo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositosaldoValorBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositosaldoValorBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent. parent
    // only generates the root's LayoutParams, and adding the root to it happens on the next line
    // when asked.
    View root = inflater.inflate(R.layout.depositosaldo_valor_bottomsheetlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositosaldoValorBottomsheetlayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below with id still set to that lookup. For example,
    // if erroTxt is absent, btnTransferirCristais, constraintLayout3 and edtValorCristais are
    // found first, and the error names erroTxt, the fourth id tried.
    missingId: {
      id = R.id.btnTransferirCristais;
      Button btnTransferirCristais = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferirCristais == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.edtValorCristais;
      EditText edtValorCristais = ViewBindings.findChildViewById(rootView, id);
      if (edtValorCristais == null) {
        break missingId;
      }

      id = R.id.erroTxt;
      TextView erroTxt = ViewBindings.findChildViewById(rootView, id);
      if (erroTxt == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.vwSpaceSaldo;
      View vwSpaceSaldo = ViewBindings.findChildViewById(rootView, id);
      if (vwSpaceSaldo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field the constructor sets is
      // non-null.
      return new DepositosaldoValorBottomsheetlayoutBinding((ConstraintLayout) rootView,
          btnTransferirCristais, constraintLayout3, edtValorCristais, erroTxt, imageView30, imgFechar,
          textView39, textView42, vwSpaceSaldo);
    }
    // The numeric id is turned into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
