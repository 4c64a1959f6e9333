/*
 * Holds typed references to the views of the depositosaldo_comprovante_bottomsheetlayout layout so
 * callers can reach each one without looking it up again. Callers either inflate the layout
 * through inflate, which always ends in bind, or hand an already inflated view straight to bind.
 * bind looks up each id in a fixed order, stops at the first id it cannot find and throws a
 * NullPointerException naming it; otherwise it passes every reference to the private constructor.
 * The layout's root must be a ConstraintLayout, and the field main refers to that same root rather
 * than to a child.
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

/**
 * Instances come only from bind, so a binding either holds a non-null reference for every field or
 * is never created.
 */
public final class DepositosaldoComprovanteBottomsheetlayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as main, since bind passes rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFechar;

  @NonNull
  public final TextView comprovanteTxt;

  @NonNull
  public final ConstraintLayout constraintCartao;

  @NonNull
  public final ConstraintLayout constraintFidelidade;

  @NonNull
  public final ConstraintLayout constraintMP;

  @NonNull
  public final ConstraintLayout constraintPP;

  @NonNull
  public final ConstraintLayout constraintPix;

  @NonNull
  public final ConstraintLayout constraintSaldo;

  @NonNull
  public final TextView fantasiaTxt;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imgCartao;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final ImageView imgMP;

  @NonNull
  public final ImageView imgPP;

  @NonNull
  public final ImageView imgPix;

  @NonNull
  public final ImageView imgPremio;

  @NonNull
  public final ImageView imgSaldo;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so main and getRoot()
   * always refer to the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView nomeClienteTxt;

  @NonNull
  public final TextView textPremio;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView50MP;

  @NonNull
  public final TextView textView50PP;

  @NonNull
  public final TextView textView50Pix;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView txtTipoCartao;

  @NonNull
  public final TextView unidadeTxt;

  @NonNull
  public final TextView valorTxt;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View vwSpace;

  /**
   * Private so that bind, which checks every view first, is the only way to build a binding.
   */
  private DepositosaldoComprovanteBottomsheetlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFechar, @NonNull TextView comprovanteTxt,
      @NonNull ConstraintLayout constraintCartao, @NonNull ConstraintLayout constraintFidelidade,
      @NonNull ConstraintLayout constraintMP, @NonNull ConstraintLayout constraintPP,
      @NonNull ConstraintLayout constraintPix, @NonNull ConstraintLayout constraintSaldo,
      @NonNull TextView fantasiaTxt, @NonNull ImageView imageView35, @NonNull ImageView imgCartao,
      @NonNull ImageView imgFechar, @NonNull ImageView imgMP, @NonNull ImageView imgPP,
      @NonNull ImageView imgPix, @NonNull ImageView imgPremio, @NonNull ImageView imgSaldo,
      @NonNull ConstraintLayout main, @NonNull TextView nomeClienteTxt, @NonNull TextView textPremio,
      @NonNull TextView textView50, @NonNull TextView textView50MP, @NonNull TextView textView50PP,
      @NonNull TextView textView50Pix, @NonNull TextView textView56, @NonNull TextView txtTipoCartao,
      @NonNull TextView unidadeTxt, @NonNull TextView valorTxt, @NonNull View vwSpace) {
    this.rootView = rootView;
    this.btnFechar = btnFechar;
    this.comprovanteTxt = comprovanteTxt;
    this.constraintCartao = constraintCartao;
    this.constraintFidelidade = constraintFidelidade;
    this.constraintMP = constraintMP;
    this.constraintPP = constraintPP;
    this.constraintPix = constraintPix;
    this.constraintSaldo = constraintSaldo;
    this.fantasiaTxt = fantasiaTxt;
    this.imageView35 = imageView35;
    this.imgCartao = imgCartao;
    this.imgFechar = imgFechar;
    this.imgMP = imgMP;
    this.imgPP = imgPP;
    this.imgPix = imgPix;
    this.imgPremio = imgPremio;
    this.imgSaldo = imgSaldo;
    this.main = main;
    this.nomeClienteTxt = nomeClienteTxt;
    this.textPremio = textPremio;
    this.textView50 = textView50;
    this.textView50MP = textView50MP;
    this.textView50PP = textView50PP;
    this.textView50Pix = textView50Pix;
    this.textView56 = textView56;
    this.txtTipoCartao = txtTipoCartao;
    this.unidadeTxt = unidadeTxt;
    this.valorTxt = valorTxt;
    this.vwSpace = vwSpace;
  }

  /**
   * Gives the layout's top view, for example to set as a dialog's or sheet's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static DepositosaldoComprovanteBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static DepositosaldoComprovanteBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from parent, while attaching stays under this method's control. The inflater then returns
    // the layout's own root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.depositosaldo_comprovante_bottomsheetlayout, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a view is missing the root has already been added to
      // parent when the exception is thrown.
      parent.addView(root);
    }
    // Both inflate paths end here, so they get the same check that every view is present.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout's ids, not only on one inflated here. Each id
   * is searched for among the views under rootView.
   */
  @NonNull
  public static DepositosaldoComprovanteBottomsheetlayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from this labeled block skips the return and drops to the error code after it, with
    // id still holding the id that failed. For example, if only imgPix is missing, the lookups
    // from btnFechar through imgPP succeed, id becomes R.id.imgPix, and the exception names
    // imgPix.
    missingId: {
      id = R.id.btnFechar;
      Button btnFechar = ViewBindings.findChildViewById(rootView, id);
      if (btnFechar == null) {
        break missingId;
      }

      id = R.id.comprovanteTxt;
      TextView comprovanteTxt = ViewBindings.findChildViewById(rootView, id);
      if (comprovanteTxt == null) {
        break missingId;
      }

      id = R.id.constraintCartao;
      ConstraintLayout constraintCartao = ViewBindings.findChildViewById(rootView, id);
      if (constraintCartao == null) {
        break missingId;
      }

      id = R.id.constraintFidelidade;
      ConstraintLayout constraintFidelidade = ViewBindings.findChildViewById(rootView, id);
      if (constraintFidelidade == null) {
        break missingId;
      }

      id = R.id.constraintMP;
      ConstraintLayout constraintMP = ViewBindings.findChildViewById(rootView, id);
      if (constraintMP == null) {
        break missingId;
      }

      id = R.id.constraintPP;
      ConstraintLayout constraintPP = ViewBindings.findChildViewById(rootView, id);
      if (constraintPP == null) {
        break missingId;
      }

      id = R.id.constraintPix;
      ConstraintLayout constraintPix = ViewBindings.findChildViewById(rootView, id);
      if (constraintPix == null) {
        break missingId;
      }

      id = R.id.constraintSaldo;
      ConstraintLayout constraintSaldo = ViewBindings.findChildViewById(rootView, id);
      if (constraintSaldo == null) {
        break missingId;
      }

      id = R.id.fantasiaTxt;
      TextView fantasiaTxt = ViewBindings.findChildViewById(rootView, id);
      if (fantasiaTxt == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imgCartao;
      ImageView imgCartao = ViewBindings.findChildViewById(rootView, id);
      if (imgCartao == null) {
        break missingId;
      }

      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
        break missingId;
      }

      id = R.id.imgMP;
      ImageView imgMP = ViewBindings.findChildViewById(rootView, id);
      if (imgMP == null) {
        break missingId;
      }

      id = R.id.imgPP;
      ImageView imgPP = ViewBindings.findChildViewById(rootView, id);
      if (imgPP == null) {
        break missingId;
      }

      id = R.id.imgPix;
      ImageView imgPix = ViewBindings.findChildViewById(rootView, id);
      if (imgPix == null) {
        break missingId;
      }

      id = R.id.imgPremio;
      ImageView imgPremio = ViewBindings.findChildViewById(rootView, id);
      if (imgPremio == null) {
        break missingId;
      }

      id = R.id.imgSaldo;
      ImageView imgSaldo = ViewBindings.findChildViewById(rootView, id);
      if (imgSaldo == null) {
        break missingId;
      }

      // This cast sets no id. A root that is not a ConstraintLayout fails here with a
      // ClassCastException instead of the missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nomeClienteTxt;
      TextView nomeClienteTxt = ViewBindings.findChildViewById(rootView, id);
      if (nomeClienteTxt == null) {
        break missingId;
      }

      id = R.id.textPremio;
      TextView textPremio = ViewBindings.findChildViewById(rootView, id);
      if (textPremio == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView50MP;
      TextView textView50MP = ViewBindings.findChildViewById(rootView, id);
      if (textView50MP == null) {
        break missingId;
      }

      id = R.id.textView50PP;
      TextView textView50PP = ViewBindings.findChildViewById(rootView, id);
      if (textView50PP == null) {
        break missingId;
      }

      id = R.id.textView50Pix;
      TextView textView50Pix = ViewBindings.findChildViewById(rootView, id);
      if (textView50Pix == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.txtTipoCartao;
      TextView txtTipoCartao = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoCartao == null) {
        break missingId;
      }

      id = R.id.unidadeTxt;
      TextView unidadeTxt = ViewBindings.findChildViewById(rootView, id);
      if (unidadeTxt == null) {
        break missingId;
      }

      id = R.id.valorTxt;
      TextView valorTxt = ViewBindings.findChildViewById(rootView, id);
      if (valorTxt == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means all the lookups have succeeded.
      id = R.id.vwSpace;
      View vwSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it is the same object already held
      // in main.
      return new DepositosaldoComprovanteBottomsheetlayoutBinding((ConstraintLayout) rootView,
          btnFechar, comprovanteTxt, constraintCartao, constraintFidelidade, constraintMP,
          constraintPP, constraintPix, constraintSaldo, fantasiaTxt, imageView35, imgCartao,
          imgFechar, imgMP, imgPP, imgPix, imgPremio, imgSaldo, main, nomeClienteTxt, textPremio,
          textView50, textView50MP, textView50PP, textView50Pix, textView56, txtTipoCartao,
          unidadeTxt, valorTxt, vwSpace);
    }
    // getResourceName turns the numeric id back into a readable name of the form package:id/entry,
    // so the message shows which view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller can never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
