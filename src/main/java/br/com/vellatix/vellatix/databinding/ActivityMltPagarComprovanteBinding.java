/*
 * Maps the views of the activity_mlt_pagar_comprovante layout onto typed final fields, so callers
 * reach each view without repeating id lookups. A caller gets an instance from inflate, which
 * inflates the layout and passes its root to bind, or calls bind directly on a view tree that is
 * already inflated. bind looks up each required id beneath the root in a fixed order. It then
 * either builds the object through the private constructor or throws a NullPointerException naming
 * the first id it could not find. The root must be a ConstraintLayout, and it is stored twice, as
 * rootView and as main.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one reference per required view. Every field is final and set once in the constructor, so
 * an instance stays tied to the view tree it was built from and must be rebuilt for a new tree.
 */
public final class ActivityMltPagarComprovanteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object as the public main field,
   * because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCompartilhar;

  @NonNull
  public final Button btnFechar;

  @NonNull
  public final TextView comprovanteTxt;

  @NonNull
  public final ConstraintLayout constraintCartao;

  @NonNull
  public final ConstraintLayout constraintFidelidade;

  @NonNull
  public final ConstraintLayout constraintLayoutGPay;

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
   * A nested binding for the view found under the googlePayButton id, not a view itself. Its own
   * fields hold the views inside that part of the tree.
   */
  @NonNull
  public final BuyWithGooglepayButtonBinding googlePayButton;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imgCartao;

  @NonNull
  public final ImageView imgCompartilhar;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final ImageView imgGPay;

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

  @NonNull
  public final LinearLayout layPgtoGooglePay;

  /**
   * Not found by id. bind casts the root itself into this field, so main and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView nomeClienteTxt;

  @NonNull
  public final TextView parcelasTxt;

  @NonNull
  public final TextView saldoGPay;

  @NonNull
  public final TextView textPremio;

  @NonNull
  public final TextView textView156;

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
  public final TextView tipoCartao;

  @NonNull
  public final TextInputLayout unidadeInputLayout;

  @NonNull
  public final TextView unidadeTxt;

  @NonNull
  public final MaterialAutoCompleteTextView unidadesSpn;

  @NonNull
  public final TextView valorTxt;

  /**
   * Typed as plain View, so callers can use only View methods on it unless they cast.
   */
  @NonNull
  public final View vwSpace;

  private ActivityMltPagarComprovanteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCompartilhar, @NonNull Button btnFechar, @NonNull TextView comprovanteTxt,
      @NonNull ConstraintLayout constraintCartao, @NonNull ConstraintLayout constraintFidelidade,
      @NonNull ConstraintLayout constraintLayoutGPay, @NonNull ConstraintLayout constraintMP,
      @NonNull ConstraintLayout constraintPP, @NonNull ConstraintLayout constraintPix,
      @NonNull ConstraintLayout constraintSaldo, @NonNull TextView cristaisTxt,
      @NonNull TextView fantasiaTxt, @NonNull BuyWithGooglepayButtonBinding googlePayButton,
      @NonNull ImageView imageView35, @NonNull ImageView imgCartao,
      @NonNull ImageView imgCompartilhar, @NonNull ImageView imgFechar, @NonNull ImageView imgGPay,
      @NonNull ImageView imgMP, @NonNull ImageView imgPP, @NonNull ImageView imgPix,
      @NonNull ImageView imgPremio, @NonNull ImageView imgSaldo,
      @NonNull LinearLayout layPgtoGooglePay, @NonNull ConstraintLayout main,
      @NonNull TextView nomeClienteTxt, @NonNull TextView parcelasTxt, @NonNull TextView saldoGPay,
      @NonNull TextView textPremio, @NonNull TextView textView156, @NonNull TextView textView50,
      @NonNull TextView textView50MP, @NonNull TextView textView50PP,
      @NonNull TextView textView50Pix, @NonNull TextView textView56, @NonNull TextView tipoCartao,
      @NonNull TextInputLayout unidadeInputLayout, @NonNull TextView unidadeTxt,
      @NonNull MaterialAutoCompleteTextView unidadesSpn, @NonNull TextView valorTxt,
      @NonNull View vwSpace) {
    this.rootView = rootView;
    this.btnCompartilhar = btnCompartilhar;
    this.btnFechar = btnFechar;
    this.comprovanteTxt = comprovanteTxt;
    this.constraintCartao = constraintCartao;
    this.constraintFidelidade = constraintFidelidade;
    this.constraintLayoutGPay = constraintLayoutGPay;
    this.constraintMP = constraintMP;
    this.constraintPP = constraintPP;
    this.constraintPix = constraintPix;
    this.constraintSaldo = constraintSaldo;
    this.cristaisTxt = cristaisTxt;
    this.fantasiaTxt = fantasiaTxt;
    // Stores the nested binding built in bind, not the raw view found under the googlePayButton
    // id.
    this.googlePayButton = googlePayButton;
    this.imageView35 = imageView35;
    this.imgCartao = imgCartao;
    this.imgCompartilhar = imgCompartilhar;
    this.imgFechar = imgFechar;
    this.imgGPay = imgGPay;
    this.imgMP = imgMP;
    this.imgPP = imgPP;
    this.imgPix = imgPix;
    this.imgPremio = imgPremio;
    this.imgSaldo = imgSaldo;
    this.layPgtoGooglePay = layPgtoGooglePay;
    this.main = main;
    this.nomeClienteTxt = nomeClienteTxt;
    this.parcelasTxt = parcelasTxt;
    this.saldoGPay = saldoGPay;
    this.textPremio = textPremio;
    this.textView156 = textView156;
    this.textView50 = textView50;
    this.textView50MP = textView50MP;
    this.textView50PP = textView50PP;
    this.textView50Pix = textView50Pix;
    this.textView56 = textView56;
    this.tipoCartao = tipoCartao;
    this.unidadeInputLayout = unidadeInputLayout;
    this.unidadeTxt = unidadeTxt;
    this.unidadesSpn = unidadesSpn;
    this.valorTxt = valorTxt;
    this.vwSpace = vwSpace;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers such as setContentView get
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityMltPagarComprovanteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root's layout params are therefore not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMltPagarComprovanteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching even when a parent is given. The parent here only lets
    // LayoutInflater build layout params for the root, and attaching is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_mlt_pagar_comprovante, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. When it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the lookups below see the fully inflated tree either way.
    return bind(root);
  }

  @NonNull
  public static ActivityMltPagarComprovanteBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the code after the block turns into a name.
    int id;
    // Each failed lookup leaves this block through break missingId and skips the return at its
    // end. Only the code after the block runs on failure, so there is one error path for every
    // view.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For
      // example, if both btnFechar and valorTxt are absent, only btnFechar is named, because its
      // check comes first and breaks out at once.
      id = R.id.btnCompartilhar;
      // findChildViewById searches beneath rootView. A view with this id elsewhere in the window
      // is not found.
      Button btnCompartilhar = ViewBindings.findChildViewById(rootView, id);
      if (btnCompartilhar == null) {
        break missingId;
      }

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

      id = R.id.constraintLayoutGPay;
      ConstraintLayout constraintLayoutGPay = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGPay == null) {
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

      id = R.id.googlePayButton;
      // Looked up as a plain View because only the nested binding below needs it. A null result
      // breaks out like any other missing view.
      View googlePayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it fails, the exception it raises
      // comes out of this method before views such as imageView35 or valorTxt are checked.
      BuyWithGooglepayButtonBinding binding_googlePayButton = BuyWithGooglepayButtonBinding.bind(googlePayButton);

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

      id = R.id.imgCompartilhar;
      ImageView imgCompartilhar = ViewBindings.findChildViewById(rootView, id);
      if (imgCompartilhar == null) {
        break missingId;
      }

      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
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

      id = R.id.layPgtoGooglePay;
      LinearLayout layPgtoGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (layPgtoGooglePay == null) {
        break missingId;
      }

      // No id lookup and no null check here. The root itself becomes main, and a root that is not
      // a ConstraintLayout throws ClassCastException at this cast, before any later view is
      // checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nomeClienteTxt;
      TextView nomeClienteTxt = ViewBindings.findChildViewById(rootView, id);
      if (nomeClienteTxt == null) {
        break missingId;
      }

      id = R.id.parcelasTxt;
      TextView parcelasTxt = ViewBindings.findChildViewById(rootView, id);
      if (parcelasTxt == null) {
        break missingId;
      }

      id = R.id.saldoGPay;
      TextView saldoGPay = ViewBindings.findChildViewById(rootView, id);
      if (saldoGPay == null) {
        break missingId;
      }

      id = R.id.textPremio;
      TextView textPremio = ViewBindings.findChildViewById(rootView, id);
      if (textPremio == null) {
        break missingId;
      }

      id = R.id.textView156;
      TextView textView156 = ViewBindings.findChildViewById(rootView, id);
      if (textView156 == null) {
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

      id = R.id.tipoCartao;
      TextView tipoCartao = ViewBindings.findChildViewById(rootView, id);
      if (tipoCartao == null) {
        break missingId;
      }

      id = R.id.unidadeInputLayout;
      TextInputLayout unidadeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (unidadeInputLayout == null) {
        break missingId;
      }

      id = R.id.unidadeTxt;
      TextView unidadeTxt = ViewBindings.findChildViewById(rootView, id);
      if (unidadeTxt == null) {
        break missingId;
      }

      id = R.id.unidadesSpn;
      MaterialAutoCompleteTextView unidadesSpn = ViewBindings.findChildViewById(rootView, id);
      if (unidadesSpn == null) {
        break missingId;
      }

      id = R.id.valorTxt;
      TextView valorTxt = ViewBindings.findChildViewById(rootView, id);
      if (valorTxt == null) {
        break missingId;
      }

      id = R.id.vwSpace;
      // Fetched as a plain View, matching the field's type, so any view class with this id passes.
      View vwSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again for the rootView
      // field, so rootView and main refer to the same instance.
      return new ActivityMltPagarComprovanteBinding((ConstraintLayout) rootView, btnCompartilhar,
          btnFechar, comprovanteTxt, constraintCartao, constraintFidelidade, constraintLayoutGPay,
          constraintMP, constraintPP, constraintPix, constraintSaldo, cristaisTxt, fantasiaTxt,
          binding_googlePayButton, imageView35, imgCartao, imgCompartilhar, imgFechar, imgGPay,
          imgMP, imgPP, imgPix, imgPremio, imgSaldo, layPgtoGooglePay, main, nomeClienteTxt,
          parcelasTxt, saldoGPay, textPremio, textView156, textView50, textView50MP, textView50PP,
          textView50Pix, textView56, tipoCartao, unidadeInputLayout, unidadeTxt, unidadesSpn,
          valorTxt, vwSpace);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName gives
    // the full package:type/entry name. For example, a missing btnFechar is reported with a name
    // ending in id/btnFechar, not as a bare integer. An id not known to the resources would make
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException rather than returning null. Callers
    // therefore never receive a partly filled binding, and any caller that wants to recover must
    // catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
