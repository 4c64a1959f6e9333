/*
 * Gives typed access to the views of the account-creation success layout through one immutable
 * holder object. inflate creates the tree from R.layout.activity_mlt_criar_conta_sucesso and
 * passes the root to bind. bind may also be called on its own with a root inflated elsewhere. It
 * resolves seven child ids one after another and fails fast on the first that is absent.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityMltCriarContaSucessoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinuar;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final ImageView imageView48;

  /**
   * Filled from the root view itself rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final View vwSpace;

  private ActivityMltCriarContaSucessoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinuar, @NonNull ImageView imageView47,
      @NonNull ImageView imageView48, @NonNull ConstraintLayout main, @NonNull TextView textView4,
      @NonNull TextView textView70, @NonNull TextView textView71, @NonNull View vwSpace) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.imageView47 = imageView47;
    this.imageView48 = imageView48;
    this.main = main;
    this.textView4 = textView4;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.vwSpace = vwSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMltCriarContaSucessoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMltCriarContaSucessoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout's root instead of the parent.
    // When attachToParent is true, the root is then added by hand below.
    View root = inflater.inflate(R.layout.activity_mlt_criar_conta_sucesso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMltCriarContaSucessoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search the id is stored in id. Breaking out of this block therefore leaves the
    // failing view's id there for the error message.
    missingId: {
      id = R.id.btnContinuar;
      // Views are matched by id and assigned to their declared class. A match of an incompatible
      // class throws ClassCastException here.
      MaterialButton btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.imageView47;
      ImageView imageView47 = ViewBindings.findChildViewById(rootView, id);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.imageView48;
      ImageView imageView48 = ViewBindings.findChildViewById(rootView, id);
      if (imageView48 == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.vwSpace;
      View vwSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace == null) {
        break missingId;
      }

      // Runs only after every lookup above succeeded.
      return new ActivityMltCriarContaSucessoBinding((ConstraintLayout) rootView, btnContinuar,
          imageView47, imageView48, main, textView4, textView70, textView71, vwSpace);
    }
    // Converts the failing int id into its resource name, for example one ending in
    // id/imageView48, so the exception names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
