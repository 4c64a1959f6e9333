/*
 * Holds typed references to the views of the extratopay_detalhe_bottomsheetlayout layout, whose
 * root must be a ConstraintLayout. A caller either inflates the layout with one of the two inflate
 * methods or passes an already inflated tree to bind. Both paths end in bind, which finds each
 * required child by ID and passes them all to the private constructor. Every reference is final
 * and set once, so an instance keeps pointing at the tree it was bound to. A missing child makes
 * bind throw a NullPointerException naming the absent ID, and no partly filled object is returned.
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

public final class ExtratopayDetalheBottomsheetlayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as ctrLayoutMain1.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView cristaisTxt;

  @NonNull
  public final ConstraintLayout ctrLayoutMain;

  /**
   * Not looked up by ID. bind fills it by casting the root view itself, so this field and getRoot
   * return the same ConstraintLayout.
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
  public final TextView fatorTxtLabel;

  @NonNull
  public final TextView fidelidadeLabel;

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
  public final TextView origemTxt;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView tipoTxt;

  @NonNull
  public final TextView valorCompraTxtLabel;

  @NonNull
  public final TextView valorTxt;

  /**
   * Declared as plain View, so whatever view class the layout uses under this ID is accepted
   * without a narrowing cast.
   */
  @NonNull
  public final View view7;

  /**
   * Private, so every instance is built by bind after all lookups have succeeded. It only stores
   * the references and does no checking of its own.
   */
  private ExtratopayDetalheBottomsheetlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView cristaisTxt,
      @NonNull ConstraintLayout ctrLayoutMain, @NonNull ConstraintLayout ctrLayoutMain1,
      @NonNull TextView dataProcessamentoTxt, @NonNull TextView dataTxt,
      @NonNull TextView descricaoTxt, @NonNull TextView fatorTxtLabel,
      @NonNull TextView fidelidadeLabel, @NonNull TextView horaTxt, @NonNull TextView idTrocaTxt,
      @NonNull ImageView imageView28, @NonNull ImageView img, @NonNull ImageView imgCompartilhar,
      @NonNull ImageView imgCopiarTransacao, @NonNull ImageView imgFechar,
      @NonNull ImageView imgTipo, @NonNull LinearLayout linearLayout13, @NonNull TextView nomeTxt,
      @NonNull TextView origemTxt, @NonNull TextView textView38, @NonNull TextView textView40,
      @NonNull TextView tipoTxt, @NonNull TextView valorCompraTxtLabel, @NonNull TextView valorTxt,
      @NonNull View view7) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.cristaisTxt = cristaisTxt;
    this.ctrLayoutMain = ctrLayoutMain;
    this.ctrLayoutMain1 = ctrLayoutMain1;
    this.dataProcessamentoTxt = dataProcessamentoTxt;
    this.dataTxt = dataTxt;
    this.descricaoTxt = descricaoTxt;
    this.fatorTxtLabel = fatorTxtLabel;
    this.fidelidadeLabel = fidelidadeLabel;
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
    this.origemTxt = origemTxt;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.tipoTxt = tipoTxt;
    this.valorCompraTxtLabel = valorCompraTxtLabel;
    this.valorTxt = valorTxt;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top-level view of the bound tree. A caller that inflated without attaching must
    // add this view to a container itself.
    return rootView;
  }

  @NonNull
  public static ExtratopayDetalheBottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtratopayDetalheBottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the returned view is the inflated layout itself
    // rather than the parent. The parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.extratopay_detalhe_bottomsheetlayout, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ExtratopayDetalheBottomsheetlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    // The block's only normal exit is the return at its end. Every break lands at the throw below,
    // with id still holding the ID that failed.
    missingId: {
      // If rootView is not a ViewGroup, every lookup returns null, so the first one fails here and
      // the error names constraintLayout.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cristaisTxt;
      // The generic lookup result is cast to TextView on assignment, so a view with this ID that
      // has another class throws ClassCastException instead of breaking out.
      TextView cristaisTxt = ViewBindings.findChildViewById(rootView, id);
      if (cristaisTxt == null) {
        break missingId;
      }

      id = R.id.ctrLayoutMain;
      ConstraintLayout ctrLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (ctrLayoutMain == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById searches only the root's descendants,
      // never the root itself. A root that is not a ConstraintLayout throws ClassCastException
      // here, before the later children are checked. id is not reassigned at this step, which is
      // harmless because no break follows it.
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

      id = R.id.fatorTxtLabel;
      TextView fatorTxtLabel = ViewBindings.findChildViewById(rootView, id);
      if (fatorTxtLabel == null) {
        break missingId;
      }

      id = R.id.fidelidadeLabel;
      TextView fidelidadeLabel = ViewBindings.findChildViewById(rootView, id);
      if (fidelidadeLabel == null) {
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

      id = R.id.origemTxt;
      TextView origemTxt = ViewBindings.findChildViewById(rootView, id);
      if (origemTxt == null) {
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

      id = R.id.tipoTxt;
      TextView tipoTxt = ViewBindings.findChildViewById(rootView, id);
      if (tipoTxt == null) {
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
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view. The root is cast again to match the
      // constructor's first parameter.
      return new ExtratopayDetalheBottomsheetlayoutBinding((ConstraintLayout) rootView,
          constraintLayout, cristaisTxt, ctrLayoutMain, ctrLayoutMain1, dataProcessamentoTxt,
          dataTxt, descricaoTxt, fatorTxtLabel, fidelidadeLabel, horaTxt, idTrocaTxt, imageView28,
          img, imgCompartilhar, imgCopiarTransacao, imgFechar, imgTipo, linearLayout13, nomeTxt,
          origemTxt, textView38, textView40, tipoTxt, valorCompraTxtLabel, valorTxt, view7);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing cristaisTxt
    // yields a message ending in id/cristaisTxt, preceded by the app's package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
