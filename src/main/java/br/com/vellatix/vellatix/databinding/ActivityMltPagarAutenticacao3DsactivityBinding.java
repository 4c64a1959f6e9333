/*
 * Binds the three views of the activity_mlt_pagar_autenticacao3_dsactivity layout: a close image,
 * the root ConstraintLayout and a WebView. The inflate overloads build the tree and pass its root
 * to bind. bind looks up imgFechar and then webView by id, and throws naming the first id it does
 * not find.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

public final class ActivityMltPagarAutenticacao3DsactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WebView webView;

  /**
   * Private; only bind calls it, after both child lookups have succeeded.
   */
  private ActivityMltPagarAutenticacao3DsactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFechar, @NonNull ConstraintLayout main, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgFechar = imgFechar;
    this.main = main;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMltPagarAutenticacao3DsactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for its layout params but is never attached by the
   * inflater. It is added below only when attachToParent is true, which then needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityMltPagarAutenticacao3DsactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mlt_pagar_autenticacao3_dsactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMltPagarAutenticacao3DsactivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
        break missingId;
      }

      // Taken by cast, not lookup, because main is the root itself. The cast throws
      // ClassCastException if the layout's root is another type, and only after imgFechar was
      // found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityMltPagarAutenticacao3DsactivityBinding((ConstraintLayout) rootView,
          imgFechar, main, webView);
    }
    // Here id holds whichever of the two lookups failed, so the message names either imgFechar or
    // webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
