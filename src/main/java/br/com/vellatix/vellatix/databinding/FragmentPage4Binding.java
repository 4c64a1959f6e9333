/*
 * Gives typed access to the views of fragment_page4, including the btnCriarConta button and the
 * plain View vwSpace, so callers avoid their own findViewById calls. inflate creates the view tree
 * and passes its root to bind. bind resolves six required children in a fixed order and either
 * constructs the holder, whose fields never change, or throws a NullPointerException with the
 * resource name of the first id that was not found. getRoot returns the FrameLayout root that
 * those children were searched under.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

public final class FragmentPage4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCriarConta;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  /**
   * Typed only as View, so bind accepts whatever widget carries this id.
   */
  @NonNull
  public final View vwSpace;

  private FragmentPage4Binding(@NonNull FrameLayout rootView, @NonNull Button btnCriarConta,
      @NonNull ImageView imageView46, @NonNull ImageView imgFechar, @NonNull TextView textView67,
      @NonNull TextView textView68, @NonNull View vwSpace) {
    this.rootView = rootView;
    this.btnCriarConta = btnCriarConta;
    this.imageView46 = imageView46;
    this.imgFechar = imgFechar;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.vwSpace = vwSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPage4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false; attaching happens through addView only when
    // attachToParent is set, and bind gets the inflated root either way.
    View root = inflater.inflate(R.layout.fragment_page4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPage4Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, which decides which id is reported when several are missing:
      // with both btnCriarConta and vwSpace absent, the error names btnCriarConta.
      id = R.id.btnCriarConta;
      Button btnCriarConta = ViewBindings.findChildViewById(rootView, id);
      if (btnCriarConta == null) {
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

      id = R.id.vwSpace;
      View vwSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace == null) {
        break missingId;
      }

      return new FragmentPage4Binding((FrameLayout) rootView, btnCriarConta, imageView46, imgFechar,
          textView67, textView68, vwSpace);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
