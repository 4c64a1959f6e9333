/*
 * Binds the five views of the fragment_page2 layout to final typed fields, the same way as the
 * page1 binding except for the layout and its container id consP2. inflate builds the tree and
 * calls bind, which looks the ids up in field order. bind reports the first absent id through
 * NullPointerException and otherwise wraps the FrameLayout root.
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

/**
 * Shares the field names imageView46, imgFechar, textView67 and textView68 with the page1 binding,
 * but each instance holds views from the tree it was bound to.
 */
public final class FragmentPage2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout consP2;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  private FragmentPage2Binding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout consP2,
      @NonNull ImageView imageView46, @NonNull ImageView imgFechar, @NonNull TextView textView67,
      @NonNull TextView textView68) {
    this.rootView = rootView;
    this.consP2 = consP2;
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
  public static FragmentPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand below, so bind always starts from this layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPage2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // consP2 is checked first, so a page1 tree passed here fails at once, naming consP2, unless
      // that tree also contains this id.
      id = R.id.consP2;
      ConstraintLayout consP2 = ViewBindings.findChildViewById(rootView, id);
      if (consP2 == null) {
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

      return new FragmentPage2Binding((FrameLayout) rootView, consP2, imageView46, imgFechar,
          textView67, textView68);
    }
    // getResourceName gives the id's package:id/name form, so a missing imgFechar is reported by
    // name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
