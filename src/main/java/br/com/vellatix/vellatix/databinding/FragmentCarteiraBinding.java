/*
 * Inflates R.layout.fragment_carteira and exposes typed, non-null references to its ImageViews, a
 * Button, a ConstraintLayout Group, a ProgressBar, text views, a plain View and a RecyclerView.
 * Control runs from either inflate overload into bind, which resolves every id below the
 * FrameLayout root and only then calls the private constructor. A single absent id aborts binding
 * with a NullPointerException that names it. Each instance refers to one inflated tree, and
 * getRoot returns its FrameLayout root.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

public final class FragmentCarteiraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ImageView, not Button. If a layout change alters this element, it must stay an
   * ImageView or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView btnDepositar;

  @NonNull
  public final ImageView btnExtrato;

  @NonNull
  public final ImageView btnPagar;

  @NonNull
  public final Button btnPreferencial;

  @NonNull
  public final ImageView btnTransferir;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies visibility and elevation to the
   * views it references, so toggling it changes several views at once.
   */
  @NonNull
  public final Group groupCartao;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imgCR;

  @NonNull
  public final ImageView imgVCR;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ProgressBar progressBarCartoes;

  @NonNull
  public final TextView saldoTxt;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView37E;

  @NonNull
  public final TextView textView37P;

  @NonNull
  public final TextView textView37T;

  @NonNull
  public final TextView txtCR;

  /**
   * Typed as plain View, so a view of any class under this id satisfies bind.
   */
  @NonNull
  public final View view8;

  /**
   * bind sets no adapter or layout manager on this RecyclerView, so whoever uses the binding has
   * to supply them.
   */
  @NonNull
  public final RecyclerView viewCartoes;

  private FragmentCarteiraBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnDepositar, @NonNull ImageView btnExtrato, @NonNull ImageView btnPagar,
      @NonNull Button btnPreferencial, @NonNull ImageView btnTransferir,
      @NonNull Group groupCartao, @NonNull ImageView imageView24, @NonNull ImageView imgCR,
      @NonNull ImageView imgVCR, @NonNull LinearLayout linearLayout4,
      @NonNull ProgressBar progressBarCartoes, @NonNull TextView saldoTxt,
      @NonNull TextView textView35, @NonNull TextView textView37, @NonNull TextView textView37E,
      @NonNull TextView textView37P, @NonNull TextView textView37T, @NonNull TextView txtCR,
      @NonNull View view8, @NonNull RecyclerView viewCartoes) {
    this.rootView = rootView;
    this.btnDepositar = btnDepositar;
    this.btnExtrato = btnExtrato;
    this.btnPagar = btnPagar;
    this.btnPreferencial = btnPreferencial;
    this.btnTransferir = btnTransferir;
    this.groupCartao = groupCartao;
    this.imageView24 = imageView24;
    this.imgCR = imgCR;
    this.imgVCR = imgVCR;
    this.linearLayout4 = linearLayout4;
    this.progressBarCartoes = progressBarCartoes;
    this.saldoTxt = saldoTxt;
    this.textView35 = textView35;
    this.textView37 = textView37;
    this.textView37E = textView37E;
    this.textView37P = textView37P;
    this.textView37T = textView37T;
    this.txtCR = txtCR;
    this.view8 = view8;
    this.viewCartoes = viewCartoes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarteiraBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarteiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the fragment_carteira root as the returned view so bind can search under it. A
    // non-null parent still sizes the view through layout params.
    View root = inflater.inflate(R.layout.fragment_carteira, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarteiraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twenty lookups run in field order. The first null result breaks out with id still set to
    // that view's id and skips the constructor.
    missingId: {
      id = R.id.btnDepositar;
      ImageView btnDepositar = ViewBindings.findChildViewById(rootView, id);
      if (btnDepositar == null) {
        break missingId;
      }

      id = R.id.btnExtrato;
      ImageView btnExtrato = ViewBindings.findChildViewById(rootView, id);
      if (btnExtrato == null) {
        break missingId;
      }

      id = R.id.btnPagar;
      ImageView btnPagar = ViewBindings.findChildViewById(rootView, id);
      if (btnPagar == null) {
        break missingId;
      }

      id = R.id.btnPreferencial;
      Button btnPreferencial = ViewBindings.findChildViewById(rootView, id);
      if (btnPreferencial == null) {
        break missingId;
      }

      id = R.id.btnTransferir;
      ImageView btnTransferir = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferir == null) {
        break missingId;
      }

      id = R.id.groupCartao;
      // The lookup result is cast to each field's type at assignment, so a view with a matching id
      // but a different class throws ClassCastException instead of breaking out.
      Group groupCartao = ViewBindings.findChildViewById(rootView, id);
      if (groupCartao == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imgCR;
      ImageView imgCR = ViewBindings.findChildViewById(rootView, id);
      if (imgCR == null) {
        break missingId;
      }

      id = R.id.imgVCR;
      ImageView imgVCR = ViewBindings.findChildViewById(rootView, id);
      if (imgVCR == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.progressBarCartoes;
      ProgressBar progressBarCartoes = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCartoes == null) {
        break missingId;
      }

      id = R.id.saldoTxt;
      TextView saldoTxt = ViewBindings.findChildViewById(rootView, id);
      if (saldoTxt == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView37E;
      TextView textView37E = ViewBindings.findChildViewById(rootView, id);
      if (textView37E == null) {
        break missingId;
      }

      id = R.id.textView37P;
      TextView textView37P = ViewBindings.findChildViewById(rootView, id);
      if (textView37P == null) {
        break missingId;
      }

      id = R.id.textView37T;
      TextView textView37T = ViewBindings.findChildViewById(rootView, id);
      if (textView37T == null) {
        break missingId;
      }

      id = R.id.txtCR;
      TextView txtCR = ViewBindings.findChildViewById(rootView, id);
      if (txtCR == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.viewCartoes;
      RecyclerView viewCartoes = ViewBindings.findChildViewById(rootView, id);
      if (viewCartoes == null) {
        break missingId;
      }

      // Only reached when no lookup returned null. rootView is cast to FrameLayout without a
      // check.
      return new FragmentCarteiraBinding((FrameLayout) rootView, btnDepositar, btnExtrato, btnPagar,
          btnPreferencial, btnTransferir, groupCartao, imageView24, imgCR, imgVCR, linearLayout4,
          progressBarCartoes, saldoTxt, textView35, textView37, textView37E, textView37P,
          textView37T, txtCR, view8, viewCartoes);
    }
    // Example: a layout without progressBarCartoes passes the first ten lookups and breaks with id
    // equal to R.id.progressBarCartoes. The message then ends with that id's
    // package:id/progressBarCartoes name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
