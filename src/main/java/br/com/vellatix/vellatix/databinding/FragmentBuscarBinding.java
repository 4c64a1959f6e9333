/*
 * Inflates R.layout.fragment_buscar and keeps typed, non-null references to its container frame,
 * two linear layouts, an inner ConstraintLayout and three tab text views. Either inflate overload
 * leads into bind, which finds each view by id and only then builds the binding through the
 * private constructor. getRoot returns the outer FrameLayout.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

public final class FragmentBuscarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * A ConstraintLayout nested under the FrameLayout root. findChildViewById searches only below
   * rootView, so this id must sit on a descendant, not on the root itself.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tabItem1;

  @NonNull
  public final TextView tabItem2;

  @NonNull
  public final TextView tabItem3;

  private FragmentBuscarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainerView, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout5, @NonNull ConstraintLayout main,
      @NonNull TextView tabItem1, @NonNull TextView tabItem2, @NonNull TextView tabItem3) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.linearLayout = linearLayout;
    this.linearLayout5 = linearLayout5;
    this.main = main;
    this.tabItem1 = tabItem1;
    this.tabItem2 = tabItem2;
    this.tabItem3 = tabItem3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuscarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuscarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the fragment_buscar root instead of parent. A given
    // parent only contributes layout params, and attaching happens below; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_buscar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuscarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id on the first lookup that failed. Lookups run in the order
    // fragmentContainerView, linearLayout, linearLayout5, main, then the three tab items.
    missingId: {
      id = R.id.fragmentContainerView;
      FrameLayout fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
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

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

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

      // Reached only after all seven lookups succeed. The cast to FrameLayout assumes the layout's
      // root is a FrameLayout.
      return new FragmentBuscarBinding((FrameLayout) rootView, fragmentContainerView, linearLayout,
          linearLayout5, main, tabItem1, tabItem2, tabItem3);
    }
    // The resource name, for example package:id/tabItem2 when only that lookup failed, makes the
    // exception message identify the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
