/*
 * Gives typed access to thirteen child views of one inflated layout through public final fields,
 * so no caller searches by id. The inflate overloads inflate the layout resource and forward the
 * root to bind. bind checks each required id in a fixed sequence and either calls the private
 * constructor with all views non-null or throws, naming the first absent id. Because bind casts
 * the root, the layout's top-level view must be a ConstraintLayout.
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

public final class TransferenciasaldoComprovanteBottomsheetlayoutBinding implements ViewBinding {
  /**
   * The exact view passed to bind, after the cast. getRoot returns this object as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFechar;

  @NonNull
  public final TextView cpfTxt;

  @NonNull
  public final TextView dataTxt;

  @NonNull
  public final TextView idTransferenciaTxt;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final TextView nomeTxt;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView valorTransferenciaTxt;

  /**
   * Declared as View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View vwSpace;

  /**
   * Only bind calls this, after confirming every argument is non-null; the constructor just stores
   * them.
   */
  private TransferenciasaldoComprovanteBottomsheetlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFechar, @NonNull TextView cpfTxt, @NonNull TextView dataTxt,
      @NonNull TextView idTransferenciaTxt, @NonNull ImageView imageView31,
      @NonNull ImageView imageView32, @NonNull ImageView imgFechar, @NonNull TextView nomeTxt,
      @NonNull TextView textView44, @NonNull TextView textView45, @NonNull TextView textView46,
      @NonNull TextView valorTransferenciaTxt, @NonNull View vwSpace) {
    this.rootView = rootView;
    this.btnFechar = btnFechar;
    this.cpfTxt = cpfTxt;
    this.dataTxt = dataTxt;
    this.idTransferenciaTxt = idTransferenciaTxt;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imgFechar = imgFechar;
    this.nomeTxt = nomeTxt;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.valorTransferenciaTxt = valorTransferenciaTxt;
    this.vwSpace = vwSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the root's layout parameters are not resolved against a container, so
   * placement is left to the caller.
   */
  @NonNull
  public static TransferenciasaldoComprovanteBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferenciasaldoComprovanteBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the call returns the layout root. With
    // true, it would return parent, and bind would look for children in the wrong view.
    View root = inflater.inflate(R.layout.transferenciasaldo_comprovante_bottomsheetlayout, parent, false);
    if (attachToParent) {
      // parent is not checked, so attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // bind always gets the layout root, so the resulting fields do not depend on whether the view
    // was added to parent.
    return bind(root);
  }

  @NonNull
  public static TransferenciasaldoComprovanteBottomsheetlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned right before each lookup and left in place on a break, so it names the view
    // that failed. Because checks go in this order, missing idTransferenciaTxt and nomeTxt
    // together reports idTransferenciaTxt.
    missingId: {
      id = R.id.btnFechar;
      // The unchecked generic result lands in a Button variable, so a non-Button view with this id
      // throws ClassCastException instead of the missing-view error.
      Button btnFechar = ViewBindings.findChildViewById(rootView, id);
      if (btnFechar == null) {
        break missingId;
      }

      id = R.id.cpfTxt;
      TextView cpfTxt = ViewBindings.findChildViewById(rootView, id);
      if (cpfTxt == null) {
        break missingId;
      }

      id = R.id.dataTxt;
      TextView dataTxt = ViewBindings.findChildViewById(rootView, id);
      if (dataTxt == null) {
        break missingId;
      }

      id = R.id.idTransferenciaTxt;
      TextView idTransferenciaTxt = ViewBindings.findChildViewById(rootView, id);
      if (idTransferenciaTxt == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
        break missingId;
      }

      id = R.id.nomeTxt;
      TextView nomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (nomeTxt == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.valorTransferenciaTxt;
      TextView valorTransferenciaTxt = ViewBindings.findChildViewById(rootView, id);
      if (valorTransferenciaTxt == null) {
        break missingId;
      }

      id = R.id.vwSpace;
      View vwSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace == null) {
        break missingId;
      }

      // Only reached once all thirteen lookups found a view. The cast throws ClassCastException
      // when the root is not a ConstraintLayout.
      return new TransferenciasaldoComprovanteBottomsheetlayoutBinding((ConstraintLayout) rootView,
          btnFechar, cpfTxt, dataTxt, idTransferenciaTxt, imageView31, imageView32, imgFechar,
          nomeTxt, textView44, textView45, textView46, valorTransferenciaTxt, vwSpace);
    }
    // Converts the int id to its package:type/entry resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees that no returned binding holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
