/*
 * Binds the views of the activity_mlt_premio_commerce_detalhe_comprovante layout to typed final
 * fields, so callers reach each one without looking it up again. A caller either inflates the
 * layout through one of the two inflate overloads, both of which end in bind, or passes an already
 * inflated root straight to bind. bind looks up each required child by id in a fixed order. It
 * either builds the instance with every view found or throws on the first one missing. Once built,
 * the instance never reassigns its views.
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

public final class ActivityMltPremioCommerceDetalheComprovanteBinding implements ViewBinding {
  /**
   * Holds the same object as main, because bind passes the cast root for both; getRoot returns
   * this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMeusPremios;

  @NonNull
  public final TextView enderecoTxt;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28Y;

  @NonNull
  public final ImageView imageView28x;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout layLinha;

  @NonNull
  public final LinearLayout layPrazo;

  @NonNull
  public final LinearLayout linearLayout12;

  /**
   * The layout root itself, which bind takes by a cast instead of an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView prazoLabelTxt;

  @NonNull
  public final TextView prazoTxt;

  @NonNull
  public final TextView textView47;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling.
   */
  private ActivityMltPremioCommerceDetalheComprovanteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMeusPremios, @NonNull TextView enderecoTxt, @NonNull ImageView imageView27,
      @NonNull ImageView imageView28Y, @NonNull ImageView imageView28x, @NonNull ImageView imageView45,
      @NonNull ImageView imgFechar, @NonNull ImageView imgStatus, @NonNull LinearLayout layLinha,
      @NonNull LinearLayout layPrazo, @NonNull LinearLayout linearLayout12,
      @NonNull ConstraintLayout main, @NonNull TextView prazoLabelTxt, @NonNull TextView prazoTxt,
      @NonNull TextView textView47) {
    this.rootView = rootView;
    this.btnMeusPremios = btnMeusPremios;
    this.enderecoTxt = enderecoTxt;
    this.imageView27 = imageView27;
    this.imageView28Y = imageView28Y;
    this.imageView28x = imageView28x;
    this.imageView45 = imageView45;
    this.imgFechar = imgFechar;
    this.imgStatus = imgStatus;
    this.layLinha = layLinha;
    this.layPrazo = layPrazo;
    this.linearLayout12 = linearLayout12;
    this.main = main;
    this.prazoLabelTxt = prazoLabelTxt;
    this.prazoTxt = prazoTxt;
    this.textView47 = textView47;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static ActivityMltPremioCommerceDetalheComprovanteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the returned view the layout root rather than the
   * parent, which is what bind needs; parent still supplies layout params. When attachToParent is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityMltPremioCommerceDetalheComprovanteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mlt_premio_commerce_detalhe_comprovante, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityMltPremioCommerceDetalheComprovanteBinding.bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. Throws ClassCastException if rootView
   * is not a ConstraintLayout or if a found view's class does not match its field.
   */
  @NonNull
  public static ActivityMltPremioCommerceDetalheComprovanteBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that
    // failed; because the checks run in this order, only the first of several missing views is
    // reported.
    missingId: {
      id = R.id.btnMeusPremios;
      // findChildViewById searches below rootView, not rootView itself. The result's type is taken
      // from the assignment, so a view of another class fails here with ClassCastException.
      Button btnMeusPremios = ViewBindings.findChildViewById(rootView, id);
      if (btnMeusPremios == null) {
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

      id = R.id.imageView45;
      ImageView imageView45 = ViewBindings.findChildViewById(rootView, id);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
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

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      // No lookup is needed for the root because it is always present; a root of another class
      // throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      return new ActivityMltPremioCommerceDetalheComprovanteBinding((ConstraintLayout) rootView,
          btnMeusPremios, enderecoTxt, imageView27, imageView28Y, imageView28x, imageView45,
          imgFechar, imgStatus, layLinha, layPrazo, linearLayout12, main, prazoLabelTxt, prazoTxt,
          textView47);
    }
    // Reached only through a break. For example, if enderecoTxt is absent, id still equals
    // R.id.enderecoTxt and the message ends with a name of the form package:id/enderecoTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
