/*
 * Binds R.layout.viewholder_extrato_pay: inflate produces the root, and bind fetches dataTxt,
 * imgTipo, nomeTxt, valorRealTxt and valorTxt in that order. Only if every one is found does bind
 * return a binding, with the root cast to LinearLayout. Compared with the cristais row, this one
 * has no img and adds valorRealTxt.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

/**
 * Holds the views of R.layout.viewholder_extrato_pay that have ids.
 */
public final class ViewholderExtratoPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataTxt;

  @NonNull
  public final ImageView imgTipo;

  @NonNull
  public final TextView nomeTxt;

  @NonNull
  public final TextView valorRealTxt;

  @NonNull
  public final TextView valorTxt;

  private ViewholderExtratoPayBinding(@NonNull LinearLayout rootView, @NonNull TextView dataTxt,
      @NonNull ImageView imgTipo, @NonNull TextView nomeTxt, @NonNull TextView valorRealTxt,
      @NonNull TextView valorTxt) {
    this.rootView = rootView;
    this.dataTxt = dataTxt;
    this.imgTipo = imgTipo;
    this.nomeTxt = nomeTxt;
    this.valorRealTxt = valorRealTxt;
    this.valorTxt = valorTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderExtratoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderExtratoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent shapes the layout parameters, and addView runs only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_extrato_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderExtratoPayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dataTxt;
      // Returns null instead of throwing when no view below rootView has the id, which is what the
      // checks below rely on.
      TextView dataTxt = ViewBindings.findChildViewById(rootView, id);
      if (dataTxt == null) {
        break missingId;
      }

      id = R.id.imgTipo;
      ImageView imgTipo = ViewBindings.findChildViewById(rootView, id);
      if (imgTipo == null) {
        break missingId;
      }

      id = R.id.nomeTxt;
      TextView nomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (nomeTxt == null) {
        break missingId;
      }

      id = R.id.valorRealTxt;
      TextView valorRealTxt = ViewBindings.findChildViewById(rootView, id);
      if (valorRealTxt == null) {
        break missingId;
      }

      id = R.id.valorTxt;
      TextView valorTxt = ViewBindings.findChildViewById(rootView, id);
      if (valorTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ViewholderExtratoPayBinding((LinearLayout) rootView, dataTxt, imgTipo, nomeTxt,
          valorRealTxt, valorTxt);
    }
    // If valorRealTxt is the first absent view, id equals R.id.valorRealTxt and the message ends
    // in that id's resource name, of the form package:id/valorRealTxt; valorTxt is then never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
