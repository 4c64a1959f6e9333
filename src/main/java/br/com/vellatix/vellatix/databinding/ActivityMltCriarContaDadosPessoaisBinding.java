/*
 * Binds the personal-data form layout to typed fields for the name, birth date, password, password
 * confirmation, mother, education, marital status, profession and gender inputs, plus buttons and
 * images. The inflate overloads create the view tree and always end in bind. bind resolves each
 * child id in a fixed order and stops at the first missing view, reporting its resource name in a
 * NullPointerException. Only when every lookup succeeds does bind call the private constructor.
 * Several inputs appear twice, as a TextInputLayout and as the TextInputEditText inside it, and
 * each is looked up separately.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public final class ActivityMltCriarContaDadosPessoaisBinding implements ViewBinding {
  /**
   * Root ConstraintLayout returned by getRoot; main holds the identical reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capitalised name of its layout id, because bind copies ids to field names
   * unchanged.
   */
  @NonNull
  public final TextInputLayout GeneroTxt;

  @NonNull
  public final MaterialButton btnContinuar;

  /**
   * Outer layout of the confirmation field; edtConfirmarSenhaTxt below is a separate lookup for
   * the editable text view, so both must exist in the layout.
   */
  @NonNull
  public final TextInputLayout edtConfirmarSenha;

  @NonNull
  public final TextInputEditText edtConfirmarSenhaTxt;

  @NonNull
  public final TextInputLayout edtEscolaridade;

  @NonNull
  public final TextInputLayout edtEstadoCivil;

  @NonNull
  public final TextInputLayout edtMae;

  @NonNull
  public final TextInputLayout edtNascimento;

  @NonNull
  public final TextInputEditText edtNascimentoTxt;

  @NonNull
  public final TextInputLayout edtNome;

  @NonNull
  public final TextInputEditText edtNomeTxt;

  @NonNull
  public final TextInputLayout edtProfissao;

  @NonNull
  public final TextInputLayout edtSenha;

  @NonNull
  public final TextInputEditText edtSenhaTxt;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final ImageView imgVoltar;

  /**
   * Filled by casting the root, not by id lookup, so it is never distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Looked up like the other views; this layout must contain an AutoCompleteTextView with this id
   * or bind fails.
   */
  @NonNull
  public final AutoCompleteTextView myAutoCompleteTextView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View vwSpace;

  /**
   * Private, so callers must go through bind, which checks every argument for null before
   * construction.
   */
  private ActivityMltCriarContaDadosPessoaisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout GeneroTxt, @NonNull MaterialButton btnContinuar,
      @NonNull TextInputLayout edtConfirmarSenha,
      @NonNull TextInputEditText edtConfirmarSenhaTxt, @NonNull TextInputLayout edtEscolaridade,
      @NonNull TextInputLayout edtEstadoCivil, @NonNull TextInputLayout edtMae,
      @NonNull TextInputLayout edtNascimento, @NonNull TextInputEditText edtNascimentoTxt,
      @NonNull TextInputLayout edtNome, @NonNull TextInputEditText edtNomeTxt,
      @NonNull TextInputLayout edtProfissao, @NonNull TextInputLayout edtSenha,
      @NonNull TextInputEditText edtSenhaTxt, @NonNull ImageView imageView49,
      @NonNull ImageView imgVoltar, @NonNull ConstraintLayout main,
      @NonNull AutoCompleteTextView myAutoCompleteTextView, @NonNull TextView textView4,
      @NonNull View vwSpace) {
    this.rootView = rootView;
    this.GeneroTxt = GeneroTxt;
    this.btnContinuar = btnContinuar;
    this.edtConfirmarSenha = edtConfirmarSenha;
    this.edtConfirmarSenhaTxt = edtConfirmarSenhaTxt;
    this.edtEscolaridade = edtEscolaridade;
    this.edtEstadoCivil = edtEstadoCivil;
    this.edtMae = edtMae;
    this.edtNascimento = edtNascimento;
    this.edtNascimentoTxt = edtNascimentoTxt;
    this.edtNome = edtNome;
    this.edtNomeTxt = edtNomeTxt;
    this.edtProfissao = edtProfissao;
    this.edtSenha = edtSenha;
    this.edtSenhaTxt = edtSenhaTxt;
    this.imageView49 = imageView49;
    this.imgVoltar = imgVoltar;
    this.main = main;
    this.myAutoCompleteTextView = myAutoCompleteTextView;
    this.textView4 = textView4;
    this.vwSpace = vwSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMltCriarContaDadosPessoaisBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMltCriarContaDadosPessoaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater; the root is added by hand below,
    // so parent params still shape the inflation. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_mlt_criar_conta_dados_pessoais, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check applies to every binding created.
    return bind(root);
  }

  @NonNull
  public static ActivityMltCriarContaDadosPessoaisBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id set to the view that failed; normal completion returns
    // and never reaches the throw.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one in this
      // order is reported.
      id = R.id.GeneroTxt;
      TextInputLayout GeneroTxt = ViewBindings.findChildViewById(rootView, id);
      if (GeneroTxt == null) {
        break missingId;
      }

      id = R.id.btnContinuar;
      MaterialButton btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.edtConfirmarSenha;
      TextInputLayout edtConfirmarSenha = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmarSenha == null) {
        break missingId;
      }

      // Example: if the layout lacks edtConfirmarSenhaTxt, the first three lookups succeed, id
      // becomes this value, the lookup returns null, and the message ends with a resource name of
      // the form package:id/edtConfirmarSenhaTxt.
      id = R.id.edtConfirmarSenhaTxt;
      TextInputEditText edtConfirmarSenhaTxt = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmarSenhaTxt == null) {
        break missingId;
      }

      id = R.id.edtEscolaridade;
      TextInputLayout edtEscolaridade = ViewBindings.findChildViewById(rootView, id);
      if (edtEscolaridade == null) {
        break missingId;
      }

      id = R.id.edtEstadoCivil;
      TextInputLayout edtEstadoCivil = ViewBindings.findChildViewById(rootView, id);
      if (edtEstadoCivil == null) {
        break missingId;
      }

      id = R.id.edtMae;
      TextInputLayout edtMae = ViewBindings.findChildViewById(rootView, id);
      if (edtMae == null) {
        break missingId;
      }

      id = R.id.edtNascimento;
      TextInputLayout edtNascimento = ViewBindings.findChildViewById(rootView, id);
      if (edtNascimento == null) {
        break missingId;
      }

      id = R.id.edtNascimentoTxt;
      TextInputEditText edtNascimentoTxt = ViewBindings.findChildViewById(rootView, id);
      if (edtNascimentoTxt == null) {
        break missingId;
      }

      id = R.id.edtNome;
      TextInputLayout edtNome = ViewBindings.findChildViewById(rootView, id);
      if (edtNome == null) {
        break missingId;
      }

      id = R.id.edtNomeTxt;
      TextInputEditText edtNomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (edtNomeTxt == null) {
        break missingId;
      }

      id = R.id.edtProfissao;
      TextInputLayout edtProfissao = ViewBindings.findChildViewById(rootView, id);
      if (edtProfissao == null) {
        break missingId;
      }

      id = R.id.edtSenha;
      TextInputLayout edtSenha = ViewBindings.findChildViewById(rootView, id);
      if (edtSenha == null) {
        break missingId;
      }

      id = R.id.edtSenhaTxt;
      TextInputEditText edtSenhaTxt = ViewBindings.findChildViewById(rootView, id);
      if (edtSenhaTxt == null) {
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

      // A root that is not a ConstraintLayout raises ClassCastException here instead of the
      // missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.myAutoCompleteTextView;
      AutoCompleteTextView myAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAutoCompleteTextView == null) {
        break missingId;
      }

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

      // The root is cast a second time for the rootView parameter, so rootView and main are the
      // same object.
      return new ActivityMltCriarContaDadosPessoaisBinding((ConstraintLayout) rootView, GeneroTxt,
          btnContinuar, edtConfirmarSenha, edtConfirmarSenhaTxt, edtEscolaridade, edtEstadoCivil,
          edtMae, edtNascimento, edtNascimentoTxt, edtNome, edtNomeTxt, edtProfissao, edtSenha,
          edtSenhaTxt, imageView49, imgVoltar, main, myAutoCompleteTextView, textView4, vwSpace);
    }
    // Turns the numeric id left by the break into its resource name; the id must belong to the app
    // resources, which holds for every id assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
