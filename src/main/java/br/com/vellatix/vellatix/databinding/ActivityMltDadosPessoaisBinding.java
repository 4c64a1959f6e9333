/*
 * Binds the personal-data screen layout, R.layout.activity_mlt_dados_pessoais, to a holder whose
 * public final fields expose nineteen child views plus the root. inflate creates the view tree and
 * delegates to bind, so both entry points share the same validation. bind searches for each
 * required id in the order the fields are declared. It builds the holder only when every view is
 * present; otherwise it throws an exception that names the first missing id. The fields are final,
 * so a holder always refers to the one tree it was built from.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;
import br.com.vellatix.vellatix.model.TouchableWrapper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityMltDadosPessoaisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout GeneroTxt;

  @NonNull
  public final MaterialButton btnAtualizar;

  @NonNull
  public final TextInputLayout edtCpf;

  @NonNull
  public final TextInputLayout edtEndereco;

  @NonNull
  public final TouchableWrapper edtEndereco1;

  @NonNull
  public final TextInputLayout edtEscolaridade;

  @NonNull
  public final TextInputLayout edtEstadoCivil;

  @NonNull
  public final TextInputLayout edtMae;

  @NonNull
  public final TextInputLayout edtNascimento;

  @NonNull
  public final TextInputLayout edtNome;

  @NonNull
  public final TextInputLayout edtProfissao;

  @NonNull
  public final ImageView imgPerfil;

  @NonNull
  public final ImageView imgVoltar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AutoCompleteTextView myAutoCompleteTextView;

  @NonNull
  public final ScrollView scrollV;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final View vwSpace;

  @NonNull
  public final View vwSpaces;

  private ActivityMltDadosPessoaisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout GeneroTxt, @NonNull MaterialButton btnAtualizar,
      @NonNull TextInputLayout edtCpf, @NonNull TextInputLayout edtEndereco,
      @NonNull TouchableWrapper edtEndereco1, @NonNull TextInputLayout edtEscolaridade,
      @NonNull TextInputLayout edtEstadoCivil, @NonNull TextInputLayout edtMae,
      @NonNull TextInputLayout edtNascimento, @NonNull TextInputLayout edtNome,
      @NonNull TextInputLayout edtProfissao, @NonNull ImageView imgPerfil,
      @NonNull ImageView imgVoltar, @NonNull ConstraintLayout main,
      @NonNull AutoCompleteTextView myAutoCompleteTextView, @NonNull ScrollView scrollV,
      @NonNull TextView textView29, @NonNull TextView textView63, @NonNull View vwSpace,
      @NonNull View vwSpaces) {
    this.rootView = rootView;
    this.GeneroTxt = GeneroTxt;
    this.btnAtualizar = btnAtualizar;
    this.edtCpf = edtCpf;
    this.edtEndereco = edtEndereco;
    this.edtEndereco1 = edtEndereco1;
    this.edtEscolaridade = edtEscolaridade;
    this.edtEstadoCivil = edtEstadoCivil;
    this.edtMae = edtMae;
    this.edtNascimento = edtNascimento;
    this.edtNome = edtNome;
    this.edtProfissao = edtProfissao;
    this.imgPerfil = imgPerfil;
    this.imgVoltar = imgVoltar;
    this.main = main;
    this.myAutoCompleteTextView = myAutoCompleteTextView;
    this.scrollV = scrollV;
    this.textView29 = textView29;
    this.textView63 = textView63;
    this.vwSpace = vwSpace;
    this.vwSpaces = vwSpaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMltDadosPessoaisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attach false, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMltDadosPessoaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the call returns the layout's root and not the parent. The
    // parent, when given, only shapes the root's layout params, and attaching is done separately
    // by addView.
    View root = inflater.inflate(R.layout.activity_mlt_dados_pessoais, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMltDadosPessoaisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces nineteen separate throws. Each step records its id before
    // searching, so a break leaves the failing id in id. Lookups follow field order: GeneroTxt,
    // then btnAtualizar, and so on to vwSpaces.
    missingId: {
      id = R.id.GeneroTxt;
      // findChildViewById searches the root's descendants, not the root itself. The generic result
      // takes the declared type, so a view of the wrong class fails here with ClassCastException.
      TextInputLayout GeneroTxt = ViewBindings.findChildViewById(rootView, id);
      if (GeneroTxt == null) {
        break missingId;
      }

      id = R.id.btnAtualizar;
      MaterialButton btnAtualizar = ViewBindings.findChildViewById(rootView, id);
      if (btnAtualizar == null) {
        break missingId;
      }

      id = R.id.edtCpf;
      TextInputLayout edtCpf = ViewBindings.findChildViewById(rootView, id);
      if (edtCpf == null) {
        break missingId;
      }

      id = R.id.edtEndereco;
      TextInputLayout edtEndereco = ViewBindings.findChildViewById(rootView, id);
      if (edtEndereco == null) {
        break missingId;
      }

      id = R.id.edtEndereco1;
      TouchableWrapper edtEndereco1 = ViewBindings.findChildViewById(rootView, id);
      if (edtEndereco1 == null) {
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

      id = R.id.edtNome;
      TextInputLayout edtNome = ViewBindings.findChildViewById(rootView, id);
      if (edtNome == null) {
        break missingId;
      }

      id = R.id.edtProfissao;
      TextInputLayout edtProfissao = ViewBindings.findChildViewById(rootView, id);
      if (edtProfissao == null) {
        break missingId;
      }

      id = R.id.imgPerfil;
      ImageView imgPerfil = ViewBindings.findChildViewById(rootView, id);
      if (imgPerfil == null) {
        break missingId;
      }

      id = R.id.imgVoltar;
      ImageView imgVoltar = ViewBindings.findChildViewById(rootView, id);
      if (imgVoltar == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout. No lookup can
      // fail at this step.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.myAutoCompleteTextView;
      AutoCompleteTextView myAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.scrollV;
      ScrollView scrollV = ViewBindings.findChildViewById(rootView, id);
      if (scrollV == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.vwSpace;
      View vwSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace == null) {
        break missingId;
      }

      id = R.id.vwSpaces;
      View vwSpaces = ViewBindings.findChildViewById(rootView, id);
      if (vwSpaces == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views. The root is passed twice, once as
      // rootView and once as main.
      return new ActivityMltDadosPessoaisBinding((ConstraintLayout) rootView, GeneroTxt,
          btnAtualizar, edtCpf, edtEndereco, edtEndereco1, edtEscolaridade, edtEstadoCivil, edtMae,
          edtNascimento, edtNome, edtProfissao, imgPerfil, imgVoltar, main, myAutoCompleteTextView,
          scrollV, textView29, textView63, vwSpace, vwSpaces);
    }
    // Only reachable through a break. getResourceName gives the id's package:type/name form, so a
    // missing edtCpf appears in the message with a name ending in id/edtCpf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
