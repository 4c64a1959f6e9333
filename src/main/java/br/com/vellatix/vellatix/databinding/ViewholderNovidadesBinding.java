/*
 * Wraps the news row layout, which needs no child lookups. Both inflate overloads end in bind,
 * which only checks and casts the root and keeps it for getRoot.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.vellatix.vellatix.R;

/**
 * Binding of R.layout.viewholder_novidades, which has no views with ids; only the root is held.
 */
public final class ViewholderNovidadesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewholderNovidadesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderNovidadesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderNovidadesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params from it. Attaching is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_novidades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderNovidadesBinding bind(@NonNull View rootView) {
    // No view is looked up, so a null root is checked explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here rather than a missing-view
    // error.
    return new ViewholderNovidadesBinding((LinearLayout) rootView);
  }
}
