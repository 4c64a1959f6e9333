/*
 * Binds the transferenciacristais_bottomsheetlayout layout to twenty typed child views, among them
 * three parallel sets of fav container, image and name text. inflate builds the view tree from the
 * resource and passes its root to bind. bind checks each id in a fixed order and creates the
 * binding only when every view is found. The first missing view aborts the call with a
 * NullPointerException that names that view's resource, and the root must be a ConstraintLayout
 * for the final cast to succeed.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

import com.google.android.material.textfield.TextInputLayout;

public final class TransferenciacristaisBottomsheetlayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the very view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTransferirCristais;

  @NonNull
  public final Button btnTransferirCristaisD;

  /**
   * ctlParticipante and fav1 to fav3 are ConstraintLayouts nested inside the root. They are bound
   * as ordinary child views, in the same way as the widgets.
   */
  @NonNull
  public final ConstraintLayout ctlParticipante;

  /**
   * Holds the TextInputLayout container, not the text field itself; the entered text is read
   * through getEditText.
   */
  @NonNull
  public final TextInputLayout edtCPF;

  /**
   * fav1, fav2 and fav3 are separate fields rather than an array or list, so code that treats them
   * alike has to name each one.
   */
  @NonNull
  public final ConstraintLayout fav1;

  @NonNull
  public final ConstraintLayout fav2;

  @NonNull
  public final ConstraintLayout fav3;

  @NonNull
  public final ImageView imgFav1;

  @NonNull
  public final ImageView imgFav2;

  @NonNull
  public final ImageView imgFav3;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final ImageView imgParticipante;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final TextView nomeFav1Txt;

  @NonNull
  public final TextView nomeFav2Txt;

  @NonNull
  public final TextView nomeFav3Txt;

  @NonNull
  public final TextView nomeParticipanteTxt;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final View vwSpace;

  /**
   * vwSpace and vwSpace1 are plain Views, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View vwSpace1;

  /**
   * Private, so bind is the only way to create an instance. It stores the twenty views as given
   * and adds no checks of its own.
   */
  private TransferenciacristaisBottomsheetlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTransferirCristais, @NonNull Button btnTransferirCristaisD,
      @NonNull ConstraintLayout ctlParticipante, @NonNull TextInputLayout edtCPF,
      @NonNull ConstraintLayout fav1, @NonNull ConstraintLayout fav2,
      @NonNull ConstraintLayout fav3, @NonNull ImageView imgFav1, @NonNull ImageView imgFav2,
      @NonNull ImageView imgFav3, @NonNull ImageView imgFechar, @NonNull ImageView imgParticipante,
      @NonNull LinearLayout linearLayout14, @NonNull TextView nomeFav1Txt,
      @NonNull TextView nomeFav2Txt, @NonNull TextView nomeFav3Txt,
      @NonNull TextView nomeParticipanteTxt, @NonNull TextView textView39, @NonNull View vwSpace,
      @NonNull View vwSpace1) {
    this.rootView = rootView;
    this.btnTransferirCristais = btnTransferirCristais;
    this.btnTransferirCristaisD = btnTransferirCristaisD;
    this.ctlParticipante = ctlParticipante;
    this.edtCPF = edtCPF;
    this.fav1 = fav1;
    this.fav2 = fav2;
    this.fav3 = fav3;
    this.imgFav1 = imgFav1;
    this.imgFav2 = imgFav2;
    this.imgFav3 = imgFav3;
    this.imgFechar = imgFechar;
    this.imgParticipante = imgParticipante;
    this.linearLayout14 = linearLayout14;
    this.nomeFav1Txt = nomeFav1Txt;
    this.nomeFav2Txt = nomeFav2Txt;
    this.nomeFav3Txt = nomeFav3Txt;
    this.nomeParticipanteTxt = nomeParticipanteTxt;
    this.textView39 = textView39;
    this.vwSpace = vwSpace;
    this.vwSpace1 = vwSpace1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, the view a caller attaches to display the
    // sheet.
    return rootView;
  }

  @NonNull
  public static TransferenciacristaisBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferenciacristaisBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout's root rather than parent.
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.transferenciacristais_bottomsheetlayout, parent, false);
    // Attachment is done by hand here, so parent must not be null when attachToParent is true, or
    // addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferenciacristaisBottomsheetlayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every break in this block jumps to the throw after it. Only the return at the end leaves
    // bind normally.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds exactly the id that was not
      // found.
      id = R.id.btnTransferirCristais;
      Button btnTransferirCristais = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferirCristais == null) {
        break missingId;
      }

      id = R.id.btnTransferirCristaisD;
      Button btnTransferirCristaisD = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferirCristaisD == null) {
        break missingId;
      }

      id = R.id.ctlParticipante;
      ConstraintLayout ctlParticipante = ViewBindings.findChildViewById(rootView, id);
      if (ctlParticipante == null) {
        break missingId;
      }

      id = R.id.edtCPF;
      TextInputLayout edtCPF = ViewBindings.findChildViewById(rootView, id);
      if (edtCPF == null) {
        break missingId;
      }

      id = R.id.fav1;
      ConstraintLayout fav1 = ViewBindings.findChildViewById(rootView, id);
      if (fav1 == null) {
        break missingId;
      }

      id = R.id.fav2;
      ConstraintLayout fav2 = ViewBindings.findChildViewById(rootView, id);
      if (fav2 == null) {
        break missingId;
      }

      id = R.id.fav3;
      ConstraintLayout fav3 = ViewBindings.findChildViewById(rootView, id);
      if (fav3 == null) {
        break missingId;
      }

      // The image views are checked only after all three fav containers. A layout missing both
      // fav2 and imgFav1 therefore reports fav2.
      id = R.id.imgFav1;
      ImageView imgFav1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFav1 == null) {
        break missingId;
      }

      id = R.id.imgFav2;
      ImageView imgFav2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFav2 == null) {
        break missingId;
      }

      id = R.id.imgFav3;
      ImageView imgFav3 = ViewBindings.findChildViewById(rootView, id);
      if (imgFav3 == null) {
        break missingId;
      }

      id = R.id.imgFechar;
      ImageView imgFechar = ViewBindings.findChildViewById(rootView, id);
      if (imgFechar == null) {
        break missingId;
      }

      id = R.id.imgParticipante;
      ImageView imgParticipante = ViewBindings.findChildViewById(rootView, id);
      if (imgParticipante == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.nomeFav1Txt;
      TextView nomeFav1Txt = ViewBindings.findChildViewById(rootView, id);
      if (nomeFav1Txt == null) {
        break missingId;
      }

      id = R.id.nomeFav2Txt;
      TextView nomeFav2Txt = ViewBindings.findChildViewById(rootView, id);
      if (nomeFav2Txt == null) {
        break missingId;
      }

      id = R.id.nomeFav3Txt;
      TextView nomeFav3Txt = ViewBindings.findChildViewById(rootView, id);
      if (nomeFav3Txt == null) {
        break missingId;
      }

      id = R.id.nomeParticipanteTxt;
      TextView nomeParticipanteTxt = ViewBindings.findChildViewById(rootView, id);
      if (nomeParticipanteTxt == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.vwSpace;
      View vwSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace == null) {
        break missingId;
      }

      id = R.id.vwSpace1;
      View vwSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace1 == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new TransferenciacristaisBottomsheetlayoutBinding((ConstraintLayout) rootView,
          btnTransferirCristais, btnTransferirCristaisD, ctlParticipante, edtCPF, fav1, fav2, fav3,
          imgFav1, imgFav2, imgFav3, imgFechar, imgParticipante, linearLayout14, nomeFav1Txt,
          nomeFav2Txt, nomeFav3Txt, nomeParticipanteTxt, textView39, vwSpace, vwSpace1);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers get either a fully bound instance or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
