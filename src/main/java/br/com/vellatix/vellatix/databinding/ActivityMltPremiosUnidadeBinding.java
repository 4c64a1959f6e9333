/*
 * Binds the views of layout activity_mlt_premios_unidade, including a ProgressBar and a
 * RecyclerView, to typed final fields. The inflate overloads create the tree and pass its root to
 * bind. bind looks up seven children by id, takes the root itself as main, and constructs the
 * binding only when every lookup succeeds. A missing child raises a NullPointerException naming
 * its id.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

public final class ActivityMltPremiosUnidadeBinding implements ViewBinding {
  /**
   * Private reference to the root; getRoot returns it, and main holds the same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgVoltar;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBarUnidades;

  @NonNull
  public final TextView unidadeTxt;

  /**
   * Only the RecyclerView instance is bound here; any adapter or layout manager must be set on it
   * by the caller before it shows items.
   */
  @NonNull
  public final RecyclerView viewUnidades;

  private ActivityMltPremiosUnidadeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull ImageView imgLogo, @NonNull ImageView imgVoltar,
      @NonNull LinearLayout linearLayout4, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressBarUnidades, @NonNull TextView unidadeTxt,
      @NonNull RecyclerView viewUnidades) {
    this.rootView = rootView;
    this.img = img;
    this.imgLogo = imgLogo;
    this.imgVoltar = imgVoltar;
    this.linearLayout4 = linearLayout4;
    this.main = main;
    this.progressBarUnidades = progressBarUnidades;
    this.unidadeTxt = unidadeTxt;
    this.viewUnidades = viewUnidades;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMltPremiosUnidadeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMltPremiosUnidadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mlt_premios_unidade, parent, false);
    if (attachToParent) {
      // Attaching here, after inflate returned, lets the inflater size the root from parent while
      // the view is added in a separate step; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMltPremiosUnidadeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup assigns id first. For example, with img present but imgLogo absent, the check
      // after this one breaks and the message names imgLogo.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgVoltar;
      ImageView imgVoltar = ViewBindings.findChildViewById(rootView, id);
      if (imgVoltar == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // main is not looked up: the root view is cast, so a root of another type fails here with
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBarUnidades;
      ProgressBar progressBarUnidades = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUnidades == null) {
        break missingId;
      }

      id = R.id.unidadeTxt;
      TextView unidadeTxt = ViewBindings.findChildViewById(rootView, id);
      if (unidadeTxt == null) {
        break missingId;
      }

      id = R.id.viewUnidades;
      RecyclerView viewUnidades = ViewBindings.findChildViewById(rootView, id);
      if (viewUnidades == null) {
        break missingId;
      }

      return new ActivityMltPremiosUnidadeBinding((ConstraintLayout) rootView, img, imgLogo,
          imgVoltar, linearLayout4, main, progressBarUnidades, unidadeTxt, viewUnidades);
    }
    // The readable resource name replaces the raw integer in the message, so the failing view can
    // be matched to its entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
