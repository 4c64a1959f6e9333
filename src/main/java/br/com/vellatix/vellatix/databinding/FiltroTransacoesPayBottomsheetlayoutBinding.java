/*
 * Inflates R.layout.filtro_transacoes_pay_bottomsheetlayout and keeps typed, non-null references
 * to its radio group, radio buttons, switches, images and text views, so callers need no
 * findViewById lookups or casts. Control runs from either inflate overload into bind, which
 * resolves every required id below the root and only then calls the private constructor. Callers
 * that already hold an inflated view can call bind directly. Each instance refers to one inflated
 * tree, and getRoot returns that tree's ConstraintLayout root.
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

public final class FiltroTransacoesPayBottomsheetlayoutBinding implements ViewBinding {
  /**
   * The inflated layout's top view. bind casts it to ConstraintLayout, so a layout whose root has
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null because bind reaches the constructor only after each
   * lookup has returned a view. The fields point into the tree inflated for this binding and are
   * never reassigned.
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

  @NonNull
  public final Switch swContaDigital;

  @NonNull
  public final Switch swEntradas;

  @NonNull
  public final Switch swPagamentos;

  @NonNull
  public final Switch swSaidas;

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
  public final TextView textView76s;

  @NonNull
  public final TextView textView77;

  /**
   * Private so that instances come only from bind, which guarantees the non-null arguments. The
   * constructor only stores each reference and does no lookups or checks itself.
   */
  private FiltroTransacoesPayBottomsheetlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup checkoutGroup, @NonNull ImageView imageView52,
      @NonNull ImageView imageView52s, @NonNull ImageView imageView53,
      @NonNull ImageView imageView53s, @NonNull ImageView imgFechar,
      @NonNull RadioButton option120Days, @NonNull RadioButton option30Days,
      @NonNull RadioButton option60Days, @NonNull RadioButton option90Days,
      @NonNull Switch swContaDigital, @NonNull Switch swEntradas, @NonNull Switch swPagamentos,
      @NonNull Switch swSaidas, @NonNull TextView textView73, @NonNull TextView textView74,
      @NonNull TextView textView74s, @NonNull TextView textView75, @NonNull TextView textView75s,
      @NonNull TextView textView76, @NonNull TextView textView76s, @NonNull TextView textView77) {
    this.rootView = rootView;
    this.checkoutGroup = checkoutGroup;
    this.imageView52 = imageView52;
    this.imageView52s = imageView52s;
    this.imageView53 = imageView53;
    this.imageView53s = imageView53s;
    this.imgFechar = imgFechar;
    this.option120Days = option120Days;
    this.option30Days = option30Days;
    this.option60Days = option60Days;
    this.option90Days = option90Days;
    this.swContaDigital = swContaDigital;
    this.swEntradas = swEntradas;
    this.swPagamentos = swPagamentos;
    this.swSaidas = swSaidas;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView74s = textView74s;
    this.textView75 = textView75;
    this.textView75s = textView75s;
    this.textView76 = textView76;
    this.textView76s = textView76s;
    this.textView77 = textView77;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltroTransacoesPayBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached. The caller adds getRoot() to a container where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltroTransacoesPayBottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // parent. A given parent still supplies layout params, and attaching is done by hand below so
    // that bind receives the inflated root.
    View root = inflater.inflate(R.layout.filtro_transacoes_pay_bottomsheetlayout, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltroTransacoesPayBottomsheetlayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break out of this labeled block leaves
    // id holding the first view that was not found. Lookups run in field order and stop at the
    // first failure.
    missingId: {
      id = R.id.checkoutGroup;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has the id. The assignment casts the result to RadioGroup, so a view of another class
      // with this id throws ClassCastException instead of breaking out.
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

      id = R.id.imageView53s;
      ImageView imageView53s = ViewBindings.findChildViewById(rootView, id);
      if (imageView53s == null) {
        break missingId;
      }

      // Example: if the layout lacks imgFechar, the five lookups before it succeed, the break
      // fires with id equal to R.id.imgFechar, and the message below ends with that id's resource
      // name.
      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
        break missingId;
      }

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

      id = R.id.swContaDigital;
      Switch swContaDigital = ViewBindings.findChildViewById(rootView, id);
      if (swContaDigital == null) {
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

      id = R.id.swSaidas;
      Switch swSaidas = ViewBindings.findChildViewById(rootView, id);
      if (swSaidas == null) {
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

      // Reached only when every lookup succeeded. rootView is cast to ConstraintLayout without a
      // check.
      return new FiltroTransacoesPayBottomsheetlayoutBinding((ConstraintLayout) rootView,
          checkoutGroup, imageView52, imageView52s, imageView53, imageView53s, imgFechar,
          option120Days, option30Days, option60Days, option90Days, swContaDigital, swEntradas,
          swPagamentos, swSaidas, textView73, textView74, textView74s, textView75, textView75s,
          textView76, textView76s, textView77);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so a layout that drops any of these ids fails
    // at bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
