/*
 * Wraps the views of the CPF-entry layout in typed fields. The static inflate methods build the
 * view tree and pass its root to bind. bind looks up each required child by id and stops at the
 * first one that is missing, throwing an exception that names it. When every view is found, bind
 * hands them all to the private constructor, so a binding object never holds a null view. getRoot
 * returns the layout's top-level ConstraintLayout.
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

public final class ActivityMltCriarContaCpfBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; the public field main refers to this
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinuar;

  @NonNull
  public final TextInputLayout edtCPF;

  @NonNull
  public final TextView erroTxt;

  @NonNull
  public final ImageView imgVoltar;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is always the same
   * instance as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final View vwSpace;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityMltCriarContaCpfBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinuar, @NonNull TextInputLayout edtCPF,
      @NonNull TextView erroTxt, @NonNull ImageView imgVoltar, @NonNull ConstraintLayout main,
      @NonNull TextView textView4, @NonNull TextView textView69, @NonNull View vwSpace) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.edtCPF = edtCPF;
    this.erroTxt = erroTxt;
    this.imgVoltar = imgVoltar;
    this.main = main;
    this.textView4 = textView4;
    this.textView69 = textView69;
    this.vwSpace = vwSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMltCriarContaCpfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the caller to place the returned
    // root, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMltCriarContaCpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false so the parent's layout params apply, then attaches
    // manually below; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mlt_criar_conta_cpf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMltCriarContaCpfBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the throw below, and only a full run
    // reaches the return.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id of the view that
      // was not found.
      id = R.id.btnContinuar;
      MaterialButton btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.edtCPF;
      TextInputLayout edtCPF = ViewBindings.findChildViewById(rootView, id);
      if (edtCPF == null) {
        break missingId;
      }

      id = R.id.erroTxt;
      TextView erroTxt = ViewBindings.findChildViewById(rootView, id);
      if (erroTxt == null) {
        break missingId;
      }

      id = R.id.imgVoltar;
      ImageView imgVoltar = ViewBindings.findChildViewById(rootView, id);
      if (imgVoltar == null) {
        break missingId;
      }

      // Cast with no lookup; a root that is not a ConstraintLayout throws ClassCastException here,
      // not the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.vwSpace;
      View vwSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace == null) {
        break missingId;
      }

      return new ActivityMltCriarContaCpfBinding((ConstraintLayout) rootView, btnContinuar, edtCPF,
          erroTxt, imgVoltar, main, textView4, textView69, vwSpace);
    }
    // Reached only through a break; it turns the remembered numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
