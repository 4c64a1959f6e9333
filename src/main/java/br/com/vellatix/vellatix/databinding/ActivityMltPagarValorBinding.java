/*
 * Inflates the activity_mlt_pagar_valor layout and holds its views as final fields, throwing at
 * once if any required view is absent. Both inflate overloads end in bind. bind looks up eleven
 * child ids one after another under the root and then calls the private constructor, so every
 * instance holds only non-null views. The root is not searched for: it is cast and stored both as
 * rootView and as main, and getRoot returns that same ConstraintLayout.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

/**
 * Only bind creates instances, because the constructor is private, and all fields are final, so
 * the views stay fixed for the life of the binding.
 */
public final class ActivityMltPagarValorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPagar;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText edtValor;

  @NonNull
  public final TextView enderecoTxt;

  @NonNull
  public final TextView fantasiaTxt;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imgVoltar;

  /**
   * Same object as rootView, because bind casts the root instead of looking it up; main and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView unidadeTxt;

  @NonNull
  public final View vwSpace;

  private ActivityMltPagarValorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPagar,
      @NonNull ConstraintLayout constraintLayout3, @NonNull EditText edtValor,
      @NonNull TextView enderecoTxt, @NonNull TextView fantasiaTxt, @NonNull ImageView imageView30,
      @NonNull ImageView imgVoltar, @NonNull ConstraintLayout main, @NonNull TextView textView48,
      @NonNull TextView textView49, @NonNull TextView unidadeTxt, @NonNull View vwSpace) {
    this.rootView = rootView;
    this.btnPagar = btnPagar;
    this.constraintLayout3 = constraintLayout3;
    this.edtValor = edtValor;
    this.enderecoTxt = enderecoTxt;
    this.fantasiaTxt = fantasiaTxt;
    this.imageView30 = imageView30;
    this.imgVoltar = imgVoltar;
    this.main = main;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.unidadeTxt = unidadeTxt;
    this.vwSpace = vwSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is not attached to
   * anything.
   */
  @NonNull
  public static ActivityMltPagarValorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMltPagarValorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the inflated view rather than the
    // parent, which is the view bind must search; attaching, when asked for, is done by addView
    // just below.
    View root = inflater.inflate(R.layout.activity_mlt_pagar_valor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMltPagarValorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so after a break id names the view that failed. If
    // edtValor is absent, for example, the search stops there and the eight ids after it are never
    // checked.
    missingId: {
      id = R.id.btnPagar;
      Button btnPagar = ViewBindings.findChildViewById(rootView, id);
      if (btnPagar == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.edtValor;
      EditText edtValor = ViewBindings.findChildViewById(rootView, id);
      if (edtValor == null) {
        break missingId;
      }

      id = R.id.enderecoTxt;
      TextView enderecoTxt = ViewBindings.findChildViewById(rootView, id);
      if (enderecoTxt == null) {
        break missingId;
      }

      id = R.id.fantasiaTxt;
      TextView fantasiaTxt = ViewBindings.findChildViewById(rootView, id);
      if (fantasiaTxt == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imgVoltar;
      ImageView imgVoltar = ViewBindings.findChildViewById(rootView, id);
      if (imgVoltar == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own id cannot be found that
      // way; this cast throws ClassCastException if the top view of the layout is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.unidadeTxt;
      TextView unidadeTxt = ViewBindings.findChildViewById(rootView, id);
      if (unidadeTxt == null) {
        break missingId;
      }

      id = R.id.vwSpace;
      View vwSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace == null) {
        break missingId;
      }

      return new ActivityMltPagarValorBinding((ConstraintLayout) rootView, btnPagar,
          constraintLayout3, edtValor, enderecoTxt, fantasiaTxt, imageView30, imgVoltar, main,
          textView48, textView49, unidadeTxt, vwSpace);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
