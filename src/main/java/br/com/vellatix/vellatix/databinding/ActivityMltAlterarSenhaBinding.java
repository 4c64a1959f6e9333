/*
 * Inflates the layout activity_mlt_alterar_senha and exposes its views as typed final fields, so
 * callers reach each widget without repeated lookups or casts. Both inflate overloads end in bind.
 * bind looks up every listed child by id, casts the root to ConstraintLayout and passes the
 * results to the private constructor. A lookup that returns null stops binding and throws a
 * NullPointerException naming that resource, so a returned binding always holds every listed view.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityMltAlterarSenhaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAtualizar;

  @NonNull
  public final TextInputLayout edtConfirmaNovaSenha;

  /**
   * Unlike edtNovaSenha, edtSenhaAtual and edtConfirmaNovaSenha, this field is typed as the edit
   * text itself rather than its TextInputLayout wrapper, so its text is read directly instead of
   * through getEditText.
   */
  @NonNull
  public final TextInputEditText edtConfirmarSenha;

  @NonNull
  public final TextInputLayout edtNovaSenha;

  @NonNull
  public final TextInputLayout edtSenhaAtual;

  @NonNull
  public final ImageView imgVoltar;

  /**
   * Not looked up by id like the others: bind takes it from the cast root, so it is the root view
   * itself.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final View vwSpace;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityMltAlterarSenhaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAtualizar, @NonNull TextInputLayout edtConfirmaNovaSenha,
      @NonNull TextInputEditText edtConfirmarSenha, @NonNull TextInputLayout edtNovaSenha,
      @NonNull TextInputLayout edtSenhaAtual, @NonNull ImageView imgVoltar,
      @NonNull ConstraintLayout main, @NonNull TextView textView29, @NonNull View vwSpace) {
    this.rootView = rootView;
    this.btnAtualizar = btnAtualizar;
    this.edtConfirmaNovaSenha = edtConfirmaNovaSenha;
    this.edtConfirmarSenha = edtConfirmarSenha;
    this.edtNovaSenha = edtNovaSenha;
    this.edtSenhaAtual = edtSenhaAtual;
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
  public static ActivityMltAlterarSenhaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMltAlterarSenhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type from
    // the root's layout attributes. Attaching is left to the next step, so passing attachToParent
    // as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mlt_alterar_senha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMltAlterarSenhaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step stores the id before its lookup, so a failed lookup leaves id holding that view's
    // id. For example, if btnAtualizar is found but edtConfirmaNovaSenha is not, the block exits
    // with id equal to R.id.edtConfirmaNovaSenha and the later views are never looked up.
    missingId: {
      id = R.id.btnAtualizar;
      MaterialButton btnAtualizar = ViewBindings.findChildViewById(rootView, id);
      if (btnAtualizar == null) {
        break missingId;
      }

      id = R.id.edtConfirmaNovaSenha;
      TextInputLayout edtConfirmaNovaSenha = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmaNovaSenha == null) {
        break missingId;
      }

      id = R.id.edtConfirmarSenha;
      TextInputEditText edtConfirmarSenha = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmarSenha == null) {
        break missingId;
      }

      id = R.id.edtNovaSenha;
      TextInputLayout edtNovaSenha = ViewBindings.findChildViewById(rootView, id);
      if (edtNovaSenha == null) {
        break missingId;
      }

      id = R.id.edtSenhaAtual;
      TextInputLayout edtSenhaAtual = ViewBindings.findChildViewById(rootView, id);
      if (edtSenhaAtual == null) {
        break missingId;
      }

      id = R.id.imgVoltar;
      ImageView imgVoltar = ViewBindings.findChildViewById(rootView, id);
      if (imgVoltar == null) {
        break missingId;
      }

      // The root cast has no id to record. A root that is not a ConstraintLayout fails here with a
      // ClassCastException, not with the missing-view error.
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

      return new ActivityMltAlterarSenhaBinding((ConstraintLayout) rootView, btnAtualizar,
          edtConfirmaNovaSenha, edtConfirmarSenha, edtNovaSenha, edtSenhaAtual, imgVoltar, main,
          textView29, vwSpace);
    }
    // Reached only through a break, because success returns inside the block. getResourceName
    // gives the full package:type/entry name for the id, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
