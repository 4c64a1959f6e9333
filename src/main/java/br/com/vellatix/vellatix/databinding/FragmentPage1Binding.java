/*
 * Binds the five views of the fragment_page1 layout to final typed fields. Both inflate overloads
 * inflate that layout and pass the tree to bind. bind looks up consP1, imageView46, imgFechar,
 * textView67 and textView68 in that order and throws NullPointerException naming the first one
 * absent; otherwise it builds the binding around the root, which must be a FrameLayout.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

public final class FragmentPage1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * consP1 is the only field whose id differs from the page2 binding; the other four ids are
   * shared, since an R.id constant names the same id in every layout that uses it.
   */
  @NonNull
  public final ConstraintLayout consP1;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  private FragmentPage1Binding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout consP1,
      @NonNull ImageView imageView46, @NonNull ImageView imgFechar, @NonNull TextView textView67,
      @NonNull TextView textView68) {
    this.rootView = rootView;
    this.consP1 = consP1;
    this.imageView46 = imageView46;
    this.imgFechar = imgFechar;
    this.textView67 = textView67;
    this.textView68 = textView68;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the returned root is this layout's
    // top view rather than parent; a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPage1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.consP1;
      ConstraintLayout consP1 = ViewBindings.findChildViewById(rootView, id);
      if (consP1 == null) {
        break missingId;
      }

      id = R.id.imageView46;
      ImageView imageView46 = ViewBindings.findChildViewById(rootView, id);
      if (imageView46 == null) {
        break missingId;
      }

      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      // Reached only when all five lookups found their view; the FrameLayout cast can still throw
      // if the root has another type.
      return new FragmentPage1Binding((FrameLayout) rootView, consP1, imageView46, imgFechar,
          textView67, textView68);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
