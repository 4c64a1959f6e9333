/*
 * Binds the views of layout activity_mlt_premios_parceiros to typed final fields, so callers read
 * them without repeated id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind resolves each required child by id in field order and calls the private
 * constructor only when every child is found. The first absent id stops binding with a
 * NullPointerException that names it. A root that is not a ConstraintLayout fails its cast with
 * ClassCastException.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

public final class ActivityMltPremiosParceirosBinding implements ViewBinding {
  /**
   * Same object as main; kept private and returned through getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerView;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * The root itself rather than a child found by id, so main and getRoot always return the same
   * instance.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tabItem1;

  @NonNull
  public final TextView tabItem2;

  @NonNull
  public final TextView tabItem3;

  private ActivityMltPremiosParceirosBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainerView, @NonNull ImageView imgFechar,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout5,
      @NonNull ConstraintLayout main, @NonNull TextView tabItem1, @NonNull TextView tabItem2,
      @NonNull TextView tabItem3) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.imgFechar = imgFechar;
    this.linearLayout = linearLayout;
    this.linearLayout5 = linearLayout5;
    this.main = main;
    this.tabItem1 = tabItem1;
    this.tabItem2 = tabItem2;
    this.tabItem3 = tabItem3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMltPremiosParceirosBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMltPremiosParceirosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params;
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.activity_mlt_premios_parceiros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMltPremiosParceirosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in field order and stop at the first miss: if imgFechar and tabItem2 were both
      // absent, only imgFechar would be reported.
      id = R.id.fragmentContainerView;
      FrameLayout fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // A cast, not a lookup, so it can only fail with ClassCastException, and only after the four
      // lookups above succeed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tabItem1;
      TextView tabItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem1 == null) {
        break missingId;
      }

      id = R.id.tabItem2;
      TextView tabItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem2 == null) {
        break missingId;
      }

      id = R.id.tabItem3;
      TextView tabItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem3 == null) {
        break missingId;
      }

      return new ActivityMltPremiosParceirosBinding((ConstraintLayout) rootView,
          fragmentContainerView, imgFechar, linearLayout, linearLayout5, main, tabItem1, tabItem2,
          tabItem3);
    }
    // getResourceName turns the integer id into its package:type/entry name; that call itself
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
