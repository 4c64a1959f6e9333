/*
 * Binds the qrcode_pagar_bottomsheetlayout layout to seven typed view fields. inflate builds the
 * view tree and hands its root to bind. bind looks up each child by id, stops at the first one
 * that is missing, and builds the binding only when all seven are present. getRoot returns the
 * ConstraintLayout root that was bound.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

public final class QrcodePagarBottomsheetlayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view object that was given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCopiarCodigo;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final ImageView imgQRCode;

  @NonNull
  public final TextView opcaoTxt;

  /**
   * Stored like the other fields. The binding never changes the progress bar's visibility itself;
   * that is left to the caller.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tituloTxt;

  @NonNull
  public final View vwSpace;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private QrcodePagarBottomsheetlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCopiarCodigo, @NonNull ImageView imgFechar, @NonNull ImageView imgQRCode,
      @NonNull TextView opcaoTxt, @NonNull ProgressBar progressBar, @NonNull TextView tituloTxt,
      @NonNull View vwSpace) {
    this.rootView = rootView;
    this.btnCopiarCodigo = btnCopiarCodigo;
    this.imgFechar = imgFechar;
    this.imgQRCode = imgQRCode;
    this.opcaoTxt = opcaoTxt;
    this.progressBar = progressBar;
    this.tituloTxt = tituloTxt;
    this.vwSpace = vwSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodePagarBottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodePagarBottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. parent only supplies layout params, and attachment
    // happens below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.qrcode_pagar_bottomsheetlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodePagarBottomsheetlayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a lookup fails, the break leaves it
      // holding the missing view's id for the message below.
      id = R.id.btnCopiarCodigo;
      Button btnCopiarCodigo = ViewBindings.findChildViewById(rootView, id);
      if (btnCopiarCodigo == null) {
        break missingId;
      }

      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
        break missingId;
      }

      id = R.id.imgQRCode;
      ImageView imgQRCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.opcaoTxt;
      TextView opcaoTxt = ViewBindings.findChildViewById(rootView, id);
      if (opcaoTxt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tituloTxt;
      TextView tituloTxt = ViewBindings.findChildViewById(rootView, id);
      if (tituloTxt == null) {
        break missingId;
      }

      id = R.id.vwSpace;
      View vwSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded. It throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new QrcodePagarBottomsheetlayoutBinding((ConstraintLayout) rootView, btnCopiarCodigo,
          imgFechar, imgQRCode, opcaoTxt, progressBar, tituloTxt, vwSpace);
    }
    // Converts the failing id into its package:id/entry name. For example, a layout without
    // imgQRCode reports that entry unless btnCopiarCodigo or imgFechar, which are checked earlier,
    // is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
