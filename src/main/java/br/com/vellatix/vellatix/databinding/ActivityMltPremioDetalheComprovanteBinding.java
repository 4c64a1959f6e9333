/*
 * Binds the views of the activity_mlt_premio_detalhe_comprovante layout to typed final fields,
 * including one LottieAnimationView and one KonfettiView from third-party libraries next to
 * standard widgets. inflate builds the view tree and always passes its root to bind. bind can also
 * be called directly on a root inflated elsewhere. bind finds each required child by id in a fixed
 * order and either builds the binding or throws at the first id it cannot find. The resulting
 * fields are final, so one instance refers to the same views for its whole life.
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

import com.airbnb.lottie.LottieAnimationView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class ActivityMltPremioDetalheComprovanteBinding implements ViewBinding {
  /**
   * Same object as main; both come from the one cast of the root in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMeusPremios;

  @NonNull
  public final TextView enderecoTxt;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView168;

  @NonNull
  public final ImageView imageView169;

  /**
   * Typed as LottieAnimationView, so the layout entry with this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView imageView45;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final ImageView imgStatus;

  /**
   * Typed as KonfettiView; the layout must declare this exact class or a subclass under this id
   * for bind to succeed.
   */
  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final LinearLayout linDetalhesEmpresa;

  @NonNull
  public final LinearLayout linearLayout12;

  /**
   * The root view itself; bind gets it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView naUnidadeTxt;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView validadeTxt;

  /**
   * Only bind constructs instances, and only after every view has been found.
   */
  private ActivityMltPremioDetalheComprovanteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMeusPremios, @NonNull TextView enderecoTxt,
      @NonNull ImageView imageView15, @NonNull ImageView imageView168, @NonNull ImageView imageView169,
      @NonNull LottieAnimationView imageView45, @NonNull ImageView imgFechar,
      @NonNull ImageView imgStatus, @NonNull KonfettiView konfettiView,
      @NonNull LinearLayout linDetalhesEmpresa, @NonNull LinearLayout linearLayout12,
      @NonNull ConstraintLayout main, @NonNull TextView naUnidadeTxt, @NonNull TextView textView47,
      @NonNull TextView validadeTxt) {
    this.rootView = rootView;
    this.btnMeusPremios = btnMeusPremios;
    this.enderecoTxt = enderecoTxt;
    this.imageView15 = imageView15;
    this.imageView168 = imageView168;
    this.imageView169 = imageView169;
    this.imageView45 = imageView45;
    this.imgFechar = imgFechar;
    this.imgStatus = imgStatus;
    this.konfettiView = konfettiView;
    this.linDetalhesEmpresa = linDetalhesEmpresa;
    this.linearLayout12 = linearLayout12;
    this.main = main;
    this.naUnidadeTxt = naUnidadeTxt;
    this.textView47 = textView47;
    this.validadeTxt = validadeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMltPremioDetalheComprovanteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so that bind receives the layout root. If
   * attachToParent is true, parent must not be null, because addView is called on it without a
   * check.
   */
  @NonNull
  public static ActivityMltPremioDetalheComprovanteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mlt_premio_detalhe_comprovante, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityMltPremioDetalheComprovanteBinding.bind(root);
  }

  /**
   * Fails with NullPointerException naming the first missing view. Fails with ClassCastException
   * if the root or any found view has another class than expected.
   */
  @NonNull
  public static ActivityMltPremioDetalheComprovanteBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the id it is about to search for, so that on a break the throw below
    // can name exactly that view.
    missingId: {
      id = R.id.btnMeusPremios;
      Button btnMeusPremios = ViewBindings.findChildViewById(rootView, id);
      if (btnMeusPremios == null) {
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

      id = R.id.imageView45;
      // The lookup's generic result is cast to LottieAnimationView on assignment, so a plain
      // ImageView under this id fails here instead of returning null.
      LottieAnimationView imageView45 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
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

      // Needs no null check: rootView is non-null, and a non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.naUnidadeTxt;
      TextView naUnidadeTxt = ViewBindings.findChildViewById(rootView, id);
      if (naUnidadeTxt == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.validadeTxt;
      TextView validadeTxt = ViewBindings.findChildViewById(rootView, id);
      if (validadeTxt == null) {
        break missingId;
      }

      // All fifteen looked-up views are non-null here; rootView is passed twice, once as the root
      // and once as main.
      return new ActivityMltPremioDetalheComprovanteBinding((ConstraintLayout) rootView,
          btnMeusPremios, enderecoTxt, imageView15, imageView168, imageView169, imageView45,
          imgFechar, imgStatus, konfettiView, linDetalhesEmpresa, linearLayout12, main,
          naUnidadeTxt, textView47, validadeTxt);
    }
    // Example: if konfettiView is missing, the earlier views were found, so id equals
    // R.id.konfettiView and the message ends with the name id/konfettiView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
