/*
 * Wraps the premiodetalhe_confirma_endereco_bottomsheetlayout layout so callers reach its nineteen
 * child views through typed final fields instead of repeated id lookups. Either inflate overload
 * turns the layout resource into a view tree and passes its root to bind. bind finds each child by
 * id in a fixed order and calls the private constructor only once all of them are found, so every
 * instance holds every view. A failed lookup ends bind with a NullPointerException naming the
 * missing resource. The root must be a ConstraintLayout, because bind casts it.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances never change after construction: every field is final and is assigned once, from views
 * that bind has already checked.
 */
public final class PremiodetalheConfirmaEnderecoBottomsheetlayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinuar;

  @NonNull
  public final Button btnContinuarTroca;

  @NonNull
  public final Button btnTrocarEndereco;

  /**
   * The seven edt fields hold TextInputLayout containers, not the text fields inside them, so the
   * entered text is reached through each layout's getEditText.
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
  public final TextView enderecoTxt;

  @NonNull
  public final ImageView imageView54;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final LinearLayout layEndereco;

  @NonNull
  public final LinearLayout layEnderecoAdd;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final TextView nomeClienteTxt3;

  /**
   * vwSpace and vwSpace3 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vwSpace;

  @NonNull
  public final View vwSpace3;

  /**
   * Private, so bind is the only way to get an instance. It stores its arguments as given and
   * checks nothing itself; it relies on bind having already rejected every null lookup.
   */
  private PremiodetalheConfirmaEnderecoBottomsheetlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinuar, @NonNull Button btnContinuarTroca,
      @NonNull Button btnTrocarEndereco, @NonNull TextInputLayout edtBairro,
      @NonNull TextInputLayout edtCEP, @NonNull TextInputLayout edtCidade,
      @NonNull TextInputLayout edtComplemento, @NonNull TextInputLayout edtLogradouro,
      @NonNull TextInputLayout edtNumero, @NonNull TextInputLayout edtUF,
      @NonNull TextView enderecoTxt, @NonNull ImageView imageView54, @NonNull ImageView imgFechar,
      @NonNull LinearLayout layEndereco, @NonNull LinearLayout layEnderecoAdd,
      @NonNull LinearLayout linearLayout17, @NonNull TextView nomeClienteTxt3, @NonNull View vwSpace,
      @NonNull View vwSpace3) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.btnContinuarTroca = btnContinuarTroca;
    this.btnTrocarEndereco = btnTrocarEndereco;
    this.edtBairro = edtBairro;
    this.edtCEP = edtCEP;
    this.edtCidade = edtCidade;
    this.edtComplemento = edtComplemento;
    this.edtLogradouro = edtLogradouro;
    this.edtNumero = edtNumero;
    this.edtUF = edtUF;
    this.enderecoTxt = enderecoTxt;
    this.imageView54 = imageView54;
    this.imgFechar = imgFechar;
    this.layEndereco = layEndereco;
    this.layEnderecoAdd = layEnderecoAdd;
    this.linearLayout17 = linearLayout17;
    this.nomeClienteTxt3 = nomeClienteTxt3;
    this.vwSpace = vwSpace;
    this.vwSpace3 = vwSpace3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root view bound here, so attaching or removing it moves the whole sheet
    // with all the fields above.
    return rootView;
  }

  @NonNull
  public static PremiodetalheConfirmaEnderecoBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container from which to build layout params for
    // the root; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiodetalheConfirmaEnderecoBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // parent. parent is still passed so the root's layout params can be built from it.
    View root = inflater.inflate(R.layout.premiodetalhe_confirma_endereco_bottomsheetlayout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiodetalheConfirmaEnderecoBottomsheetlayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // This labeled block is the single exit for every failed lookup: break skips the return and
    // falls through to the throw below, with id still holding the value that failed.
    missingId: {
      // id is set before each lookup so that after a break it names the view that was just looked
      // for.
      id = R.id.btnContinuar;
      MaterialButton btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.btnContinuarTroca;
      Button btnContinuarTroca = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuarTroca == null) {
        break missingId;
      }

      id = R.id.btnTrocarEndereco;
      Button btnTrocarEndereco = ViewBindings.findChildViewById(rootView, id);
      if (btnTrocarEndereco == null) {
        break missingId;
      }

      // Lookups run in the order of this block, so if both edtCEP and edtUF are absent, the
      // exception names edtCEP because it is checked first.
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

      id = R.id.enderecoTxt;
      TextView enderecoTxt = ViewBindings.findChildViewById(rootView, id);
      if (enderecoTxt == null) {
        break missingId;
      }

      id = R.id.imageView54;
      ImageView imageView54 = ViewBindings.findChildViewById(rootView, id);
      if (imageView54 == null) {
        break missingId;
      }

      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
        break missingId;
      }

      id = R.id.layEndereco;
      LinearLayout layEndereco = ViewBindings.findChildViewById(rootView, id);
      if (layEndereco == null) {
        break missingId;
      }

      id = R.id.layEnderecoAdd;
      LinearLayout layEnderecoAdd = ViewBindings.findChildViewById(rootView, id);
      if (layEnderecoAdd == null) {
        break missingId;
      }

      id = R.id.linearLayout17;
      LinearLayout linearLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout17 == null) {
        break missingId;
      }

      id = R.id.nomeClienteTxt3;
      TextView nomeClienteTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (nomeClienteTxt3 == null) {
        break missingId;
      }

      id = R.id.vwSpace;
      View vwSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace == null) {
        break missingId;
      }

      id = R.id.vwSpace3;
      View vwSpace3 = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace3 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast throws ClassCastException if the
      // bound view is not a ConstraintLayout.
      return new PremiodetalheConfirmaEnderecoBottomsheetlayoutBinding((ConstraintLayout) rootView,
          btnContinuar, btnContinuarTroca, btnTrocarEndereco, edtBairro, edtCEP, edtCidade,
          edtComplemento, edtLogradouro, edtNumero, edtUF, enderecoTxt, imageView54, imgFechar,
          layEndereco, layEnderecoAdd, linearLayout17, nomeClienteTxt3, vwSpace, vwSpace3);
    }
    // getResourceName turns the numeric id back into its full package:id/entry name, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: callers get either a fully bound instance or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
