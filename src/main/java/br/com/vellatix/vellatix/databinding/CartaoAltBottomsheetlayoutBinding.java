/*
 * Binds the views of the cartao_alt_bottomsheetlayout layout to typed, final fields. inflate
 * builds the view tree from that layout and passes its root to bind. bind looks up seven child
 * views by id and hands them, with the root, to the private constructor. A binding stays tied to
 * the single tree it was built from, because each field is set once.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

public final class CartaoAltBottomsheetlayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private so that only getRoot exposes it; bind stores the view it
   * was given here after casting it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPreferencial;

  @NonNull
  public final Button btnRemover;

  @NonNull
  public final ImageView imgCartao;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final TextView numeroTxt;

  @NonNull
  public final View vwSpaces;

  @NonNull
  public final View vwSpacesMeio;

  private CartaoAltBottomsheetlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPreferencial, @NonNull Button btnRemover, @NonNull ImageView imgCartao,
      @NonNull ImageView imgFechar, @NonNull TextView numeroTxt, @NonNull View vwSpaces,
      @NonNull View vwSpacesMeio) {
    this.rootView = rootView;
    this.btnPreferencial = btnPreferencial;
    this.btnRemover = btnRemover;
    this.imgCartao = imgCartao;
    this.imgFechar = imgFechar;
    this.numeroTxt = numeroTxt;
    this.vwSpaces = vwSpaces;
    this.vwSpacesMeio = vwSpacesMeio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartaoAltBottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartaoAltBottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent's type without adding the view yet. The add happens below, only when asked for, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cartao_alt_bottomsheetlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartaoAltBottomsheetlayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Lookups run in this fixed order, and the first null one breaks out, so only that id reaches
    // the error even if several are missing. For example, if btnRemover is absent, id holds
    // R.id.btnRemover at the break, and imgCartao onward is never searched.
    missingId: {
      id = R.id.btnPreferencial;
      Button btnPreferencial = ViewBindings.findChildViewById(rootView, id);
      if (btnPreferencial == null) {
        break missingId;
      }

      id = R.id.btnRemover;
      Button btnRemover = ViewBindings.findChildViewById(rootView, id);
      if (btnRemover == null) {
        break missingId;
      }

      id = R.id.imgCartao;
      ImageView imgCartao = ViewBindings.findChildViewById(rootView, id);
      if (imgCartao == null) {
        break missingId;
      }

      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
        break missingId;
      }

      id = R.id.numeroTxt;
      TextView numeroTxt = ViewBindings.findChildViewById(rootView, id);
      if (numeroTxt == null) {
        break missingId;
      }

      id = R.id.vwSpaces;
      View vwSpaces = ViewBindings.findChildViewById(rootView, id);
      if (vwSpaces == null) {
        break missingId;
      }

      id = R.id.vwSpacesMeio;
      View vwSpacesMeio = ViewBindings.findChildViewById(rootView, id);
      if (vwSpacesMeio == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new CartaoAltBottomsheetlayoutBinding((ConstraintLayout) rootView, btnPreferencial,
          btnRemover, imgCartao, imgFechar, numeroTxt, vwSpaces, vwSpacesMeio);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
