/*
 * Inflates activity_mlt_premio_commerce_detalhe and holds its twenty-five views, among them text
 * views, image views, linear layouts and one button, as final fields. Both inflate overloads pass
 * the inflated root to bind. bind checks twenty-four child ids in sequence and passes them, with
 * the cast root, to the private constructor; the first missing id stops the sequence and is
 * reported in a NullPointerException. Because the root is used directly as main, getRoot and main
 * refer to the same ConstraintLayout. Callers change the screen only through these field
 * references after binding succeeds.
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

/**
 * Instances come only from bind, so a binding never exists with a missing view; every field is
 * assigned once, in the constructor.
 */
public final class ActivityMltPremioCommerceDetalheBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTrocar;

  @NonNull
  public final TextView descricaoTxt;

  @NonNull
  public final TextView enderecoTxt;

  @NonNull
  public final ImageView imageView27;

  /**
   * imageView28Y and imageView28x are separate ids that differ only in their last character. bind
   * looks them up one after the other, and each must be present.
   */
  @NonNull
  public final ImageView imageView28Y;

  @NonNull
  public final ImageView imageView28x;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPremio;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgVoltar;

  @NonNull
  public final LinearLayout layEndereco;

  @NonNull
  public final LinearLayout layLinha;

  @NonNull
  public final LinearLayout layPrazo;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView nomeTxt;

  @NonNull
  public final TextView prazoLabelTxt;

  @NonNull
  public final TextView prazoTxt;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView valorDeTxt;

  @NonNull
  public final TextView valorOffTxt;

  @NonNull
  public final TextView valorPorTxt;

  /**
   * Arguments are positional and many share a type. Swapping two TextView or two ImageView
   * parameters here or at the call in bind would still compile but would wire fields to the wrong
   * views, so the parameter order must match the call order.
   */
  private ActivityMltPremioCommerceDetalheBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTrocar, @NonNull TextView descricaoTxt, @NonNull TextView enderecoTxt,
      @NonNull ImageView imageView27, @NonNull ImageView imageView28Y,
      @NonNull ImageView imageView28x, @NonNull ImageView imgLogo, @NonNull ImageView imgPremio,
      @NonNull ImageView imgStatus, @NonNull ImageView imgVoltar, @NonNull LinearLayout layEndereco,
      @NonNull LinearLayout layLinha, @NonNull LinearLayout layPrazo,
      @NonNull LinearLayout linearLayout12, @NonNull LinearLayout linearLayout4,
      @NonNull ConstraintLayout main, @NonNull TextView nomeTxt, @NonNull TextView prazoLabelTxt,
      @NonNull TextView prazoTxt, @NonNull TextView textView18, @NonNull TextView textView27,
      @NonNull TextView textView28, @NonNull TextView valorDeTxt, @NonNull TextView valorOffTxt,
      @NonNull TextView valorPorTxt) {
    this.rootView = rootView;
    this.btnTrocar = btnTrocar;
    this.descricaoTxt = descricaoTxt;
    this.enderecoTxt = enderecoTxt;
    this.imageView27 = imageView27;
    this.imageView28Y = imageView28Y;
    this.imageView28x = imageView28x;
    this.imgLogo = imgLogo;
    this.imgPremio = imgPremio;
    this.imgStatus = imgStatus;
    this.imgVoltar = imgVoltar;
    this.layEndereco = layEndereco;
    this.layLinha = layLinha;
    this.layPrazo = layPrazo;
    this.linearLayout12 = linearLayout12;
    this.linearLayout4 = linearLayout4;
    this.main = main;
    this.nomeTxt = nomeTxt;
    this.prazoLabelTxt = prazoLabelTxt;
    this.prazoTxt = prazoTxt;
    this.textView18 = textView18;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.valorDeTxt = valorDeTxt;
    this.valorOffTxt = valorOffTxt;
    this.valorPorTxt = valorPorTxt;
  }

  /**
   * Returns the ConstraintLayout stored by bind; an Activity would normally pass it to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMltPremioCommerceDetalheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMltPremioCommerceDetalheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, which bind needs as its search
    // start; passing true would make inflate return the parent and bind would search the parent's
    // tree.
    View root = inflater.inflate(R.layout.activity_mlt_premio_commerce_detalhe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMltPremioCommerceDetalheBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block runs the twenty-four lookups in field order and returns from inside it on success,
    // so the code after the block runs only when a break leaves it. If imgStatus is missing, for
    // example, the break leaves imgStatus's id in id, and the fifteen ids after it are never
    // searched.
    missingId: {
      id = R.id.btnTrocar;
      Button btnTrocar = ViewBindings.findChildViewById(rootView, id);
      if (btnTrocar == null) {
        break missingId;
      }

      id = R.id.descricaoTxt;
      TextView descricaoTxt = ViewBindings.findChildViewById(rootView, id);
      if (descricaoTxt == null) {
        break missingId;
      }

      id = R.id.enderecoTxt;
      TextView enderecoTxt = ViewBindings.findChildViewById(rootView, id);
      if (enderecoTxt == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView28Y;
      ImageView imageView28Y = ViewBindings.findChildViewById(rootView, id);
      if (imageView28Y == null) {
        break missingId;
      }

      id = R.id.imageView28x;
      ImageView imageView28x = ViewBindings.findChildViewById(rootView, id);
      if (imageView28x == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgPremio;
      ImageView imgPremio = ViewBindings.findChildViewById(rootView, id);
      if (imgPremio == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.imgVoltar;
      ImageView imgVoltar = ViewBindings.findChildViewById(rootView, id);
      if (imgVoltar == null) {
        break missingId;
      }

      id = R.id.layEndereco;
      LinearLayout layEndereco = ViewBindings.findChildViewById(rootView, id);
      if (layEndereco == null) {
        break missingId;
      }

      id = R.id.layLinha;
      LinearLayout layLinha = ViewBindings.findChildViewById(rootView, id);
      if (layLinha == null) {
        break missingId;
      }

      id = R.id.layPrazo;
      LinearLayout layPrazo = ViewBindings.findChildViewById(rootView, id);
      if (layPrazo == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // findChildViewById does not test the view it is given, so the root's own id cannot be
      // looked up; casting covers it and throws ClassCastException if the layout's top view is not
      // a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nomeTxt;
      TextView nomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (nomeTxt == null) {
        break missingId;
      }

      id = R.id.prazoLabelTxt;
      TextView prazoLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (prazoLabelTxt == null) {
        break missingId;
      }

      id = R.id.prazoTxt;
      TextView prazoTxt = ViewBindings.findChildViewById(rootView, id);
      if (prazoTxt == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.valorDeTxt;
      TextView valorDeTxt = ViewBindings.findChildViewById(rootView, id);
      if (valorDeTxt == null) {
        break missingId;
      }

      id = R.id.valorOffTxt;
      TextView valorOffTxt = ViewBindings.findChildViewById(rootView, id);
      if (valorOffTxt == null) {
        break missingId;
      }

      id = R.id.valorPorTxt;
      TextView valorPorTxt = ViewBindings.findChildViewById(rootView, id);
      if (valorPorTxt == null) {
        break missingId;
      }

      // Passes the views in the same order the constructor declares them, with main and the root
      // being the same object in two slots.
      return new ActivityMltPremioCommerceDetalheBinding((ConstraintLayout) rootView, btnTrocar,
          descricaoTxt, enderecoTxt, imageView27, imageView28Y, imageView28x, imgLogo, imgPremio,
          imgStatus, imgVoltar, layEndereco, layLinha, layPrazo, linearLayout12, linearLayout4,
          main, nomeTxt, prazoLabelTxt, prazoTxt, textView18, textView27, textView28, valorDeTxt,
          valorOffTxt, valorPorTxt);
    }
    // The id left by the break is turned into its full resource name, so the exception names
    // exactly which view the layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
