/*
 * Binds the views of the activity_mlt_pagar layout: a TextInputLayout, a close image, two
 * LinearLayouts, four TextViews, three ProgressBars, three RecyclerViews and the root
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind searches for each of
 * the fourteen child ids in field declaration order, casts the root for main, and builds the
 * object through the private constructor. A missing id throws a NullPointerException naming it,
 * and a root of another type throws ClassCastException at the cast.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Every public field is final and non-null once bind returns, so callers can use them without
 * checks. They are plain view references, so any state set on them lives in the views, not here.
 */
public final class ActivityMltPagarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the TextInputLayout container, not the text field inside it; typed text is read
   * through the container, for example with getEditText().
   */
  @NonNull
  public final TextInputLayout edtBuscarEmpresa;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final LinearLayout layCategoria;

  @NonNull
  public final LinearLayout layRecentes;

  @NonNull
  public final TextView listaTxt;

  /**
   * Same object as rootView, typed as ConstraintLayout for direct use.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBarLista;

  @NonNull
  public final ProgressBar progressBarProximas;

  @NonNull
  public final ProgressBar progressBarRecentes;

  @NonNull
  public final TextView proximasTxt;

  @NonNull
  public final TextView recentesTxt;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final RecyclerView viewLista;

  @NonNull
  public final RecyclerView viewProximas;

  @NonNull
  public final RecyclerView viewRecentes;

  /**
   * Argument order must match the order bind passes them in. The LinearLayouts, ProgressBars,
   * TextViews and RecyclerViews each share a type, so swapping two of the same type would still
   * compile and bind the wrong view.
   */
  private ActivityMltPagarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout edtBuscarEmpresa, @NonNull ImageView imgFechar,
      @NonNull LinearLayout layCategoria, @NonNull LinearLayout layRecentes,
      @NonNull TextView listaTxt, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressBarLista, @NonNull ProgressBar progressBarProximas,
      @NonNull ProgressBar progressBarRecentes, @NonNull TextView proximasTxt,
      @NonNull TextView recentesTxt, @NonNull TextView textView47, @NonNull RecyclerView viewLista,
      @NonNull RecyclerView viewProximas, @NonNull RecyclerView viewRecentes) {
    this.rootView = rootView;
    this.edtBuscarEmpresa = edtBuscarEmpresa;
    this.imgFechar = imgFechar;
    this.layCategoria = layCategoria;
    this.layRecentes = layRecentes;
    this.listaTxt = listaTxt;
    this.main = main;
    this.progressBarLista = progressBarLista;
    this.progressBarProximas = progressBarProximas;
    this.progressBarRecentes = progressBarRecentes;
    this.proximasTxt = proximasTxt;
    this.recentesTxt = recentesTxt;
    this.textView47 = textView47;
    this.viewLista = viewLista;
    this.viewProximas = viewProximas;
    this.viewRecentes = viewRecentes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root has no layout params from a parent and
   * stays detached until the caller places it.
   */
  @NonNull
  public static ActivityMltPagarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMltPagarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only supplies layout params. Attaching through
    // addView below means bind always receives the layout's own root; attaching through the
    // inflater would make it return the parent instead.
    View root = inflater.inflate(R.layout.activity_mlt_pagar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes id before searching, so when the chain stops, the code after the block
   * knows exactly which view was missing; views after a failed one are not searched.
   */
  @NonNull
  public static ActivityMltPagarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.edtBuscarEmpresa;
      TextInputLayout edtBuscarEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (edtBuscarEmpresa == null) {
        break missingId;
      }

      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
        break missingId;
      }

      id = R.id.layCategoria;
      LinearLayout layCategoria = ViewBindings.findChildViewById(rootView, id);
      if (layCategoria == null) {
        break missingId;
      }

      id = R.id.layRecentes;
      LinearLayout layRecentes = ViewBindings.findChildViewById(rootView, id);
      if (layRecentes == null) {
        break missingId;
      }

      id = R.id.listaTxt;
      TextView listaTxt = ViewBindings.findChildViewById(rootView, id);
      if (listaTxt == null) {
        break missingId;
      }

      // main needs no lookup because it is rootView. If the root is not a ConstraintLayout, this
      // throws ClassCastException after the first five lookups have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBarLista;
      ProgressBar progressBarLista = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLista == null) {
        break missingId;
      }

      id = R.id.progressBarProximas;
      ProgressBar progressBarProximas = ViewBindings.findChildViewById(rootView, id);
      if (progressBarProximas == null) {
        break missingId;
      }

      id = R.id.progressBarRecentes;
      ProgressBar progressBarRecentes = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRecentes == null) {
        break missingId;
      }

      id = R.id.proximasTxt;
      TextView proximasTxt = ViewBindings.findChildViewById(rootView, id);
      if (proximasTxt == null) {
        break missingId;
      }

      id = R.id.recentesTxt;
      TextView recentesTxt = ViewBindings.findChildViewById(rootView, id);
      if (recentesTxt == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.viewLista;
      RecyclerView viewLista = ViewBindings.findChildViewById(rootView, id);
      if (viewLista == null) {
        break missingId;
      }

      id = R.id.viewProximas;
      RecyclerView viewProximas = ViewBindings.findChildViewById(rootView, id);
      if (viewProximas == null) {
        break missingId;
      }

      id = R.id.viewRecentes;
      RecyclerView viewRecentes = ViewBindings.findChildViewById(rootView, id);
      if (viewRecentes == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts give the same object, so getRoot() and
      // main are identical.
      return new ActivityMltPagarBinding((ConstraintLayout) rootView, edtBuscarEmpresa, imgFechar,
          layCategoria, layRecentes, listaTxt, main, progressBarLista, progressBarProximas,
          progressBarRecentes, proximasTxt, recentesTxt, textView47, viewLista, viewProximas,
          viewRecentes);
    }
    // For example, a layout without viewRecentes passes thirteen lookups and leaves id at
    // R.id.viewRecentes, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
