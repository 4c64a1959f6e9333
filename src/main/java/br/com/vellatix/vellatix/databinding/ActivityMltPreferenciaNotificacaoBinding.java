/*
 * Inflates activity_mlt_preferencia_notificacao and holds a button, three checkboxes, a back
 * image, a text view and a spacer view as final fields. inflate always hands the inflated root to
 * bind. bind looks up seven child ids in a fixed order and builds the binding only when all are
 * present; otherwise it throws with the name of the first missing id. The root serves as both
 * rootView and main.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityMltPreferenciaNotificacaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a MaterialButton, so a plain Button carrying this id in the layout would fail
   * with ClassCastException when bind assigns it.
   */
  @NonNull
  public final MaterialButton btnAtualizar;

  @NonNull
  public final CheckBox ckEmail;

  @NonNull
  public final CheckBox ckSMS;

  @NonNull
  public final CheckBox ckWhatsApp;

  @NonNull
  public final ImageView imgVoltar;

  /**
   * Never searched for: bind stores the cast root here, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final View vwSpace;

  private ActivityMltPreferenciaNotificacaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAtualizar, @NonNull CheckBox ckEmail, @NonNull CheckBox ckSMS,
      @NonNull CheckBox ckWhatsApp, @NonNull ImageView imgVoltar, @NonNull ConstraintLayout main,
      @NonNull TextView textView29, @NonNull View vwSpace) {
    this.rootView = rootView;
    this.btnAtualizar = btnAtualizar;
    this.ckEmail = ckEmail;
    this.ckSMS = ckSMS;
    this.ckWhatsApp = ckWhatsApp;
    this.imgVoltar = imgVoltar;
    this.main = main;
    this.textView29 = textView29;
    this.vwSpace = vwSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMltPreferenciaNotificacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that will attach the view themselves, for example through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMltPreferenciaNotificacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; the parent, if
    // given, only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_mlt_preferencia_notificacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMltPreferenciaNotificacaoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order the fields are declared. If ckSMS is missing, the break leaves
    // ckSMS's id in id, and ckWhatsApp, imgVoltar, textView29 and vwSpace are not checked.
    missingId: {
      id = R.id.btnAtualizar;
      MaterialButton btnAtualizar = ViewBindings.findChildViewById(rootView, id);
      if (btnAtualizar == null) {
        break missingId;
      }

      id = R.id.ckEmail;
      CheckBox ckEmail = ViewBindings.findChildViewById(rootView, id);
      if (ckEmail == null) {
        break missingId;
      }

      id = R.id.ckSMS;
      CheckBox ckSMS = ViewBindings.findChildViewById(rootView, id);
      if (ckSMS == null) {
        break missingId;
      }

      id = R.id.ckWhatsApp;
      CheckBox ckWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ckWhatsApp == null) {
        break missingId;
      }

      id = R.id.imgVoltar;
      ImageView imgVoltar = ViewBindings.findChildViewById(rootView, id);
      if (imgVoltar == null) {
        break missingId;
      }

      // The root is cast rather than found, because findChildViewById skips the view it is given.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.vwSpace;
      View vwSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace == null) {
        break missingId;
      }

      return new ActivityMltPreferenciaNotificacaoBinding((ConstraintLayout) rootView, btnAtualizar,
          ckEmail, ckSMS, ckWhatsApp, imgVoltar, main, textView29, vwSpace);
    }
    // getResourceName converts the id to a readable name so the NullPointerException message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
