/*
 * Gives typed access to a ConstraintLayout root and seventeen views under it: one Button, six
 * TextViews, seven ImageViews and three LinearLayouts. inflate builds the view tree from one
 * layout resource and passes the root to bind. bind resolves the seventeen ids in ASCII order of
 * their names and either returns a complete holder or throws. The holder keeps no state beyond
 * these final fields, which callers read directly.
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

public final class PremiodetalheBottomsheetlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTrocar;

  @NonNull
  public final TextView descricaoTxt;

  @NonNull
  public final TextView enderecoTxt;

  @NonNull
  public final TextView idTrocaTxt;

  @NonNull
  public final ImageView imageView27;

  /**
   * R.id names are case-sensitive, so imageView28Y and imageView28x are two separate ids, and bind
   * requires both; in ASCII order, uppercase Y comes before lowercase x.
   */
  @NonNull
  public final ImageView imageView28Y;

  @NonNull
  public final ImageView imageView28x;

  @NonNull
  public final ImageView imgCopiarTransacao;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final ImageView imgPremio;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout layLinha;

  @NonNull
  public final LinearLayout layPrazo;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final TextView nomeTxt;

  @NonNull
  public final TextView prazoLabelTxt;

  @NonNull
  public final TextView prazoTxt;

  /**
   * Argument order matches the lookup order in bind; several parameters share a type (six
   * TextViews, seven ImageViews), so swapping two would compile and silently bind the wrong views.
   */
  private PremiodetalheBottomsheetlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTrocar, @NonNull TextView descricaoTxt, @NonNull TextView enderecoTxt,
      @NonNull TextView idTrocaTxt, @NonNull ImageView imageView27, @NonNull ImageView imageView28Y,
      @NonNull ImageView imageView28x, @NonNull ImageView imgCopiarTransacao,
      @NonNull ImageView imgFechar, @NonNull ImageView imgPremio, @NonNull ImageView imgStatus,
      @NonNull LinearLayout layLinha, @NonNull LinearLayout layPrazo,
      @NonNull LinearLayout linearLayout15, @NonNull TextView nomeTxt,
      @NonNull TextView prazoLabelTxt, @NonNull TextView prazoTxt) {
    this.rootView = rootView;
    this.btnTrocar = btnTrocar;
    this.descricaoTxt = descricaoTxt;
    this.enderecoTxt = enderecoTxt;
    this.idTrocaTxt = idTrocaTxt;
    this.imageView27 = imageView27;
    this.imageView28Y = imageView28Y;
    this.imageView28x = imageView28x;
    this.imgCopiarTransacao = imgCopiarTransacao;
    this.imgFechar = imgFechar;
    this.imgPremio = imgPremio;
    this.imgStatus = imgStatus;
    this.layLinha = layLinha;
    this.layPrazo = layPrazo;
    this.linearLayout15 = linearLayout15;
    this.nomeTxt = nomeTxt;
    this.prazoLabelTxt = prazoLabelTxt;
    this.prazoTxt = prazoTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiodetalheBottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiodetalheBottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the call returns the inflated ConstraintLayout rather than the parent,
    // which bind needs; a non-null parent is used here only for layout params.
    View root = inflater.inflate(R.layout.premiodetalhe_bottomsheetlayout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since this path calls addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiodetalheBottomsheetlayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Seventeen lookups follow, and the first null ends the block; with both btnTrocar and
      // prazoTxt missing, only btnTrocar is reported.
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

      id = R.id.idTrocaTxt;
      TextView idTrocaTxt = ViewBindings.findChildViewById(rootView, id);
      if (idTrocaTxt == null) {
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

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout15 == null) {
        break missingId;
      }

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

      // A view of the wrong class under one of these ids would already have failed with
      // ClassCastException at its assignment; this cast likewise needs the root to be a
      // ConstraintLayout.
      return new PremiodetalheBottomsheetlayoutBinding((ConstraintLayout) rootView, btnTrocar,
          descricaoTxt, enderecoTxt, idTrocaTxt, imageView27, imageView28Y, imageView28x,
          imgCopiarTransacao, imgFechar, imgPremio, imgStatus, layLinha, layPrazo, linearLayout15,
          nomeTxt, prazoLabelTxt, prazoTxt);
    }
    // Here id is whichever lookup broke out; when imgStatus is the first absent view, the message
    // reads Missing required view with ID: followed by a name of the form package:id/imgStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
