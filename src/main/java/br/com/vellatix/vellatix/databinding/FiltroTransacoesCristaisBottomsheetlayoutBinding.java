/*
 * Holds typed references to the children of the filtro_transacoes_cristais_bottomsheetlayout
 * layout under a ConstraintLayout root: one RadioGroup, four RadioButtons, six Switches, seven
 * ImageViews and ten TextViews. Both inflate methods produce the view tree and then defer to bind.
 * bind looks up each of the 28 children by ID and constructs the binding only when all of them are
 * present. The fields are final and set once in the private constructor, so the references never
 * change after binding. A missing child ends in a NullPointerException whose message names the
 * absent resource.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

/**
 * No field here aliases the root, unlike ctrLayoutMain1 in the detail-sheet binding. The root is
 * reachable only through getRoot.
 */
public final class FiltroTransacoesCristaisBottomsheetlayoutBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ConstraintLayout only when it constructs the object, after
   * every child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four option RadioButtons are looked up separately from this group. bind checks only that
   * each ID exists somewhere below the root, not that the buttons are children of this group.
   */
  @NonNull
  public final RadioGroup checkoutGroup;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final ImageView imageView52s;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final ImageView imageView533;

  @NonNull
  public final ImageView imageView5337;

  @NonNull
  public final ImageView imageView53s;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final RadioButton option120Days;

  @NonNull
  public final RadioButton option30Days;

  @NonNull
  public final RadioButton option60Days;

  @NonNull
  public final RadioButton option90Days;

  /**
   * These are the platform android.widget.Switch type. The layout must use a Switch or a subclass
   * under each of these IDs, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch swBonus;

  @NonNull
  public final Switch swEntradas;

  @NonNull
  public final Switch swPagamentos;

  @NonNull
  public final Switch swResgate;

  @NonNull
  public final Switch swSaidas;

  @NonNull
  public final Switch swTransferencia;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView74s;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView75s;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView766;

  @NonNull
  public final TextView textView7667;

  @NonNull
  public final TextView textView76s;

  @NonNull
  public final TextView textView77;

  /**
   * Private, so instances come only from bind once every lookup has succeeded. It copies the
   * references and validates nothing.
   */
  private FiltroTransacoesCristaisBottomsheetlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup checkoutGroup, @NonNull ImageView imageView52,
      @NonNull ImageView imageView52s, @NonNull ImageView imageView53,
      @NonNull ImageView imageView533, @NonNull ImageView imageView5337,
      @NonNull ImageView imageView53s, @NonNull ImageView imgFechar,
      @NonNull RadioButton option120Days, @NonNull RadioButton option30Days,
      @NonNull RadioButton option60Days, @NonNull RadioButton option90Days,
      @NonNull Switch swBonus, @NonNull Switch swEntradas, @NonNull Switch swPagamentos,
      @NonNull Switch swResgate, @NonNull Switch swSaidas, @NonNull Switch swTransferencia,
      @NonNull TextView textView73, @NonNull TextView textView74, @NonNull TextView textView74s,
      @NonNull TextView textView75, @NonNull TextView textView75s, @NonNull TextView textView76,
      @NonNull TextView textView766, @NonNull TextView textView7667, @NonNull TextView textView76s,
      @NonNull TextView textView77) {
    this.rootView = rootView;
    this.checkoutGroup = checkoutGroup;
    this.imageView52 = imageView52;
    this.imageView52s = imageView52s;
    this.imageView53 = imageView53;
    this.imageView533 = imageView533;
    this.imageView5337 = imageView5337;
    this.imageView53s = imageView53s;
    this.imgFechar = imgFechar;
    this.option120Days = option120Days;
    this.option30Days = option30Days;
    this.option60Days = option60Days;
    this.option90Days = option90Days;
    this.swBonus = swBonus;
    this.swEntradas = swEntradas;
    this.swPagamentos = swPagamentos;
    this.swResgate = swResgate;
    this.swSaidas = swSaidas;
    this.swTransferencia = swTransferencia;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView74s = textView74s;
    this.textView75 = textView75;
    this.textView75s = textView75s;
    this.textView76 = textView76;
    this.textView766 = textView766;
    this.textView7667 = textView7667;
    this.textView76s = textView76s;
    this.textView77 = textView77;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top-level ConstraintLayout. A caller that inflated without attaching has to add
    // it to a container itself.
    return rootView;
  }

  @NonNull
  public static FiltroTransacoesCristaisBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltroTransacoesCristaisBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root. The parent,
    // when given, still provides layout params. Attaching happens manually on the next lines.
    View root = inflater.inflate(R.layout.filtro_transacoes_cristais_bottomsheetlayout, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is added, so a missing child throws while the root stays attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FiltroTransacoesCristaisBottomsheetlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    // Control leaves this block normally only through the final return. Each break skips to the
    // throw after the block, with id set to the lookup that just failed.
    missingId: {
      // A rootView that is not a ViewGroup makes every lookup return null, so this first lookup
      // fails and the message names checkoutGroup.
      id = R.id.checkoutGroup;
      RadioGroup checkoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkoutGroup == null) {
        break missingId;
      }

      id = R.id.imageView52;
      ImageView imageView52 = ViewBindings.findChildViewById(rootView, id);
      if (imageView52 == null) {
        break missingId;
      }

      id = R.id.imageView52s;
      ImageView imageView52s = ViewBindings.findChildViewById(rootView, id);
      if (imageView52s == null) {
        break missingId;
      }

      id = R.id.imageView53;
      ImageView imageView53 = ViewBindings.findChildViewById(rootView, id);
      if (imageView53 == null) {
        break missingId;
      }

      id = R.id.imageView533;
      ImageView imageView533 = ViewBindings.findChildViewById(rootView, id);
      if (imageView533 == null) {
        break missingId;
      }

      id = R.id.imageView5337;
      ImageView imageView5337 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5337 == null) {
        break missingId;
      }

      id = R.id.imageView53s;
      ImageView imageView53s = ViewBindings.findChildViewById(rootView, id);
      if (imageView53s == null) {
        break missingId;
      }

      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
        break missingId;
      }

      // Lookups run in field order, not in numeric order of days. If several options are missing,
      // the error names the first in this sequence, for example option120Days before option30Days.
      id = R.id.option120Days;
      RadioButton option120Days = ViewBindings.findChildViewById(rootView, id);
      if (option120Days == null) {
        break missingId;
      }

      id = R.id.option30Days;
      RadioButton option30Days = ViewBindings.findChildViewById(rootView, id);
      if (option30Days == null) {
        break missingId;
      }

      id = R.id.option60Days;
      RadioButton option60Days = ViewBindings.findChildViewById(rootView, id);
      if (option60Days == null) {
        break missingId;
      }

      id = R.id.option90Days;
      RadioButton option90Days = ViewBindings.findChildViewById(rootView, id);
      if (option90Days == null) {
        break missingId;
      }

      id = R.id.swBonus;
      // The generic result is cast to Switch on assignment. A view of another class under this ID
      // throws ClassCastException here rather than taking the break.
      Switch swBonus = ViewBindings.findChildViewById(rootView, id);
      if (swBonus == null) {
        break missingId;
      }

      id = R.id.swEntradas;
      Switch swEntradas = ViewBindings.findChildViewById(rootView, id);
      if (swEntradas == null) {
        break missingId;
      }

      id = R.id.swPagamentos;
      Switch swPagamentos = ViewBindings.findChildViewById(rootView, id);
      if (swPagamentos == null) {
        break missingId;
      }

      id = R.id.swResgate;
      Switch swResgate = ViewBindings.findChildViewById(rootView, id);
      if (swResgate == null) {
        break missingId;
      }

      id = R.id.swSaidas;
      Switch swSaidas = ViewBindings.findChildViewById(rootView, id);
      if (swSaidas == null) {
        break missingId;
      }

      id = R.id.swTransferencia;
      Switch swTransferencia = ViewBindings.findChildViewById(rootView, id);
      if (swTransferencia == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView74s;
      TextView textView74s = ViewBindings.findChildViewById(rootView, id);
      if (textView74s == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView75s;
      TextView textView75s = ViewBindings.findChildViewById(rootView, id);
      if (textView75s == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView766;
      TextView textView766 = ViewBindings.findChildViewById(rootView, id);
      if (textView766 == null) {
        break missingId;
      }

      id = R.id.textView7667;
      TextView textView7667 = ViewBindings.findChildViewById(rootView, id);
      if (textView7667 == null) {
        break missingId;
      }

      id = R.id.textView76s;
      TextView textView76s = ViewBindings.findChildViewById(rootView, id);
      if (textView76s == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed. The cast of rootView happens only here, so a
      // root that is not a ConstraintLayout but contains every child fails with ClassCastException
      // at this point.
      return new FiltroTransacoesCristaisBottomsheetlayoutBinding((ConstraintLayout) rootView,
          checkoutGroup, imageView52, imageView52s, imageView53, imageView533, imageView5337,
          imageView53s, imgFechar, option120Days, option30Days, option60Days, option90Days, swBonus,
          swEntradas, swPagamentos, swResgate, swSaidas, swTransferencia, textView73, textView74,
          textView74s, textView75, textView75s, textView76, textView766, textView7667, textView76s,
          textView77);
    }
    // getResourceName gives the package:type/entry form, so a missing swBonus produces a message
    // ending in id/swBonus. Only this message, not the exception type, tells a missing view apart
    // from other NullPointerExceptions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
