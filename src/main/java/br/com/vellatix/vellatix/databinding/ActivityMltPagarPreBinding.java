/*
 * Gives typed access to the activity_mlt_pagar_pre layout: three looked-up views plus the root,
 * which also fills main. inflate inflates the layout, can add it to a parent, and passes the root
 * to bind. bind finds imgLogo, imgVoltar and konfettiView in that order and throws a
 * NullPointerException naming the first missing id.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * A view binding class for the layout file activity_mlt_pagar_pre.xml.
 *
 * Provides references to all views that have an ID specified in the layout file.
 */
public final class ActivityMltPagarPreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgVoltar;

  @NonNull
  public final KonfettiView konfettiView;

  /**
   * Same object as rootView; bind casts the root into it instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityMltPagarPreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLogo, @NonNull ImageView imgVoltar, @NonNull KonfettiView konfettiView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgVoltar = imgVoltar;
    this.konfettiView = konfettiView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMltPagarPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMltPagarPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's root; when attachToParent is
    // true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mlt_pagar_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMltPagarPreBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so the throw below reports the view that was not found, e.g.
      // R.id.konfettiView if only that one is absent.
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

      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      // The cast root, not a lookup, so it needs no null check; a root of another type fails this
      // cast with a ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityMltPagarPreBinding((ConstraintLayout) rootView, imgLogo, imgVoltar,
          konfettiView, main);
    }
    // The message carries the resource name in package:type/entry form rather than the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
