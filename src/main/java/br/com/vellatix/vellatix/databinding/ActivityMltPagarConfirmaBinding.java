/*
 * Looks up and holds direct, typed references to the views of the activity_mlt_pagar_confirma
 * layout, whose root must be a ConstraintLayout. Callers either inflate the layout through one of
 * the inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * bind resolves every required id in a fixed order and builds the binding only when all of them
 * are found. Otherwise it throws, naming the first id it could not find. After construction every
 * reference is final, so a binding always reflects the view tree it was bound to.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

/**
 * Implements ViewBinding so that getRoot hands callers the top view, for example to pass to
 * setContentView. The public fields are the looked-up children, each guaranteed non-null by bind.
 */
public final class ActivityMltPagarConfirmaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPagar;

  @NonNull
  public final ConstraintLayout constraintCartao;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintMP;

  @NonNull
  public final ConstraintLayout constraintPP;

  @NonNull
  public final ConstraintLayout constraintPix;

  @NonNull
  public final ConstraintLayout constraintSaldo;

  @NonNull
  public final TextView cristaisTxt;

  @NonNull
  public final TextView fantasiaTxt;

  /**
   * A ConstraintLayout Group has no content of its own; changing its visibility applies to the
   * views it references by id in the layout, so toggling a group shows or hides a whole block at
   * once.
   */
  @NonNull
  public final Group groupCartao;

  @NonNull
  public final Group groupMP;

  @NonNull
  public final Group groupPP;

  @NonNull
  public final Group groupPix;

  @NonNull
  public final Group groupSaldo;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imgCartao;

  @NonNull
  public final ImageView imgMP;

  @NonNull
  public final ImageView imgPP;

  @NonNull
  public final ImageView imgPix;

  @NonNull
  public final ImageView imgSaldo;

  @NonNull
  public final ImageView imgVoltar;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView parcelaTxt;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView50MP;

  @NonNull
  public final TextView textView50PP;

  @NonNull
  public final TextView textView50Pix;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView txtTipoCartao;

  @NonNull
  public final TextView unidadeTxt;

  @NonNull
  public final TextView valorTxt;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view. The argument order must match the call at the end of bind exactly, because many
   * parameters share a type and a swap would still compile.
   */
  private ActivityMltPagarConfirmaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPagar,
      @NonNull ConstraintLayout constraintCartao, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintMP, @NonNull ConstraintLayout constraintPP,
      @NonNull ConstraintLayout constraintPix, @NonNull ConstraintLayout constraintSaldo,
      @NonNull TextView cristaisTxt, @NonNull TextView fantasiaTxt, @NonNull Group groupCartao,
      @NonNull Group groupMP, @NonNull Group groupPP, @NonNull Group groupPix, @NonNull Group groupSaldo,
      @NonNull ImageView imageView30, @NonNull ImageView imageView33, @NonNull ImageView imgCartao,
      @NonNull ImageView imgMP, @NonNull ImageView imgPP, @NonNull ImageView imgPix,
      @NonNull ImageView imgSaldo, @NonNull ImageView imgVoltar, @NonNull ConstraintLayout main,
      @NonNull TextView parcelaTxt, @NonNull TextView textView48, @NonNull TextView textView50,
      @NonNull TextView textView50MP, @NonNull TextView textView50PP, @NonNull TextView textView50Pix,
      @NonNull TextView textView53, @NonNull TextView textView55, @NonNull TextView textView56,
      @NonNull TextView txtTipoCartao, @NonNull TextView unidadeTxt, @NonNull TextView valorTxt) {
    this.rootView = rootView;
    this.btnPagar = btnPagar;
    this.constraintCartao = constraintCartao;
    this.constraintLayout3 = constraintLayout3;
    this.constraintMP = constraintMP;
    this.constraintPP = constraintPP;
    this.constraintPix = constraintPix;
    this.constraintSaldo = constraintSaldo;
    this.cristaisTxt = cristaisTxt;
    this.fantasiaTxt = fantasiaTxt;
    this.groupCartao = groupCartao;
    this.groupMP = groupMP;
    this.groupPP = groupPP;
    this.groupPix = groupPix;
    this.groupSaldo = groupSaldo;
    this.imageView30 = imageView30;
    this.imageView33 = imageView33;
    this.imgCartao = imgCartao;
    this.imgMP = imgMP;
    this.imgPP = imgPP;
    this.imgPix = imgPix;
    this.imgSaldo = imgSaldo;
    this.imgVoltar = imgVoltar;
    this.main = main;
    this.parcelaTxt = parcelaTxt;
    this.textView48 = textView48;
    this.textView50 = textView50;
    this.textView50MP = textView50MP;
    this.textView50PP = textView50PP;
    this.textView50Pix = textView50Pix;
    this.textView53 = textView53;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.txtTipoCartao = txtTipoCartao;
    this.unidadeTxt = unidadeTxt;
    this.valorTxt = valorTxt;
  }

  /**
   * Returns the root stored at construction; no lookup happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a view with no parent. With a null parent the inflater has no parent from which
   * to build layout params, so the root's own layout_width and layout_height attributes are not
   * turned into params at this point.
   */
  @NonNull
  public static ActivityMltPagarConfirmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
   * to add the view.
   */
  @NonNull
  public static ActivityMltPagarConfirmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout root itself
    // rather than the parent. bind then receives the same root whether or not it is attached
    // afterwards.
    View root = inflater.inflate(R.layout.activity_mlt_pagar_confirma, parent, false);
    // Attaching by hand after inflation gives the same result as letting the inflater attach,
    // while keeping root pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces here as the exception thrown by bind, and in that case the view may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these ids, not only one produced by inflate, but the
   * root itself must be a ConstraintLayout. Lookups run top to bottom and stop at the first absent
   * id, so only that one is reported even if several are missing.
   */
  @NonNull
  public static ActivityMltPagarConfirmaBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still names the view that
    // failed.
    int id;
    // Labeled block: every break jumps past the return to the error path below, which avoids a
    // separate throw for each view.
    missingId: {
      id = R.id.btnPagar;
      // findChildViewById returns null when no descendant has this id. The generic result is cast
      // to the declared variable type, so a view of a different class under this id fails with a
      // cast error here instead of going through the missing-id path.
      Button btnPagar = ViewBindings.findChildViewById(rootView, id);
      if (btnPagar == null) {
        break missingId;
      }

      id = R.id.constraintCartao;
      ConstraintLayout constraintCartao = ViewBindings.findChildViewById(rootView, id);
      if (constraintCartao == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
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

      id = R.id.cristaisTxt;
      TextView cristaisTxt = ViewBindings.findChildViewById(rootView, id);
      if (cristaisTxt == null) {
        break missingId;
      }

      id = R.id.fantasiaTxt;
      TextView fantasiaTxt = ViewBindings.findChildViewById(rootView, id);
      if (fantasiaTxt == null) {
        break missingId;
      }

      id = R.id.groupCartao;
      Group groupCartao = ViewBindings.findChildViewById(rootView, id);
      if (groupCartao == null) {
        break missingId;
      }

      id = R.id.groupMP;
      Group groupMP = ViewBindings.findChildViewById(rootView, id);
      if (groupMP == null) {
        break missingId;
      }

      id = R.id.groupPP;
      Group groupPP = ViewBindings.findChildViewById(rootView, id);
      if (groupPP == null) {
        break missingId;
      }

      id = R.id.groupPix;
      Group groupPix = ViewBindings.findChildViewById(rootView, id);
      if (groupPix == null) {
        break missingId;
      }

      id = R.id.groupSaldo;
      Group groupSaldo = ViewBindings.findChildViewById(rootView, id);
      if (groupSaldo == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imgCartao;
      ImageView imgCartao = ViewBindings.findChildViewById(rootView, id);
      if (imgCartao == null) {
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

      id = R.id.imgSaldo;
      ImageView imgSaldo = ViewBindings.findChildViewById(rootView, id);
      if (imgSaldo == null) {
        break missingId;
      }

      id = R.id.imgVoltar;
      ImageView imgVoltar = ViewBindings.findChildViewById(rootView, id);
      if (imgVoltar == null) {
        break missingId;
      }

      // Taken from rootView itself rather than searched for, so it needs no null check. It is the
      // one value that cannot be missing, although a root of another class fails this cast.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups continue in the same order after the root assignment; id still tracks the current
      // lookup for the error message.
      id = R.id.parcelaTxt;
      TextView parcelaTxt = ViewBindings.findChildViewById(rootView, id);
      if (parcelaTxt == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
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

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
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

      // Reached only when all lookups succeeded. rootView is cast again here and passed alongside
      // main, so the root field and main end up as the same object.
      return new ActivityMltPagarConfirmaBinding((ConstraintLayout) rootView, btnPagar,
          constraintCartao, constraintLayout3, constraintMP, constraintPP, constraintPix,
          constraintSaldo, cristaisTxt, fantasiaTxt, groupCartao, groupMP, groupPP, groupPix,
          groupSaldo, imageView30, imageView33, imgCartao, imgMP, imgPP, imgPix, imgSaldo, imgVoltar,
          main, parcelaTxt, textView48, textView50, textView50MP, textView50PP, textView50Pix,
          textView53, textView55, textView56, txtTipoCartao, unidadeTxt, valorTxt);
    }
    // id still holds the failed lookup. For example, if groupPix is absent but every earlier view
    // was found, it is groupPix's id that is resolved to its resource name here. getResourceName
    // throws Resources.NotFoundException if the number is not a known resource id.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the readable resource name rather than returning a partly filled binding, so
    // callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
