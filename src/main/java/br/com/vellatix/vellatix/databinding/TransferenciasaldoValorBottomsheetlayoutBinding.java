/*
 * Holds typed references to twelve child views of one inflated layout, including an EditText and a
 * nested ConstraintLayout, as public final fields. inflate produces the view hierarchy from the
 * layout resource, then passes its root to bind. bind tries each required id in a set order and
 * either constructs the object privately or throws, naming the first id not found. The top-level
 * view must be a ConstraintLayout because bind casts it, and the last required child here is
 * vwSpaceSaldo rather than vwSpace.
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

public final class TransferenciasaldoValorBottomsheetlayoutBinding implements ViewBinding {
  /**
   * Stores the view bind was given, already cast. getRoot returns this same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTransferirCristais;

  /**
   * A separate ConstraintLayout looked up by id below the root, so it is never the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView cpfTransferenciaTxt;

  /**
   * Must be an EditText or a subclass in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText edtValorCristais;

  @NonNull
  public final TextView erroTxt;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final TextView nomeTransferenciaTxt;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  /**
   * Typed View, so any view class carrying the vwSpaceSaldo id satisfies bind.
   */
  @NonNull
  public final View vwSpaceSaldo;

  /**
   * Private; bind is the sole caller, and it calls only after every lookup has returned non-null.
   */
  private TransferenciasaldoValorBottomsheetlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTransferirCristais, @NonNull ConstraintLayout constraintLayout3,
      @NonNull TextView cpfTransferenciaTxt, @NonNull EditText edtValorCristais,
      @NonNull TextView erroTxt, @NonNull ImageView imageView30, @NonNull ImageView imgFechar,
      @NonNull TextView nomeTransferenciaTxt, @NonNull TextView textView39,
      @NonNull TextView textView42, @NonNull TextView textView43, @NonNull View vwSpaceSaldo) {
    this.rootView = rootView;
    this.btnTransferirCristais = btnTransferirCristais;
    this.constraintLayout3 = constraintLayout3;
    this.cpfTransferenciaTxt = cpfTransferenciaTxt;
    this.edtValorCristais = edtValorCristais;
    this.erroTxt = erroTxt;
    this.imageView30 = imageView30;
    this.imgFechar = imgFechar;
    this.nomeTransferenciaTxt = nomeTransferenciaTxt;
    this.textView39 = textView39;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.vwSpaceSaldo = vwSpaceSaldo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root's layout parameters wait for whatever
   * container the caller chooses.
   */
  @NonNull
  public static TransferenciasaldoValorBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferenciasaldoValorBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root even when attaching. Passing true
    // would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.transferenciasaldo_valor_bottomsheetlayout, parent, false);
    if (attachToParent) {
      // No null check guards parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferenciasaldoValorBottomsheetlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup first stores its id, so a break exits with id still naming the failure. Since
    // btnTransferirCristais is checked first, it is reported whenever it is absent, whatever else
    // is missing.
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

      id = R.id.cpfTransferenciaTxt;
      TextView cpfTransferenciaTxt = ViewBindings.findChildViewById(rootView, id);
      if (cpfTransferenciaTxt == null) {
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

      id = R.id.nomeTransferenciaTxt;
      TextView nomeTransferenciaTxt = ViewBindings.findChildViewById(rootView, id);
      if (nomeTransferenciaTxt == null) {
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

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      // This layout's spacer is bound under vwSpaceSaldo, so a layout that only defines vwSpace
      // fails here.
      id = R.id.vwSpaceSaldo;
      View vwSpaceSaldo = ViewBindings.findChildViewById(rootView, id);
      if (vwSpaceSaldo == null) {
        break missingId;
      }

      // Executes only when all twelve views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new TransferenciasaldoValorBottomsheetlayoutBinding((ConstraintLayout) rootView,
          btnTransferirCristais, constraintLayout3, cpfTransferenciaTxt, edtValorCristais, erroTxt,
          imageView30, imgFechar, nomeTransferenciaTxt, textView39, textView42, textView43,
          vwSpaceSaldo);
    }
    // Resolves the int id to its package:type/entry name for the message, and throws
    // Resources.NotFoundException if the resources lack that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws here, a returned binding never carries a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
