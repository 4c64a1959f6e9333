/*
 * Binds the fragment_parceiros layout, which holds a search field, three RecyclerViews, three
 * ProgressBars, two LinearLayout containers and two labels, and exposes each one as a final typed
 * field. Callers either inflate the layout, optionally adding it to a parent, or hand an already
 * inflated root to bind. bind checks the eleven required ids one after another and stops at the
 * first that has no matching descendant, throwing a NullPointerException that names it. When every
 * id is present it returns a holder whose fields never change afterwards.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentParceirosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the Material TextInputLayout container rather than the text field inside it; the field
   * itself is reached through getEditText.
   */
  @NonNull
  public final TextInputLayout edtBuscarEmpresa;

  @NonNull
  public final LinearLayout layCategoria;

  @NonNull
  public final LinearLayout layRecentes;

  @NonNull
  public final ProgressBar progressBarCategorias;

  @NonNull
  public final ProgressBar progressBarEmpresas;

  @NonNull
  public final ProgressBar progressBarRecentes;

  @NonNull
  public final TextView recentesTxt;

  @NonNull
  public final TextView textView22;

  /**
   * This class only locates the three RecyclerViews; it sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView viewCategorias;

  @NonNull
  public final RecyclerView viewEmpresas;

  @NonNull
  public final RecyclerView viewRecentes;

  private FragmentParceirosBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout edtBuscarEmpresa, @NonNull LinearLayout layCategoria,
      @NonNull LinearLayout layRecentes, @NonNull ProgressBar progressBarCategorias,
      @NonNull ProgressBar progressBarEmpresas, @NonNull ProgressBar progressBarRecentes,
      @NonNull TextView recentesTxt, @NonNull TextView textView22,
      @NonNull RecyclerView viewCategorias, @NonNull RecyclerView viewEmpresas,
      @NonNull RecyclerView viewRecentes) {
    this.rootView = rootView;
    this.edtBuscarEmpresa = edtBuscarEmpresa;
    this.layCategoria = layCategoria;
    this.layRecentes = layRecentes;
    this.progressBarCategorias = progressBarCategorias;
    this.progressBarEmpresas = progressBarEmpresas;
    this.progressBarRecentes = progressBarRecentes;
    this.recentesTxt = recentesTxt;
    this.textView22 = textView22;
    this.viewCategorias = viewCategorias;
    this.viewEmpresas = viewEmpresas;
    this.viewRecentes = viewRecentes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParceirosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root has no parent and is left for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParceirosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout root as bind's argument, since
    // the attaching form of inflate returns the parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_parceiros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParceirosBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks proceed in declaration order: if edtBuscarEmpresa exists but layCategoria does not,
      // id is R.id.layCategoria at the break and the remaining nine ids are skipped.
      id = R.id.edtBuscarEmpresa;
      TextInputLayout edtBuscarEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (edtBuscarEmpresa == null) {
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

      id = R.id.progressBarCategorias;
      ProgressBar progressBarCategorias = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCategorias == null) {
        break missingId;
      }

      id = R.id.progressBarEmpresas;
      ProgressBar progressBarEmpresas = ViewBindings.findChildViewById(rootView, id);
      if (progressBarEmpresas == null) {
        break missingId;
      }

      id = R.id.progressBarRecentes;
      ProgressBar progressBarRecentes = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRecentes == null) {
        break missingId;
      }

      id = R.id.recentesTxt;
      TextView recentesTxt = ViewBindings.findChildViewById(rootView, id);
      if (recentesTxt == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.viewCategorias;
      RecyclerView viewCategorias = ViewBindings.findChildViewById(rootView, id);
      if (viewCategorias == null) {
        break missingId;
      }

      id = R.id.viewEmpresas;
      RecyclerView viewEmpresas = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpresas == null) {
        break missingId;
      }

      id = R.id.viewRecentes;
      RecyclerView viewRecentes = ViewBindings.findChildViewById(rootView, id);
      if (viewRecentes == null) {
        break missingId;
      }

      // All eleven lookups have succeeded here; the FrameLayout cast throws ClassCastException if
      // bind was handed a root of another type.
      return new FragmentParceirosBinding((FrameLayout) rootView, edtBuscarEmpresa, layCategoria,
          layRecentes, progressBarCategorias, progressBarEmpresas, progressBarRecentes, recentesTxt,
          textView22, viewCategorias, viewEmpresas, viewRecentes);
    }
    // Only reached through a break, so id names exactly one missing view, and the
    // NullPointerException carries its resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
