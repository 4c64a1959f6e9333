/*
 * Binds the views of layout activity_mlt_testelayout to typed final fields; these include seven
 * TextInputLayout fields and a MaterialButton. The inflate overloads build the tree and pass its
 * root to bind. bind looks up twelve children by id, casts the root to main, and creates the
 * binding only once every lookup has found a view. Callers reach entered text through the
 * TextInputLayout fields and the whole tree through getRoot.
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
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityMltTestelayoutBinding implements ViewBinding {
  /**
   * Private reference to the root, returned by getRoot and shared with main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinuar;

  /**
   * The TextInputLayout wrapper, not the text field itself; entered text is reached through
   * getEditText, which returns null when no EditText is inside. The same holds for the six edt
   * fields below.
   */
  @NonNull
  public final TextInputLayout edtBairro;

  @NonNull
  public final TextInputLayout edtCEP;

  @NonNull
  public final TextInputLayout edtCidade;

  @NonNull
  public final TextInputLayout edtComplemento;

  @NonNull
  public final TextInputLayout edtLogradouro;

  @NonNull
  public final TextInputLayout edtNumero;

  @NonNull
  public final TextInputLayout edtUF;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final ImageView imgVoltar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView4;

  /**
   * Typed as plain View, so a view of any class carrying id vwSpace satisfies the lookup in bind.
   */
  @NonNull
  public final View vwSpace;

  private ActivityMltTestelayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinuar, @NonNull TextInputLayout edtBairro,
      @NonNull TextInputLayout edtCEP, @NonNull TextInputLayout edtCidade,
      @NonNull TextInputLayout edtComplemento, @NonNull TextInputLayout edtLogradouro,
      @NonNull TextInputLayout edtNumero, @NonNull TextInputLayout edtUF,
      @NonNull ImageView imageView49, @NonNull ImageView imgVoltar, @NonNull ConstraintLayout main,
      @NonNull TextView textView4, @NonNull View vwSpace) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.edtBairro = edtBairro;
    this.edtCEP = edtCEP;
    this.edtCidade = edtCidade;
    this.edtComplemento = edtComplemento;
    this.edtLogradouro = edtLogradouro;
    this.edtNumero = edtNumero;
    this.edtUF = edtUF;
    this.imageView49 = imageView49;
    this.imgVoltar = imgVoltar;
    this.main = main;
    this.textView4 = textView4;
    this.vwSpace = vwSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMltTestelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMltTestelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never delegated to the inflater, which would return parent instead of the new
    // root; addView attaches afterwards when requested.
    View root = inflater.inflate(R.layout.activity_mlt_testelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMltTestelayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Twelve lookups run in field order. For example, if edtCEP is absent, edtBairro has already
      // been found, the nine later lookups are skipped, and the message names edtCEP.
      id = R.id.btnContinuar;
      MaterialButton btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.edtBairro;
      TextInputLayout edtBairro = ViewBindings.findChildViewById(rootView, id);
      if (edtBairro == null) {
        break missingId;
      }

      id = R.id.edtCEP;
      TextInputLayout edtCEP = ViewBindings.findChildViewById(rootView, id);
      if (edtCEP == null) {
        break missingId;
      }

      id = R.id.edtCidade;
      TextInputLayout edtCidade = ViewBindings.findChildViewById(rootView, id);
      if (edtCidade == null) {
        break missingId;
      }

      id = R.id.edtComplemento;
      TextInputLayout edtComplemento = ViewBindings.findChildViewById(rootView, id);
      if (edtComplemento == null) {
        break missingId;
      }

      id = R.id.edtLogradouro;
      TextInputLayout edtLogradouro = ViewBindings.findChildViewById(rootView, id);
      if (edtLogradouro == null) {
        break missingId;
      }

      id = R.id.edtNumero;
      TextInputLayout edtNumero = ViewBindings.findChildViewById(rootView, id);
      if (edtNumero == null) {
        break missingId;
      }

      id = R.id.edtUF;
      TextInputLayout edtUF = ViewBindings.findChildViewById(rootView, id);
      if (edtUF == null) {
        break missingId;
      }

      id = R.id.imageView49;
      ImageView imageView49 = ViewBindings.findChildViewById(rootView, id);
      if (imageView49 == null) {
        break missingId;
      }

      id = R.id.imgVoltar;
      ImageView imgVoltar = ViewBindings.findChildViewById(rootView, id);
      if (imgVoltar == null) {
        break missingId;
      }

      // Cast rather than lookup: the root is main, and a root that is not a ConstraintLayout
      // throws ClassCastException here after ten lookups succeed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.vwSpace;
      View vwSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace == null) {
        break missingId;
      }

      // Constructed only when all twelve lookups returned a view, so every public field is
      // non-null as annotated.
      return new ActivityMltTestelayoutBinding((ConstraintLayout) rootView, btnContinuar, edtBairro,
          edtCEP, edtCidade, edtComplemento, edtLogradouro, edtNumero, edtUF, imageView49, imgVoltar,
          main, textView4, vwSpace);
    }
    // getResourceName gives the package:type/entry form of the failing id, which is what follows
    // the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
