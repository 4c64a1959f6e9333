/*
 * Gives typed, final access to the views of the activity_mlt_pagar_forma layout, so callers need
 * no lookups of their own. An instance comes from inflate, which inflates the layout and can add
 * it to a parent, or from bind when the view tree already exists. Both paths end in bind, which
 * looks up each required id under the root in a fixed order and, only if all are found, hands them
 * to the private constructor. A missing id stops the lookups and raises a NullPointerException
 * naming that id, so no partly filled instance ever exists. The Google Pay area is exposed as a
 * nested binding, and the root doubles as the main field.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding class for the layout file activity_mlt_pagar_forma.xml.
 *
 * Provides references to all views that have an ID specified in the layout file.
 */
public final class ActivityMltPagarFormaBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object in main, so the two
   * fields are always identical.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCredit;

  @NonNull
  public final MaterialButton btnDebit;

  @NonNull
  public final Button btnPagar;

  @NonNull
  public final ConstraintLayout constraintAddCartoes;

  @NonNull
  public final ConstraintLayout constraintCartoes;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayoutCartao;

  @NonNull
  public final ConstraintLayout constraintLayoutGPay;

  @NonNull
  public final ConstraintLayout constraintLayoutMP;

  @NonNull
  public final ConstraintLayout constraintLayoutPP;

  @NonNull
  public final ConstraintLayout constraintLayoutPix;

  @NonNull
  public final LinearLayout edtPagarCartao;

  @NonNull
  public final LinearLayout edtPagarGPay;

  @NonNull
  public final LinearLayout edtPagarMP;

  @NonNull
  public final LinearLayout edtPagarPP;

  @NonNull
  public final LinearLayout edtPagarPix;

  @NonNull
  public final LinearLayout edtPagarSaldo;

  /**
   * Holds a nested binding, not a View: bind wraps the view found under R.id.googlePayButton with
   * BuyWithGooglepayButtonBinding.bind, so the included layout's inner views are reached through
   * this object.
   */
  @NonNull
  public final BuyWithGooglepayButtonBinding googlePayButton;

  /**
   * A ConstraintLayout Group has no drawing of its own; changing its visibility applies to the
   * views it references, so toggling it shows or hides several views at once.
   */
  @NonNull
  public final Group groupAddCartao;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imgCR;

  @NonNull
  public final ImageView imgCartao;

  @NonNull
  public final ImageView imgGPay;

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

  @NonNull
  public final LinearLayout layPgtoGooglePay;

  /**
   * Not looked up by id: bind casts the root into this field, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView parcelasTxt;

  @NonNull
  public final ProgressBar progressBarCartoes;

  @NonNull
  public final TextView saldoCartao;

  @NonNull
  public final TextView saldoGPay;

  @NonNull
  public final TextView saldoMP;

  @NonNull
  public final TextView saldoPP;

  @NonNull
  public final TextView saldoPix;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final MaterialButtonToggleGroup togglePaymentType;

  @NonNull
  public final TextView txtCR;

  @NonNull
  public final TextInputLayout unidadeInputLayout;

  @NonNull
  public final MaterialAutoCompleteTextView unidadesSpn;

  @NonNull
  public final TextView valorSaldoTxt;

  @NonNull
  public final RecyclerView viewCartoes;

  @NonNull
  public final View vwSpace;

  @NonNull
  public final View vwSpaceCartoes;

  @NonNull
  public final View vwSpacePayGoogle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null;
   * it stores references and performs no checks of its own.
   */
  private ActivityMltPagarFormaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCredit, @NonNull MaterialButton btnDebit,
      @NonNull Button btnPagar, @NonNull ConstraintLayout constraintAddCartoes,
      @NonNull ConstraintLayout constraintCartoes, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayoutCartao,
      @NonNull ConstraintLayout constraintLayoutGPay,
      @NonNull ConstraintLayout constraintLayoutMP, @NonNull ConstraintLayout constraintLayoutPP,
      @NonNull ConstraintLayout constraintLayoutPix, @NonNull LinearLayout edtPagarCartao,
      @NonNull LinearLayout edtPagarGPay, @NonNull LinearLayout edtPagarMP,
      @NonNull LinearLayout edtPagarPP, @NonNull LinearLayout edtPagarPix,
      @NonNull LinearLayout edtPagarSaldo, @NonNull BuyWithGooglepayButtonBinding googlePayButton,
      @NonNull Group groupAddCartao, @NonNull ImageView imageView44, @NonNull ImageView imgCR,
      @NonNull ImageView imgCartao, @NonNull ImageView imgGPay, @NonNull ImageView imgMP,
      @NonNull ImageView imgPP, @NonNull ImageView imgPix, @NonNull ImageView imgSaldo,
      @NonNull ImageView imgVoltar, @NonNull LinearLayout layPgtoGooglePay,
      @NonNull ConstraintLayout main, @NonNull TextView parcelasTxt,
      @NonNull ProgressBar progressBarCartoes, @NonNull TextView saldoCartao,
      @NonNull TextView saldoGPay, @NonNull TextView saldoMP, @NonNull TextView saldoPP,
      @NonNull TextView saldoPix, @NonNull TextView textView48, @NonNull TextView textView50,
      @NonNull TextView textView51, @NonNull MaterialButtonToggleGroup togglePaymentType,
      @NonNull TextView txtCR, @NonNull TextInputLayout unidadeInputLayout,
      @NonNull MaterialAutoCompleteTextView unidadesSpn, @NonNull TextView valorSaldoTxt,
      @NonNull RecyclerView viewCartoes, @NonNull View vwSpace, @NonNull View vwSpaceCartoes,
      @NonNull View vwSpacePayGoogle) {
    this.rootView = rootView;
    this.btnCredit = btnCredit;
    this.btnDebit = btnDebit;
    this.btnPagar = btnPagar;
    this.constraintAddCartoes = constraintAddCartoes;
    this.constraintCartoes = constraintCartoes;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayoutCartao = constraintLayoutCartao;
    this.constraintLayoutGPay = constraintLayoutGPay;
    this.constraintLayoutMP = constraintLayoutMP;
    this.constraintLayoutPP = constraintLayoutPP;
    this.constraintLayoutPix = constraintLayoutPix;
    this.edtPagarCartao = edtPagarCartao;
    this.edtPagarGPay = edtPagarGPay;
    this.edtPagarMP = edtPagarMP;
    this.edtPagarPP = edtPagarPP;
    this.edtPagarPix = edtPagarPix;
    this.edtPagarSaldo = edtPagarSaldo;
    this.googlePayButton = googlePayButton;
    this.groupAddCartao = groupAddCartao;
    this.imageView44 = imageView44;
    this.imgCR = imgCR;
    this.imgCartao = imgCartao;
    this.imgGPay = imgGPay;
    this.imgMP = imgMP;
    this.imgPP = imgPP;
    this.imgPix = imgPix;
    this.imgSaldo = imgSaldo;
    this.imgVoltar = imgVoltar;
    this.layPgtoGooglePay = layPgtoGooglePay;
    this.main = main;
    this.parcelasTxt = parcelasTxt;
    this.progressBarCartoes = progressBarCartoes;
    this.saldoCartao = saldoCartao;
    this.saldoGPay = saldoGPay;
    this.saldoMP = saldoMP;
    this.saldoPP = saldoPP;
    this.saldoPix = saldoPix;
    this.textView48 = textView48;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.togglePaymentType = togglePaymentType;
    this.txtCR = txtCR;
    this.unidadeInputLayout = unidadeInputLayout;
    this.unidadesSpn = unidadesSpn;
    this.valorSaldoTxt = valorSaldoTxt;
    this.viewCartoes = viewCartoes;
    this.vwSpace = vwSpace;
    this.vwSpaceCartoes = vwSpaceCartoes;
    this.vwSpacePayGoogle = vwSpacePayGoogle;
  }

  /**
   * Implements ViewBinding by returning the ConstraintLayout that bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. With a null parent, LayoutInflater has no parent to
   * build layout params from, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityMltPagarFormaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMltPagarFormaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachment is requested, so inflate returns the
    // layout's own root rather than the parent; the parent is used only to build layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_mlt_pagar_forma, parent, false);
    // Attachment is done by hand with addView, so when attachToParent is true the parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so lookups and the failure message are the same whether
    // the tree was just inflated or supplied by the caller.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because it is cast for both rootView and main. A view of
   * the wrong type under one of these ids fails the implicit generic cast with a
   * ClassCastException rather than reaching the null check.
   */
  @NonNull
  public static ActivityMltPagarFormaBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block is the single exit for failures: each failed check breaks out of it,
    // skipping the return, and the code after the block reports whatever id is held at that
    // moment.
    missingId: {
      // id is assigned before each lookup, so after a break it still names the view that was not
      // found. For example, if btnCredit is found and btnDebit is not, id equals R.id.btnDebit
      // when control reaches the throw. Lookups follow field order, so with several views missing
      // only the first in that order is reported.
      id = R.id.btnCredit;
      MaterialButton btnCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnCredit == null) {
        break missingId;
      }

      id = R.id.btnDebit;
      MaterialButton btnDebit = ViewBindings.findChildViewById(rootView, id);
      if (btnDebit == null) {
        break missingId;
      }

      id = R.id.btnPagar;
      Button btnPagar = ViewBindings.findChildViewById(rootView, id);
      if (btnPagar == null) {
        break missingId;
      }

      id = R.id.constraintAddCartoes;
      ConstraintLayout constraintAddCartoes = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddCartoes == null) {
        break missingId;
      }

      id = R.id.constraintCartoes;
      ConstraintLayout constraintCartoes = ViewBindings.findChildViewById(rootView, id);
      if (constraintCartoes == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCartao;
      ConstraintLayout constraintLayoutCartao = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCartao == null) {
        break missingId;
      }

      id = R.id.constraintLayoutGPay;
      ConstraintLayout constraintLayoutGPay = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGPay == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMP;
      ConstraintLayout constraintLayoutMP = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMP == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPP;
      ConstraintLayout constraintLayoutPP = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPP == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPix;
      ConstraintLayout constraintLayoutPix = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPix == null) {
        break missingId;
      }

      id = R.id.edtPagarCartao;
      LinearLayout edtPagarCartao = ViewBindings.findChildViewById(rootView, id);
      if (edtPagarCartao == null) {
        break missingId;
      }

      id = R.id.edtPagarGPay;
      LinearLayout edtPagarGPay = ViewBindings.findChildViewById(rootView, id);
      if (edtPagarGPay == null) {
        break missingId;
      }

      id = R.id.edtPagarMP;
      LinearLayout edtPagarMP = ViewBindings.findChildViewById(rootView, id);
      if (edtPagarMP == null) {
        break missingId;
      }

      id = R.id.edtPagarPP;
      LinearLayout edtPagarPP = ViewBindings.findChildViewById(rootView, id);
      if (edtPagarPP == null) {
        break missingId;
      }

      id = R.id.edtPagarPix;
      LinearLayout edtPagarPix = ViewBindings.findChildViewById(rootView, id);
      if (edtPagarPix == null) {
        break missingId;
      }

      id = R.id.edtPagarSaldo;
      LinearLayout edtPagarSaldo = ViewBindings.findChildViewById(rootView, id);
      if (edtPagarSaldo == null) {
        break missingId;
      }

      id = R.id.googlePayButton;
      // Taken as a plain View because this id marks an included layout that gets its own binding
      // class rather than a single widget type.
      View googlePayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind, which resolves the views inside the included
      // layout. This runs before the remaining lookups here, so anything it reports comes ahead of
      // a later missing id in this method.
      BuyWithGooglepayButtonBinding binding_googlePayButton = BuyWithGooglepayButtonBinding.bind(googlePayButton);

      id = R.id.groupAddCartao;
      Group groupAddCartao = ViewBindings.findChildViewById(rootView, id);
      if (groupAddCartao == null) {
        break missingId;
      }

      id = R.id.imageView44;
      ImageView imageView44 = ViewBindings.findChildViewById(rootView, id);
      if (imageView44 == null) {
        break missingId;
      }

      id = R.id.imgCR;
      ImageView imgCR = ViewBindings.findChildViewById(rootView, id);
      if (imgCR == null) {
        break missingId;
      }

      id = R.id.imgCartao;
      ImageView imgCartao = ViewBindings.findChildViewById(rootView, id);
      if (imgCartao == null) {
        break missingId;
      }

      id = R.id.imgGPay;
      ImageView imgGPay = ViewBindings.findChildViewById(rootView, id);
      if (imgGPay == null) {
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

      id = R.id.layPgtoGooglePay;
      LinearLayout layPgtoGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (layPgtoGooglePay == null) {
        break missingId;
      }

      // main is not looked up: it names the root itself, so it needs no null check. A root that is
      // not a ConstraintLayout fails this cast with a ClassCastException, but only after every
      // earlier lookup has succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.parcelasTxt;
      TextView parcelasTxt = ViewBindings.findChildViewById(rootView, id);
      if (parcelasTxt == null) {
        break missingId;
      }

      id = R.id.progressBarCartoes;
      ProgressBar progressBarCartoes = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCartoes == null) {
        break missingId;
      }

      id = R.id.saldoCartao;
      TextView saldoCartao = ViewBindings.findChildViewById(rootView, id);
      if (saldoCartao == null) {
        break missingId;
      }

      id = R.id.saldoGPay;
      TextView saldoGPay = ViewBindings.findChildViewById(rootView, id);
      if (saldoGPay == null) {
        break missingId;
      }

      id = R.id.saldoMP;
      TextView saldoMP = ViewBindings.findChildViewById(rootView, id);
      if (saldoMP == null) {
        break missingId;
      }

      id = R.id.saldoPP;
      TextView saldoPP = ViewBindings.findChildViewById(rootView, id);
      if (saldoPP == null) {
        break missingId;
      }

      id = R.id.saldoPix;
      TextView saldoPix = ViewBindings.findChildViewById(rootView, id);
      if (saldoPix == null) {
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

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.togglePaymentType;
      MaterialButtonToggleGroup togglePaymentType = ViewBindings.findChildViewById(rootView, id);
      if (togglePaymentType == null) {
        break missingId;
      }

      id = R.id.txtCR;
      TextView txtCR = ViewBindings.findChildViewById(rootView, id);
      if (txtCR == null) {
        break missingId;
      }

      id = R.id.unidadeInputLayout;
      TextInputLayout unidadeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (unidadeInputLayout == null) {
        break missingId;
      }

      id = R.id.unidadesSpn;
      MaterialAutoCompleteTextView unidadesSpn = ViewBindings.findChildViewById(rootView, id);
      if (unidadesSpn == null) {
        break missingId;
      }

      id = R.id.valorSaldoTxt;
      TextView valorSaldoTxt = ViewBindings.findChildViewById(rootView, id);
      if (valorSaldoTxt == null) {
        break missingId;
      }

      id = R.id.viewCartoes;
      RecyclerView viewCartoes = ViewBindings.findChildViewById(rootView, id);
      if (viewCartoes == null) {
        break missingId;
      }

      id = R.id.vwSpace;
      View vwSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace == null) {
        break missingId;
      }

      id = R.id.vwSpaceCartoes;
      View vwSpaceCartoes = ViewBindings.findChildViewById(rootView, id);
      if (vwSpaceCartoes == null) {
        break missingId;
      }

      id = R.id.vwSpacePayGoogle;
      View vwSpacePayGoogle = ViewBindings.findChildViewById(rootView, id);
      if (vwSpacePayGoogle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // argument, so rootView and main refer to the same object.
      return new ActivityMltPagarFormaBinding((ConstraintLayout) rootView, btnCredit, btnDebit,
          btnPagar, constraintAddCartoes, constraintCartoes, constraintLayout3,
          constraintLayoutCartao, constraintLayoutGPay, constraintLayoutMP, constraintLayoutPP,
          constraintLayoutPix, edtPagarCartao, edtPagarGPay, edtPagarMP, edtPagarPP, edtPagarPix,
          edtPagarSaldo, binding_googlePayButton, groupAddCartao, imageView44, imgCR, imgCartao,
          imgGPay, imgMP, imgPP, imgPix, imgSaldo, imgVoltar, layPgtoGooglePay, main, parcelasTxt,
          progressBarCartoes, saldoCartao, saldoGPay, saldoMP, saldoPP, saldoPix, textView48,
          textView50, textView51, togglePaymentType, txtCR, unidadeInputLayout, unidadesSpn,
          valorSaldoTxt, viewCartoes, vwSpace, vwSpaceCartoes, vwSpacePayGoogle);
    }
    // getResourceName turns the numeric id into a package:type/entry string such as
    // br.com.vellatix.vellatix:id/btnDebit, so the message names the id as written in the layout
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure throws instead of returning null, so callers never receive a binding with an
    // unfilled @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
