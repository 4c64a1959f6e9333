/*
 * Wraps the fragment_page3 layout so callers reach its views through typed fields instead of
 * repeated id lookups. Both inflate methods inflate the layout and hand the root to bind. bind
 * looks up each required child by id, throws a NullPointerException naming the first one absent,
 * and otherwise builds the holder through the private constructor. The returned object's fields
 * never change, and getRoot gives back the FrameLayout that every child was found under.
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

public final class FragmentPage3Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout consP3;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  private FragmentPage3Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout consP3, @NonNull ImageView imageView46,
      @NonNull ImageView imgFechar, @NonNull TextView textView67, @NonNull TextView textView68) {
    this.rootView = rootView;
    this.consP3 = consP3;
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
  public static FragmentPage3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are resolved against a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for that container
    // while leaving attachment to the addView below, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_page3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPage3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.consP3;
      ConstraintLayout consP3 = ViewBindings.findChildViewById(rootView, id);
      if (consP3 == null) {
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

      // The cast requires the layout's root to be a FrameLayout; by this point all five lookups
      // have returned non-null views.
      return new FragmentPage3Binding((FrameLayout) rootView, consP3, imageView46, imgFechar,
          textView67, textView68);
    }
    // Example: if imgFechar is absent, id still holds R.id.imgFechar from the third lookup, so the
    // message names that entry and the two TextViews are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
