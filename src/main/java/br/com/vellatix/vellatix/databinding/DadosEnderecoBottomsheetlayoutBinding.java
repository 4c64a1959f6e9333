/*
 * Binds the views of the dados_endereco_bottomsheetlayout layout to typed final fields. Seven of
 * those fields are TextInputLayout wrappers, and the others are an add button, two images, two
 * TextViews and a plain View. inflate creates the tree from that layout and passes the root to
 * bind. bind checks thirteen ids in a fixed order and builds the binding only when every one is
 * present; otherwise it throws a NullPointerException naming the first absent id. The root itself
 * is kept as the ConstraintLayout returned by getRoot.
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

import com.google.android.material.textfield.TextInputLayout;

public final class DadosEnderecoBottomsheetlayoutBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; it is typed ConstraintLayout because
   * bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdicionar;

  /**
   * Each TextInputLayout field from here to edtUF is the wrapper around an input, so its entered
   * text is read through the wrapper's inner edit text.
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
  public final ImageView imageView18;

  @NonNull
  public final ImageView imgFechar;

  /**
   * A TextView, not an input wrapper, so it displays text rather than collecting it.
   */
  @NonNull
  public final TextView nomeClienteTxt;

  @NonNull
  public final TextView textView64;

  /**
   * Kept as a plain View type, so it exposes only View members without a cast.
   */
  @NonNull
  public final View vwSpaces;

  /**
   * Private, so instances come only from bind after all thirteen views have been found.
   */
  private DadosEnderecoBottomsheetlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAdicionar, @NonNull TextInputLayout edtBairro,
      @NonNull TextInputLayout edtCEP, @NonNull TextInputLayout edtCidade,
      @NonNull TextInputLayout edtComplemento, @NonNull TextInputLayout edtLogradouro,
      @NonNull TextInputLayout edtNumero, @NonNull TextInputLayout edtUF,
      @NonNull ImageView imageView18, @NonNull ImageView imgFechar,
      @NonNull TextView nomeClienteTxt, @NonNull TextView textView64, @NonNull View vwSpaces) {
    this.rootView = rootView;
    this.btnAdicionar = btnAdicionar;
    this.edtBairro = edtBairro;
    this.edtCEP = edtCEP;
    this.edtCidade = edtCidade;
    this.edtComplemento = edtComplemento;
    this.edtLogradouro = edtLogradouro;
    this.edtNumero = edtNumero;
    this.edtUF = edtUF;
    this.imageView18 = imageView18;
    this.imgFechar = imgFechar;
    this.nomeClienteTxt = nomeClienteTxt;
    this.textView64 = textView64;
    this.vwSpaces = vwSpaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DadosEnderecoBottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root element's layout parameters are not
    // applied against a container, and the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DadosEnderecoBottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the layout root. The parent, when given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.dados_endereco_bottomsheetlayout, parent, false);
    // When this flag is true, parent must not be null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is applied to the freshly inflated root, so every field refers to views inside this one
    // tree.
    return bind(root);
  }

  @NonNull
  public static DadosEnderecoBottomsheetlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call. id then still holds
    // the id that was not found, and the error path reports it.
    missingId: {
      id = R.id.btnAdicionar;
      Button btnAdicionar = ViewBindings.findChildViewById(rootView, id);
      if (btnAdicionar == null) {
        break missingId;
      }

      id = R.id.edtBairro;
      TextInputLayout edtBairro = ViewBindings.findChildViewById(rootView, id);
      if (edtBairro == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so only one missing view is reported per call. For
      // example, if both edtCEP and edtUF are absent, id holds R.id.edtCEP when the break happens
      // and edtUF is never checked.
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

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
        break missingId;
      }

      id = R.id.nomeClienteTxt;
      TextView nomeClienteTxt = ViewBindings.findChildViewById(rootView, id);
      if (nomeClienteTxt == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.vwSpaces;
      View vwSpaces = ViewBindings.findChildViewById(rootView, id);
      if (vwSpaces == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups returned non-null. The cast requires the layout's
      // root element to be a ConstraintLayout and throws ClassCastException otherwise.
      return new DadosEnderecoBottomsheetlayoutBinding((ConstraintLayout) rootView, btnAdicionar,
          edtBairro, edtCEP, edtCidade, edtComplemento, edtLogradouro, edtNumero, edtUF, imageView18,
          imgFechar, nomeClienteTxt, textView64, vwSpaces);
    }
    // The failing integer id becomes its resource name. For a missing edtCidade, for example, the
    // message ends with id/edtCidade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
