/*
 * Binds the layout activity_mlt_formas_contato: a MaterialButton, two TextInputLayout fields, an
 * ImageView, a TextView and a plain View, plus the ConstraintLayout root. Both inflate methods end
 * in bind. bind searches the root for each of the six child ids in order and builds the object
 * only when all are found; otherwise it throws with the resource name of the first missing id.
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

public final class ActivityMltFormasContatoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAtualizar;

  /**
   * edtCelular and edtEmail reference the TextInputLayout containers, not their inner text fields,
   * which are reached through TextInputLayout.getEditText().
   */
  @NonNull
  public final TextInputLayout edtCelular;

  @NonNull
  public final TextInputLayout edtEmail;

  @NonNull
  public final ImageView imgVoltar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView29;

  /**
   * vwSpace is typed as plain View, so its lookup accepts a view of any class under that id
   * without a ClassCastException.
   */
  @NonNull
  public final View vwSpace;

  private ActivityMltFormasContatoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAtualizar, @NonNull TextInputLayout edtCelular,
      @NonNull TextInputLayout edtEmail, @NonNull ImageView imgVoltar, @NonNull ConstraintLayout main,
      @NonNull TextView textView29, @NonNull View vwSpace) {
    this.rootView = rootView;
    this.btnAtualizar = btnAtualizar;
    this.edtCelular = edtCelular;
    this.edtEmail = edtEmail;
    this.imgVoltar = imgVoltar;
    this.main = main;
    this.textView29 = textView29;
    this.vwSpace = vwSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMltFormasContatoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMltFormasContatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, then attached with addView only
    // when asked, so the returned root is the layout root. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_mlt_formas_contato, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMltFormasContatoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnAtualizar;
      MaterialButton btnAtualizar = ViewBindings.findChildViewById(rootView, id);
      if (btnAtualizar == null) {
        break missingId;
      }

      id = R.id.edtCelular;
      TextInputLayout edtCelular = ViewBindings.findChildViewById(rootView, id);
      if (edtCelular == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputLayout edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.imgVoltar;
      ImageView imgVoltar = ViewBindings.findChildViewById(rootView, id);
      if (imgVoltar == null) {
        break missingId;
      }

      // main is the root cast to ConstraintLayout, not a search result, and is the same object
      // that getRoot returns.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.vwSpace;
      View vwSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace == null) {
        break missingId;
      }

      return new ActivityMltFormasContatoBinding((ConstraintLayout) rootView, btnAtualizar,
          edtCelular, edtEmail, imgVoltar, main, textView29, vwSpace);
    }
    // This point is reached only through a break, and id then holds the first id, in lookup order,
    // whose view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
