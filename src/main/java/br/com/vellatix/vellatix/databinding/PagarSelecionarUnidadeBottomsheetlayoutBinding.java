/*
 * Binds one inflated layout to typed fields: its ConstraintLayout root plus eight child views,
 * including a Material text input layout and an auto-complete field. The inflate overloads only
 * produce the root view, and bind then resolves every child by id. bind stops at the first missing
 * child, so a holder exists only when all eight were found. Callers read the public final fields
 * directly, and getRoot returns the top of the tree.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class PagarSelecionarUnidadeBottomsheetlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirmar;

  @NonNull
  public final TextView fantasiaTxt;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextInputLayout unidadeInputLayout;

  @NonNull
  public final MaterialAutoCompleteTextView unidadesSpn;

  @NonNull
  public final View view9;

  @NonNull
  public final View vwSpace;

  /**
   * Only stores references; bind is the sole caller, so none of the eight children arrives here as
   * null.
   */
  private PagarSelecionarUnidadeBottomsheetlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirmar, @NonNull TextView fantasiaTxt,
      @NonNull ImageView imgFechar, @NonNull ImageView imgLogo,
      @NonNull TextInputLayout unidadeInputLayout,
      @NonNull MaterialAutoCompleteTextView unidadesSpn, @NonNull View view9,
      @NonNull View vwSpace) {
    this.rootView = rootView;
    this.btnConfirmar = btnConfirmar;
    this.fantasiaTxt = fantasiaTxt;
    this.imgFechar = imgFechar;
    this.imgLogo = imgLogo;
    this.unidadeInputLayout = unidadeInputLayout;
    this.unidadesSpn = unidadesSpn;
    this.view9 = view9;
    this.vwSpace = vwSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagarSelecionarUnidadeBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent and no attaching, so the root's own
    // layout attributes have no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagarSelecionarUnidadeBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the inflated root itself, which is what bind needs
    // whether or not a parent is given; a given parent still supplies the layout params type.
    View root = inflater.inflate(R.layout.pagar_selecionar_unidade_bottomsheetlayout, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagarSelecionarUnidadeBottomsheetlayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow a fixed order, and each failure jumps past the constructor call, so views
      // already found are dropped; a missing unidadeInputLayout, for example, discards the four
      // found before it.
      id = R.id.btnConfirmar;
      MaterialButton btnConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.fantasiaTxt;
      TextView fantasiaTxt = ViewBindings.findChildViewById(rootView, id);
      if (fantasiaTxt == null) {
        break missingId;
      }

      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.unidadeInputLayout;
      TextInputLayout unidadeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (unidadeInputLayout == null) {
        break missingId;
      }

      id = R.id.unidadesSpn;
      // findChildViewById returns the view cast to this variable's type, so if the id belongs to a
      // view of another class, this assignment throws ClassCastException instead of breaking out.
      MaterialAutoCompleteTextView unidadesSpn = ViewBindings.findChildViewById(rootView, id);
      if (unidadesSpn == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.vwSpace;
      View vwSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the view passed to bind must itself be a
      // ConstraintLayout.
      return new PagarSelecionarUnidadeBottomsheetlayoutBinding((ConstraintLayout) rootView,
          btnConfirmar, fantasiaTxt, imgFechar, imgLogo, unidadeInputLayout, unidadesSpn, view9,
          vwSpace);
    }
    // Only the break path gets here; id is the first absent view, and its resource name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
