/*
 * Binds the views of the activity_mlt_premio_detalhe layout, a ConstraintLayout root with image,
 * text, button and linear-layout children, to typed final fields. The layout can be inflated
 * through inflate, which always hands the new root to bind, or an existing root can be given to
 * bind directly. bind resolves every required child by id, one after another. It returns a fully
 * populated instance or throws as soon as one id is not found. The fields are final and public, so
 * callers read views straight from them and the binding itself keeps no other state.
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

public final class ActivityMltPremioDetalheBinding implements ViewBinding {
  /**
   * Same view as main; bind passes the one cast root to both constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTrocar;

  @NonNull
  public final TextView descricaoTxt;

  @NonNull
  public final TextView enderecoTxt;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView168;

  @NonNull
  public final ImageView imageView169;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPremio;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgVoltar;

  @NonNull
  public final TextView lblObs;

  @NonNull
  public final LinearLayout linDetalhesEmpresa;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Not looked up by id: bind sets it from rootView by a cast, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView naUnidadeTxt;

  @NonNull
  public final TextView nomeTxt;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView validadeTxt;

  @NonNull
  public final TextView valorDeTxt;

  @NonNull
  public final TextView valorOffTxt;

  @NonNull
  public final TextView valorPorTxt;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityMltPremioDetalheBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTrocar, @NonNull TextView descricaoTxt, @NonNull TextView enderecoTxt,
      @NonNull ImageView imageView15, @NonNull ImageView imageView168, @NonNull ImageView imageView169,
      @NonNull ImageView imgLogo, @NonNull ImageView imgPremio, @NonNull ImageView imgStatus,
      @NonNull ImageView imgVoltar, @NonNull TextView lblObs,
      @NonNull LinearLayout linDetalhesEmpresa, @NonNull LinearLayout linearLayout12,
      @NonNull LinearLayout linearLayout4, @NonNull ConstraintLayout main,
      @NonNull TextView naUnidadeTxt, @NonNull TextView nomeTxt, @NonNull TextView textView18,
      @NonNull TextView textView27, @NonNull TextView validadeTxt, @NonNull TextView valorDeTxt,
      @NonNull TextView valorOffTxt, @NonNull TextView valorPorTxt) {
    this.rootView = rootView;
    this.btnTrocar = btnTrocar;
    this.descricaoTxt = descricaoTxt;
    this.enderecoTxt = enderecoTxt;
    this.imageView15 = imageView15;
    this.imageView168 = imageView168;
    this.imageView169 = imageView169;
    this.imgLogo = imgLogo;
    this.imgPremio = imgPremio;
    this.imgStatus = imgStatus;
    this.imgVoltar = imgVoltar;
    this.lblObs = lblObs;
    this.linDetalhesEmpresa = linDetalhesEmpresa;
    this.linearLayout12 = linearLayout12;
    this.linearLayout4 = linearLayout4;
    this.main = main;
    this.naUnidadeTxt = naUnidadeTxt;
    this.nomeTxt = nomeTxt;
    this.textView18 = textView18;
    this.textView27 = textView27;
    this.validadeTxt = validadeTxt;
    this.valorDeTxt = valorDeTxt;
    this.valorOffTxt = valorOffTxt;
    this.valorPorTxt = valorPorTxt;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than plain View, so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityMltPremioDetalheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Works for any parent, including null when attachToParent is false.
   */
  @NonNull
  public static ActivityMltPremioDetalheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout root and not the parent; the
    // parent, if any, is used only to build layout params.
    View root = inflater.inflate(R.layout.activity_mlt_premio_detalhe, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true and parent is null,
    // this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to parent.
    return ActivityMltPremioDetalheBinding.bind(root);
  }

  /**
   * Works on any root whose layout has all of these ids; the root must be a ConstraintLayout or
   * the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityMltPremioDetalheBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out of it, and execution falls through to the
    // throw below with id still holding the failed view's id.
    missingId: {
      id = R.id.btnTrocar;
      // Searches the children of rootView by id. A view with this id but another class throws
      // ClassCastException at this assignment instead of returning null.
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

      id = R.id.lblObs;
      TextView lblObs = ViewBindings.findChildViewById(rootView, id);
      if (lblObs == null) {
        break missingId;
      }

      id = R.id.linDetalhesEmpresa;
      LinearLayout linDetalhesEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (linDetalhesEmpresa == null) {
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

      // main is taken before the remaining lookups, but because it comes from a cast and not a
      // lookup, it cannot trigger the break.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.naUnidadeTxt;
      TextView naUnidadeTxt = ViewBindings.findChildViewById(rootView, id);
      if (naUnidadeTxt == null) {
        break missingId;
      }

      id = R.id.nomeTxt;
      TextView nomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (nomeTxt == null) {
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

      id = R.id.validadeTxt;
      TextView validadeTxt = ViewBindings.findChildViewById(rootView, id);
      if (validadeTxt == null) {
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

      // Reached only when all twenty-three lookups have returned non-null views.
      return new ActivityMltPremioDetalheBinding((ConstraintLayout) rootView, btnTrocar,
          descricaoTxt, enderecoTxt, imageView15, imageView168, imageView169, imgLogo, imgPremio,
          imgStatus, imgVoltar, lblObs, linDetalhesEmpresa, linearLayout12, linearLayout4, main,
          naUnidadeTxt, nomeTxt, textView18, textView27, validadeTxt, valorDeTxt, valorOffTxt,
          valorPorTxt);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing lblObs yields a name ending in id/lblObs.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException so the failure shows which view the layout lacks, instead
    // of a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
