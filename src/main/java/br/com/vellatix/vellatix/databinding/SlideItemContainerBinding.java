/*
 * Binds the slide_item_container layout to five typed child views under a ConstraintLayout root.
 * inflate turns the resource into views and hands them to bind, which looks up btnAction,
 * descricaoTxt, linMensagem, tituloTxt and view in that order. It builds the binding only when all
 * five are found and otherwise throws, naming the first id it could not find.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

public final class SlideItemContainerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it holds the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView descricaoTxt;

  @NonNull
  public final LinearLayout linMensagem;

  @NonNull
  public final TextView tituloTxt;

  /**
   * The field named view is a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only caller, and every argument it receives has already been checked
   * for null.
   */
  private SlideItemContainerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull TextView descricaoTxt, @NonNull LinearLayout linMensagem, @NonNull TextView tituloTxt,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.descricaoTxt = descricaoTxt;
    this.linMensagem = linMensagem;
    this.tituloTxt = tituloTxt;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, which keeps the returned root equal to the layout's own
    // top view. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.slide_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideItemContainerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this block to the throw below, skipping the constructor call.
    // id is always set just before each lookup, so it names the view that failed.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.descricaoTxt;
      TextView descricaoTxt = ViewBindings.findChildViewById(rootView, id);
      if (descricaoTxt == null) {
        break missingId;
      }

      id = R.id.linMensagem;
      LinearLayout linMensagem = ViewBindings.findChildViewById(rootView, id);
      if (linMensagem == null) {
        break missingId;
      }

      id = R.id.tituloTxt;
      TextView tituloTxt = ViewBindings.findChildViewById(rootView, id);
      if (tituloTxt == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a different kind
      // of root view.
      return new SlideItemContainerBinding((ConstraintLayout) rootView, btnAction, descricaoTxt,
          linMensagem, tituloTxt, view);
    }
    // getResourceName gives the full package:id/entry name, so the message identifies the missing
    // view by its resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
