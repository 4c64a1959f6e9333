/*
 * Binds the views of the layout activity_mlt_empresa_detalhe into one object whose public final
 * fields give typed access to each required child view. Callers use one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up every child id in a fixed order and builds the object only when all are found, so every field
 * is non-null for the object's whole life. The root must be a ConstraintLayout, and it is exposed
 * both through getRoot and through the main field.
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
 * Holds only references to views that stay in the hierarchy, so a change made through any field
 * shows in the displayed layout; the object keeps no other state.
 */
public final class ActivityMltEmpresaDetalheBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; it is private, so callers reach it only
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is filled from a lookup by view id in bind, and bind throws before
   * construction if any lookup fails, so none of these fields can hold null.
   */
  @NonNull
  public final Button btnPremios;

  @NonNull
  public final TextView descricaoTxt;

  @NonNull
  public final TextView destaqueTxt;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final TextView enderecoTxt;

  @NonNull
  public final TextView fatorTxt;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView168;

  @NonNull
  public final ImageView imageView169;

  @NonNull
  public final ImageView imageView1708;

  @NonNull
  public final ImageView imageView175;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView72;

  @NonNull
  public final ImageView imageView72d;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDetalhe;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgOutrasUnidades;

  @NonNull
  public final ImageView imgPr;

  @NonNull
  public final ImageView imgVoltar;

  @NonNull
  public final TextView instagramTxt;

  @NonNull
  public final LinearLayout layDestaqueDois;

  @NonNull
  public final LinearLayout layDestaqueUm;

  @NonNull
  public final LinearLayout layPagar;

  @NonNull
  public final LinearLayout layPremios;

  @NonNull
  public final LinearLayout linDetalhes;

  @NonNull
  public final LinearLayout linDetalhesEmpresa;

  @NonNull
  public final LinearLayout linShowDetalhes;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * This is the same object as rootView, not a looked-up child: bind casts the root itself instead
   * of searching for an id, so main and getRoot() return one instance.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView outrasUnidadesTxt;

  @NonNull
  public final TextView pagamentoTxt;

  @NonNull
  public final TextView pagamentoTxtDois;

  @NonNull
  public final TextView telefoneTxt;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView192;

  @NonNull
  public final TextView textView192d;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView unidadeTxt;

  @NonNull
  public final TextView whatsappTxt;

  /**
   * The constructor is private, so bind, called directly or through inflate, is the only way to
   * get an instance. The argument list in bind must match this parameter order exactly, because
   * many neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityMltEmpresaDetalheBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPremios,
      @NonNull TextView descricaoTxt, @NonNull TextView destaqueTxt, @NonNull TextView emailTxt,
      @NonNull TextView enderecoTxt, @NonNull TextView fatorTxt, @NonNull ImageView imageView10,
      @NonNull ImageView imageView13, @NonNull ImageView imageView15, @NonNull ImageView imageView168,
      @NonNull ImageView imageView169, @NonNull ImageView imageView1708, @NonNull ImageView imageView175,
      @NonNull ImageView imageView7, @NonNull ImageView imageView72, @NonNull ImageView imageView72d,
      @NonNull ImageView img, @NonNull ImageView imgDetalhe, @NonNull ImageView imgLogo,
      @NonNull ImageView imgOutrasUnidades, @NonNull ImageView imgPr, @NonNull ImageView imgVoltar,
      @NonNull TextView instagramTxt, @NonNull LinearLayout layDestaqueDois,
      @NonNull LinearLayout layDestaqueUm, @NonNull LinearLayout layPagar, @NonNull LinearLayout layPremios,
      @NonNull LinearLayout linDetalhes, @NonNull LinearLayout linDetalhesEmpresa,
      @NonNull LinearLayout linShowDetalhes, @NonNull LinearLayout linearLayout4,
      @NonNull ConstraintLayout main, @NonNull TextView outrasUnidadesTxt, @NonNull TextView pagamentoTxt,
      @NonNull TextView pagamentoTxtDois, @NonNull TextView telefoneTxt, @NonNull TextView textView19,
      @NonNull TextView textView192, @NonNull TextView textView192d, @NonNull TextView textView21,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView26,
      @NonNull TextView unidadeTxt, @NonNull TextView whatsappTxt) {
    this.rootView = rootView;
    this.btnPremios = btnPremios;
    this.descricaoTxt = descricaoTxt;
    this.destaqueTxt = destaqueTxt;
    this.emailTxt = emailTxt;
    this.enderecoTxt = enderecoTxt;
    this.fatorTxt = fatorTxt;
    this.imageView10 = imageView10;
    this.imageView13 = imageView13;
    this.imageView15 = imageView15;
    this.imageView168 = imageView168;
    this.imageView169 = imageView169;
    this.imageView1708 = imageView1708;
    this.imageView175 = imageView175;
    this.imageView7 = imageView7;
    this.imageView72 = imageView72;
    this.imageView72d = imageView72d;
    this.img = img;
    this.imgDetalhe = imgDetalhe;
    this.imgLogo = imgLogo;
    this.imgOutrasUnidades = imgOutrasUnidades;
    this.imgPr = imgPr;
    this.imgVoltar = imgVoltar;
    this.instagramTxt = instagramTxt;
    this.layDestaqueDois = layDestaqueDois;
    this.layDestaqueUm = layDestaqueUm;
    this.layPagar = layPagar;
    this.layPremios = layPremios;
    this.linDetalhes = linDetalhes;
    this.linDetalhesEmpresa = linDetalhesEmpresa;
    this.linShowDetalhes = linShowDetalhes;
    this.linearLayout4 = linearLayout4;
    this.main = main;
    this.outrasUnidadesTxt = outrasUnidadesTxt;
    this.pagamentoTxt = pagamentoTxt;
    this.pagamentoTxtDois = pagamentoTxtDois;
    this.telefoneTxt = telefoneTxt;
    this.textView19 = textView19;
    this.textView192 = textView192;
    this.textView192d = textView192d;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.unidadeTxt = unidadeTxt;
    this.whatsappTxt = whatsappTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was inflated or passed to bind, not a wrapper around it.
    return rootView;
  }

  @NonNull
  public static ActivityMltEmpresaDetalheBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params for the root from its layout_
    // attributes, and nothing is attached; whoever later adds the root to a container supplies
    // those params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMltEmpresaDetalheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attachToParent is true.
    // Passing parent still lets LayoutInflater build layout params that fit that parent, while
    // addView below does the attaching, so the returned value is the layout's own root and not
    // parent.
    View root = inflater.inflate(R.layout.activity_mlt_empresa_detalhe, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMltEmpresaDetalheBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside this labeled block and is reassigned before every lookup, so after a
    // break it still holds the id of the view that was not found, which the code after the block
    // turns into a name.
    missingId: {
      // Every lookup follows the same pattern: store the view's id in id, search the descendants
      // of rootView with ViewBindings.findChildViewById, and break out of the block on null. The
      // return at the end is reached only if all lookups succeed.
      id = R.id.btnPremios;
      // The result is assigned to a typed variable, so a view of a different class under this id
      // fails here with a ClassCastException instead of the missing-view error below.
      Button btnPremios = ViewBindings.findChildViewById(rootView, id);
      if (btnPremios == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several views are missing:
      // only the first null in this sequence is named.
      id = R.id.descricaoTxt;
      TextView descricaoTxt = ViewBindings.findChildViewById(rootView, id);
      if (descricaoTxt == null) {
        break missingId;
      }

      id = R.id.destaqueTxt;
      TextView destaqueTxt = ViewBindings.findChildViewById(rootView, id);
      if (destaqueTxt == null) {
        break missingId;
      }

      id = R.id.emailTxt;
      TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.enderecoTxt;
      TextView enderecoTxt = ViewBindings.findChildViewById(rootView, id);
      if (enderecoTxt == null) {
        break missingId;
      }

      id = R.id.fatorTxt;
      TextView fatorTxt = ViewBindings.findChildViewById(rootView, id);
      if (fatorTxt == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView168;
      ImageView imageView168 = ViewBindings.findChildViewById(rootView, id);
      if (imageView168 == null) {
        break missingId;
      }

      id = R.id.imageView169;
      ImageView imageView169 = ViewBindings.findChildViewById(rootView, id);
      if (imageView169 == null) {
        break missingId;
      }

      id = R.id.imageView1708;
      ImageView imageView1708 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1708 == null) {
        break missingId;
      }

      id = R.id.imageView175;
      ImageView imageView175 = ViewBindings.findChildViewById(rootView, id);
      if (imageView175 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView72;
      ImageView imageView72 = ViewBindings.findChildViewById(rootView, id);
      if (imageView72 == null) {
        break missingId;
      }

      id = R.id.imageView72d;
      ImageView imageView72d = ViewBindings.findChildViewById(rootView, id);
      if (imageView72d == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgDetalhe;
      ImageView imgDetalhe = ViewBindings.findChildViewById(rootView, id);
      if (imgDetalhe == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgOutrasUnidades;
      ImageView imgOutrasUnidades = ViewBindings.findChildViewById(rootView, id);
      if (imgOutrasUnidades == null) {
        break missingId;
      }

      id = R.id.imgPr;
      ImageView imgPr = ViewBindings.findChildViewById(rootView, id);
      if (imgPr == null) {
        break missingId;
      }

      id = R.id.imgVoltar;
      ImageView imgVoltar = ViewBindings.findChildViewById(rootView, id);
      if (imgVoltar == null) {
        break missingId;
      }

      id = R.id.instagramTxt;
      TextView instagramTxt = ViewBindings.findChildViewById(rootView, id);
      if (instagramTxt == null) {
        break missingId;
      }

      id = R.id.layDestaqueDois;
      LinearLayout layDestaqueDois = ViewBindings.findChildViewById(rootView, id);
      if (layDestaqueDois == null) {
        break missingId;
      }

      id = R.id.layDestaqueUm;
      LinearLayout layDestaqueUm = ViewBindings.findChildViewById(rootView, id);
      if (layDestaqueUm == null) {
        break missingId;
      }

      id = R.id.layPagar;
      LinearLayout layPagar = ViewBindings.findChildViewById(rootView, id);
      if (layPagar == null) {
        break missingId;
      }

      id = R.id.layPremios;
      LinearLayout layPremios = ViewBindings.findChildViewById(rootView, id);
      if (layPremios == null) {
        break missingId;
      }

      id = R.id.linDetalhes;
      LinearLayout linDetalhes = ViewBindings.findChildViewById(rootView, id);
      if (linDetalhes == null) {
        break missingId;
      }

      id = R.id.linDetalhesEmpresa;
      LinearLayout linDetalhesEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (linDetalhesEmpresa == null) {
        break missingId;
      }

      id = R.id.linShowDetalhes;
      LinearLayout linShowDetalhes = ViewBindings.findChildViewById(rootView, id);
      if (linShowDetalhes == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The root is not searched for by id but cast directly, so a root of any other class throws
      // a ClassCastException here, after the earlier lookups have already passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.outrasUnidadesTxt;
      TextView outrasUnidadesTxt = ViewBindings.findChildViewById(rootView, id);
      if (outrasUnidadesTxt == null) {
        break missingId;
      }

      id = R.id.pagamentoTxt;
      TextView pagamentoTxt = ViewBindings.findChildViewById(rootView, id);
      if (pagamentoTxt == null) {
        break missingId;
      }

      id = R.id.pagamentoTxtDois;
      TextView pagamentoTxtDois = ViewBindings.findChildViewById(rootView, id);
      if (pagamentoTxtDois == null) {
        break missingId;
      }

      id = R.id.telefoneTxt;
      TextView telefoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (telefoneTxt == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView192;
      TextView textView192 = ViewBindings.findChildViewById(rootView, id);
      if (textView192 == null) {
        break missingId;
      }

      id = R.id.textView192d;
      TextView textView192d = ViewBindings.findChildViewById(rootView, id);
      if (textView192d == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.unidadeTxt;
      TextView unidadeTxt = ViewBindings.findChildViewById(rootView, id);
      if (unidadeTxt == null) {
        break missingId;
      }

      id = R.id.whatsappTxt;
      TextView whatsappTxt = ViewBindings.findChildViewById(rootView, id);
      if (whatsappTxt == null) {
        break missingId;
      }

      // This is reached only when every lookup returned non-null. The root is cast again for the
      // rootView parameter and is also passed as main, so both name one object.
      return new ActivityMltEmpresaDetalheBinding((ConstraintLayout) rootView, btnPremios,
          descricaoTxt, destaqueTxt, emailTxt, enderecoTxt, fatorTxt, imageView10, imageView13,
          imageView15, imageView168, imageView169, imageView1708, imageView175, imageView7, imageView72,
          imageView72d, img, imgDetalhe, imgLogo, imgOutrasUnidades, imgPr, imgVoltar, instagramTxt,
          layDestaqueDois, layDestaqueUm, layPagar, layPremios, linDetalhes, linDetalhesEmpresa,
          linShowDetalhes, linearLayout4, main, outrasUnidadesTxt, pagamentoTxt, pagamentoTxtDois,
          telefoneTxt, textView19, textView192, textView192d, textView21, textView23, textView24,
          textView26, unidadeTxt, whatsappTxt);
    }
    // Worked case: if the layout has btnPremios through enderecoTxt but no fatorTxt, the sixth
    // lookup returns null and id still equals the fatorTxt id. getResourceName then yields a name
    // in package:type/entry form, such as br.com.vellatix.vellatix:id/fatorTxt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull return true, and callers never
    // get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
