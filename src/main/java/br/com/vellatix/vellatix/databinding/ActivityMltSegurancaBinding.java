/*
 * Binds the views of layout activity_mlt_seguranca to typed final fields; these include two Switch
 * controls, a nested ConstraintLayout and a ConstraintLayout Group. inflate creates the tree and
 * passes its root to bind. bind performs fourteen id lookups in field order, casts the root to
 * serve as main, and hands all sixteen references to the private constructor. Binding is all or
 * nothing: the first missing view ends it with a NullPointerException carrying that view's
 * resource name, so a partly bound instance never exists.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

public final class ActivityMltSegurancaBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public main field refers to the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alterarSenhaTxt;

  @NonNull
  public final TextView bioTxt;

  @NonNull
  public final ImageView bntAlterarSenha;

  /**
   * An android.widget.Switch; its checked state lives in the widget and is not mirrored by any
   * field here.
   */
  @NonNull
  public final Switch btnBio;

  @NonNull
  public final Switch btnFace;

  /**
   * A ConstraintLayout found by id beneath the root, distinct from main, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout constFace;

  @NonNull
  public final TextView faceTxt;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to every view
   * it references, so one call can show or hide several views together.
   */
  @NonNull
  public final Group groupAlterarSenha;

  @NonNull
  public final ImageView imgAlterarSenha;

  @NonNull
  public final ImageView imgBioSenha;

  @NonNull
  public final ImageView imgFaceSenha;

  @NonNull
  public final ImageView imgVoltar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView34;

  private ActivityMltSegurancaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alterarSenhaTxt, @NonNull TextView bioTxt, @NonNull ImageView bntAlterarSenha,
      @NonNull Switch btnBio, @NonNull Switch btnFace, @NonNull ConstraintLayout constFace,
      @NonNull TextView faceTxt, @NonNull Group groupAlterarSenha, @NonNull ImageView imgAlterarSenha,
      @NonNull ImageView imgBioSenha, @NonNull ImageView imgFaceSenha, @NonNull ImageView imgVoltar,
      @NonNull ConstraintLayout main, @NonNull TextView textView29, @NonNull TextView textView34) {
    this.rootView = rootView;
    this.alterarSenhaTxt = alterarSenhaTxt;
    this.bioTxt = bioTxt;
    this.bntAlterarSenha = bntAlterarSenha;
    this.btnBio = btnBio;
    this.btnFace = btnFace;
    this.constFace = constFace;
    this.faceTxt = faceTxt;
    this.groupAlterarSenha = groupAlterarSenha;
    this.imgAlterarSenha = imgAlterarSenha;
    this.imgBioSenha = imgBioSenha;
    this.imgFaceSenha = imgFaceSenha;
    this.imgVoltar = imgVoltar;
    this.main = main;
    this.textView29 = textView29;
    this.textView34 = textView34;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMltSegurancaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMltSegurancaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false because an attaching inflate returns parent, not the new
    // root; attaching is done by addView, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_mlt_seguranca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMltSegurancaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow field order and end at the first miss. For example, with btnBio absent the
      // ten later lookups never run and the message names btnBio.
      id = R.id.alterarSenhaTxt;
      TextView alterarSenhaTxt = ViewBindings.findChildViewById(rootView, id);
      if (alterarSenhaTxt == null) {
        break missingId;
      }

      id = R.id.bioTxt;
      TextView bioTxt = ViewBindings.findChildViewById(rootView, id);
      if (bioTxt == null) {
        break missingId;
      }

      id = R.id.bntAlterarSenha;
      ImageView bntAlterarSenha = ViewBindings.findChildViewById(rootView, id);
      if (bntAlterarSenha == null) {
        break missingId;
      }

      id = R.id.btnBio;
      Switch btnBio = ViewBindings.findChildViewById(rootView, id);
      if (btnBio == null) {
        break missingId;
      }

      id = R.id.btnFace;
      Switch btnFace = ViewBindings.findChildViewById(rootView, id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.constFace;
      ConstraintLayout constFace = ViewBindings.findChildViewById(rootView, id);
      if (constFace == null) {
        break missingId;
      }

      id = R.id.faceTxt;
      TextView faceTxt = ViewBindings.findChildViewById(rootView, id);
      if (faceTxt == null) {
        break missingId;
      }

      id = R.id.groupAlterarSenha;
      Group groupAlterarSenha = ViewBindings.findChildViewById(rootView, id);
      if (groupAlterarSenha == null) {
        break missingId;
      }

      id = R.id.imgAlterarSenha;
      ImageView imgAlterarSenha = ViewBindings.findChildViewById(rootView, id);
      if (imgAlterarSenha == null) {
        break missingId;
      }

      id = R.id.imgBioSenha;
      ImageView imgBioSenha = ViewBindings.findChildViewById(rootView, id);
      if (imgBioSenha == null) {
        break missingId;
      }

      id = R.id.imgFaceSenha;
      ImageView imgFaceSenha = ViewBindings.findChildViewById(rootView, id);
      if (imgFaceSenha == null) {
        break missingId;
      }

      id = R.id.imgVoltar;
      ImageView imgVoltar = ViewBindings.findChildViewById(rootView, id);
      if (imgVoltar == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so main needs no id check; a root of another
      // type throws ClassCastException, but only after the twelve lookups above succeed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      // The root is passed twice, as the private rootView and as main.
      return new ActivityMltSegurancaBinding((ConstraintLayout) rootView, alterarSenhaTxt, bioTxt,
          bntAlterarSenha, btnBio, btnFace, constFace, faceTxt, groupAlterarSenha, imgAlterarSenha,
          imgBioSenha, imgFaceSenha, imgVoltar, main, textView29, textView34);
    }
    // The message is the fixed prefix joined by concat to the package:type/entry name of the
    // failing id, for example the name of btnBio when that switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
