/*
 * Inflates the layout activity_mlt_autenticacao2_ftactivity and binds twenty public view fields.
 * These include two ConstraintLayout Group helpers and two nested ConstraintLayouts, emalLink and
 * smsLin. Either inflate overload delegates to bind, which checks each child id in field order,
 * takes main from the root itself and builds the instance only when every lookup succeeds. The
 * fields are fixed at construction, and a missing id ends binding with a NullPointerException that
 * names the resource, so callers never get a partly filled binding. getRoot returns the root,
 * ready to install as content or place in a parent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

public final class ActivityMltAutenticacao2FtactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAjuda;

  @NonNull
  public final TextView celularTxt;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final ConstraintLayout emalLink;

  /**
   * A ConstraintLayout Group. Setting its visibility changes the visibility of every view it
   * references, so toggling this one field shows or hides that whole set together.
   */
  @NonNull
  public final Group groupEmail;

  /**
   * A second Group with its own set of referenced views, separate from groupEmail. Each group's
   * visibility is set independently.
   */
  @NonNull
  public final Group groupSMS;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView37SMS;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView imageView38SMS;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Not a separate child: bind assigns it the cast root, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout smsLin;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView59SMS;

  @NonNull
  public final TextView txtError;

  /**
   * Private, so only bind creates instances, and only after all nineteen id lookups have returned
   * views.
   */
  private ActivityMltAutenticacao2FtactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAjuda, @NonNull TextView celularTxt, @NonNull TextView emailTxt,
      @NonNull ConstraintLayout emalLink, @NonNull Group groupEmail, @NonNull Group groupSMS,
      @NonNull ImageView imageView37, @NonNull ImageView imageView37SMS,
      @NonNull ImageView imageView38, @NonNull ImageView imageView38SMS,
      @NonNull ImageView imgFechar, @NonNull ImageView imgLogo,
      @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout smsLin, @NonNull TextView textView52, @NonNull TextView textView58,
      @NonNull TextView textView59, @NonNull TextView textView59SMS, @NonNull TextView txtError) {
    this.rootView = rootView;
    this.btnAjuda = btnAjuda;
    this.celularTxt = celularTxt;
    this.emailTxt = emailTxt;
    this.emalLink = emalLink;
    this.groupEmail = groupEmail;
    this.groupSMS = groupSMS;
    this.imageView37 = imageView37;
    this.imageView37SMS = imageView37SMS;
    this.imageView38 = imageView38;
    this.imageView38SMS = imageView38SMS;
    this.imgFechar = imgFechar;
    this.imgLogo = imgLogo;
    this.linearLayout2 = linearLayout2;
    this.main = main;
    this.smsLin = smsLin;
    this.textView52 = textView52;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView59SMS = textView59SMS;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMltAutenticacao2FtactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached, with no parent to resolve layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMltAutenticacao2FtactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params during inflation. Attachment
    // happens below through addView, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mlt_autenticacao2_ftactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMltAutenticacao2FtactivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, and id is updated before each one. For example, if the first
    // thirteen lookups succeed and smsLin is absent, the block exits with id at R.id.smsLin and
    // the last five views are never searched for.
    missingId: {
      id = R.id.btnAjuda;
      ImageView btnAjuda = ViewBindings.findChildViewById(rootView, id);
      if (btnAjuda == null) {
        break missingId;
      }

      id = R.id.celularTxt;
      TextView celularTxt = ViewBindings.findChildViewById(rootView, id);
      if (celularTxt == null) {
        break missingId;
      }

      id = R.id.emailTxt;
      TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.emalLink;
      ConstraintLayout emalLink = ViewBindings.findChildViewById(rootView, id);
      if (emalLink == null) {
        break missingId;
      }

      id = R.id.groupEmail;
      // A Group is a View placed in the hierarchy, so it is found by id like any widget.
      Group groupEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupEmail == null) {
        break missingId;
      }

      id = R.id.groupSMS;
      Group groupSMS = ViewBindings.findChildViewById(rootView, id);
      if (groupSMS == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imageView37SMS;
      ImageView imageView37SMS = ViewBindings.findChildViewById(rootView, id);
      if (imageView37SMS == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView imageView38 = ViewBindings.findChildViewById(rootView, id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.imageView38SMS;
      ImageView imageView38SMS = ViewBindings.findChildViewById(rootView, id);
      if (imageView38SMS == null) {
        break missingId;
      }

      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Cast without an id update. A root of another type throws ClassCastException here instead
      // of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.smsLin;
      ConstraintLayout smsLin = ViewBindings.findChildViewById(rootView, id);
      if (smsLin == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView59SMS;
      TextView textView59SMS = ViewBindings.findChildViewById(rootView, id);
      if (textView59SMS == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as main, and both are stored.
      return new ActivityMltAutenticacao2FtactivityBinding((ConstraintLayout) rootView, btnAjuda,
          celularTxt, emailTxt, emalLink, groupEmail, groupSMS, imageView37, imageView37SMS,
          imageView38, imageView38SMS, imgFechar, imgLogo, linearLayout2, main, smsLin, textView52,
          textView58, textView59, textView59SMS, txtError);
    }
    // Runs only after a break. getResourceName turns the stored id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
