/*
 * Holds references to the views of the extratocristais_detalhe_bottomsheetlayout layout, built in
 * one pass by bind. The inflate methods create the tree from that layout and call bind. bind looks
 * up twenty-three children by id in a fixed order and stops at the first one absent, reporting its
 * resource name in a NullPointerException. ctrLayoutMain1 is not looked up: it is the root view
 * itself, so it and getRoot return the same object. Only a complete set of views reaches the
 * private constructor, so every public field of an instance is non-null.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

public final class ExtratocristaisDetalheBottomsheetlayoutBinding implements ViewBinding {
  /**
   * The same object as ctrLayoutMain1; this is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id among the root's children and their descendants. It is a different view from the
   * root that ctrLayoutMain1 refers to.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout ctrLayoutMain;

  /**
   * Not a separate child: bind assigns the root here, so code may use this field or getRoot
   * interchangeably.
   */
  @NonNull
  public final ConstraintLayout ctrLayoutMain1;

  @NonNull
  public final TextView dataProcessamentoTxt;

  @NonNull
  public final TextView dataTxt;

  @NonNull
  public final TextView descricaoTxt;

  @NonNull
  public final TextView fatorTxt;

  @NonNull
  public final TextView fatorTxtLabel;

  @NonNull
  public final TextView horaTxt;

  @NonNull
  public final TextView idTrocaTxt;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgCompartilhar;

  @NonNull
  public final ImageView imgCopiarTransacao;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final ImageView imgTipo;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final TextView nomeTxt;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView valorCompraTxt;

  @NonNull
  public final TextView valorCompraTxtLabel;

  @NonNull
  public final TextView valorTxt;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view7;

  /**
   * Private so that bind is the only way in. It stores the twenty-four views as given and does no
   * checks of its own.
   */
  private ExtratocristaisDetalheBottomsheetlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout ctrLayoutMain,
      @NonNull ConstraintLayout ctrLayoutMain1, @NonNull TextView dataProcessamentoTxt,
      @NonNull TextView dataTxt, @NonNull TextView descricaoTxt, @NonNull TextView fatorTxt,
      @NonNull TextView fatorTxtLabel, @NonNull TextView horaTxt, @NonNull TextView idTrocaTxt,
      @NonNull ImageView imageView28, @NonNull ImageView img,
      @NonNull ImageView imgCompartilhar, @NonNull ImageView imgCopiarTransacao,
      @NonNull ImageView imgFechar, @NonNull ImageView imgTipo,
      @NonNull LinearLayout linearLayout13, @NonNull TextView nomeTxt, @NonNull TextView textView38,
      @NonNull TextView textView40, @NonNull TextView valorCompraTxt,
      @NonNull TextView valorCompraTxtLabel, @NonNull TextView valorTxt, @NonNull View view7) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ctrLayoutMain = ctrLayoutMain;
    this.ctrLayoutMain1 = ctrLayoutMain1;
    this.dataProcessamentoTxt = dataProcessamentoTxt;
    this.dataTxt = dataTxt;
    this.descricaoTxt = descricaoTxt;
    this.fatorTxt = fatorTxt;
    this.fatorTxtLabel = fatorTxtLabel;
    this.horaTxt = horaTxt;
    this.idTrocaTxt = idTrocaTxt;
    this.imageView28 = imageView28;
    this.img = img;
    this.imgCompartilhar = imgCompartilhar;
    this.imgCopiarTransacao = imgCopiarTransacao;
    this.imgFechar = imgFechar;
    this.imgTipo = imgTipo;
    this.linearLayout13 = linearLayout13;
    this.nomeTxt = nomeTxt;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.valorCompraTxt = valorCompraTxt;
    this.valorCompraTxtLabel = valorCompraTxtLabel;
    this.valorTxt = valorTxt;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtratocristaisDetalheBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtratocristaisDetalheBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params,
    // and attaching happens below so bind still gets this layout's root. With attachToParent true,
    // parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.extratocristais_detalhe_bottomsheetlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtratocristaisDetalheBottomsheetlayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any lookup that returns null leaves its id in id and jumps past the return to the error path
    // after this block.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ctrLayoutMain;
      ConstraintLayout ctrLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (ctrLayoutMain == null) {
        break missingId;
      }

      // The root needs no lookup or null check, so this step leaves id unchanged. A root that is
      // not a ConstraintLayout throws ClassCastException here, before the remaining twenty-one
      // lookups run.
      ConstraintLayout ctrLayoutMain1 = (ConstraintLayout) rootView;

      id = R.id.dataProcessamentoTxt;
      TextView dataProcessamentoTxt = ViewBindings.findChildViewById(rootView, id);
      if (dataProcessamentoTxt == null) {
        break missingId;
      }

      id = R.id.dataTxt;
      TextView dataTxt = ViewBindings.findChildViewById(rootView, id);
      if (dataTxt == null) {
        break missingId;
      }

      id = R.id.descricaoTxt;
      TextView descricaoTxt = ViewBindings.findChildViewById(rootView, id);
      if (descricaoTxt == null) {
        break missingId;
      }

      id = R.id.fatorTxt;
      TextView fatorTxt = ViewBindings.findChildViewById(rootView, id);
      if (fatorTxt == null) {
        break missingId;
      }

      id = R.id.fatorTxtLabel;
      TextView fatorTxtLabel = ViewBindings.findChildViewById(rootView, id);
      if (fatorTxtLabel == null) {
        break missingId;
      }

      id = R.id.horaTxt;
      TextView horaTxt = ViewBindings.findChildViewById(rootView, id);
      if (horaTxt == null) {
        break missingId;
      }

      id = R.id.idTrocaTxt;
      TextView idTrocaTxt = ViewBindings.findChildViewById(rootView, id);
      if (idTrocaTxt == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgCompartilhar;
      ImageView imgCompartilhar = ViewBindings.findChildViewById(rootView, id);
      if (imgCompartilhar == null) {
        break missingId;
      }

      id = R.id.imgCopiarTransacao;
      ImageView imgCopiarTransacao = ViewBindings.findChildViewById(rootView, id);
      if (imgCopiarTransacao == null) {
        break missingId;
      }

      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
        break missingId;
      }

      id = R.id.imgTipo;
      ImageView imgTipo = ViewBindings.findChildViewById(rootView, id);
      if (imgTipo == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.nomeTxt;
      TextView nomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (nomeTxt == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.valorCompraTxt;
      TextView valorCompraTxt = ViewBindings.findChildViewById(rootView, id);
      if (valorCompraTxt == null) {
        break missingId;
      }

      id = R.id.valorCompraTxtLabel;
      TextView valorCompraTxtLabel = ViewBindings.findChildViewById(rootView, id);
      if (valorCompraTxtLabel == null) {
        break missingId;
      }

      id = R.id.valorTxt;
      TextView valorTxt = ViewBindings.findChildViewById(rootView, id);
      if (valorTxt == null) {
        break missingId;
      }

      id = R.id.view7;
      // Matched as any View type, so only its presence is checked, not its class.
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // All twenty-three lookups succeeded. The root is passed twice, as rootView and as
      // ctrLayoutMain1.
      return new ExtratocristaisDetalheBottomsheetlayoutBinding((ConstraintLayout) rootView,
          constraintLayout, ctrLayoutMain, ctrLayoutMain1, dataProcessamentoTxt, dataTxt,
          descricaoTxt, fatorTxt, fatorTxtLabel, horaTxt, idTrocaTxt, imageView28, img,
          imgCompartilhar, imgCopiarTransacao, imgFechar, imgTipo, linearLayout13, nomeTxt,
          textView38, textView40, valorCompraTxt, valorCompraTxtLabel, valorTxt, view7);
    }
    // Turns the numeric id of the first missing view into its resource name. For example, a layout
    // lacking both imgTipo and nomeTxt reports only imgTipo, because imgTipo is checked first and
    // the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
