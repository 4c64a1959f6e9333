/*
 * Binds the views of the depositosaldo_forma_bottomsheetlayout layout into one object of typed,
 * final fields, so callers can reach each view without their own findViewById calls. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up each required child by id
 * in a fixed order. It then either passes them all to the private constructor or throws, naming
 * the first id it could not find. The fields are set once and never reassigned, so a binding stays
 * tied to the single tree it was built from.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

public final class DepositosaldoFormaBottomsheetlayoutBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout of the tree, returned by getRoot; it is the same object stored
   * in main, since bind casts rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final ConstraintLayout constraintCartoes;

  @NonNull
  public final ConstraintLayout constraintLayoutCartao;

  @NonNull
  public final ConstraintLayout constraintLayoutMP;

  @NonNull
  public final ConstraintLayout constraintLayoutPP;

  @NonNull
  public final ConstraintLayout constraintLayoutPix;

  @NonNull
  public final LinearLayout edtPagarCartao;

  @NonNull
  public final LinearLayout edtPagarMP;

  @NonNull
  public final LinearLayout edtPagarPP;

  @NonNull
  public final LinearLayout edtPagarPix;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of the views it
   * references in the layout, instead of each view being shown or hidden one by one.
   */
  @NonNull
  public final Group groupCartao;

  @NonNull
  public final Group groupMP;

  @NonNull
  public final Group groupPP;

  @NonNull
  public final Group groupPix;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imgCR;

  @NonNull
  public final ImageView imgCartao;

  @NonNull
  public final ImageView imgMP;

  @NonNull
  public final ImageView imgPP;

  @NonNull
  public final ImageView imgPix;

  @NonNull
  public final ImageView imgVoltar;

  @NonNull
  public final LinearLayout layAddCartao;

  /**
   * Not looked up as a child: bind fills it by casting rootView, so it refers to the same layout
   * as getRoot() rather than to a nested view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBarCartoes;

  @NonNull
  public final TextView saldoCartao;

  @NonNull
  public final TextView saldoMP;

  @NonNull
  public final TextView saldoPP;

  @NonNull
  public final TextView saldoPix;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView txtCR;

  @NonNull
  public final TextView valorTxt;

  /**
   * Nothing here sets an adapter or layout manager; a caller must attach both before this list
   * shows any items.
   */
  @NonNull
  public final RecyclerView viewCartoes;

  @NonNull
  public final View vwSpace;

  @NonNull
  public final View vwSpace4;

  @NonNull
  public final View vwSpaceCartoes;

  /**
   * Private, so instances come only from bind, which ensures every argument is a non-null view
   * found in the tree; the constructor only stores the references and checks nothing itself.
   */
  private DepositosaldoFormaBottomsheetlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmar, @NonNull ConstraintLayout constraintCartoes,
      @NonNull ConstraintLayout constraintLayoutCartao, @NonNull ConstraintLayout constraintLayoutMP,
      @NonNull ConstraintLayout constraintLayoutPP, @NonNull ConstraintLayout constraintLayoutPix,
      @NonNull LinearLayout edtPagarCartao, @NonNull LinearLayout edtPagarMP,
      @NonNull LinearLayout edtPagarPP, @NonNull LinearLayout edtPagarPix,
      @NonNull Group groupCartao, @NonNull Group groupMP, @NonNull Group groupPP,
      @NonNull Group groupPix, @NonNull ImageView imageView36, @NonNull ImageView imgCR,
      @NonNull ImageView imgCartao, @NonNull ImageView imgMP, @NonNull ImageView imgPP,
      @NonNull ImageView imgPix, @NonNull ImageView imgVoltar, @NonNull LinearLayout layAddCartao,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBarCartoes, @NonNull TextView saldoCartao,
      @NonNull TextView saldoMP, @NonNull TextView saldoPP, @NonNull TextView saldoPix,
      @NonNull ScrollView scrollView2, @NonNull TextView textView11, @NonNull TextView textView48,
      @NonNull TextView textView54, @NonNull TextView textView57, @NonNull TextView txtCR,
      @NonNull TextView valorTxt, @NonNull RecyclerView viewCartoes, @NonNull View vwSpace,
      @NonNull View vwSpace4, @NonNull View vwSpaceCartoes) {
    this.rootView = rootView;
    this.btnConfirmar = btnConfirmar;
    this.constraintCartoes = constraintCartoes;
    this.constraintLayoutCartao = constraintLayoutCartao;
    this.constraintLayoutMP = constraintLayoutMP;
    this.constraintLayoutPP = constraintLayoutPP;
    this.constraintLayoutPix = constraintLayoutPix;
    this.edtPagarCartao = edtPagarCartao;
    this.edtPagarMP = edtPagarMP;
    this.edtPagarPP = edtPagarPP;
    this.edtPagarPix = edtPagarPix;
    this.groupCartao = groupCartao;
    this.groupMP = groupMP;
    this.groupPP = groupPP;
    this.groupPix = groupPix;
    this.imageView36 = imageView36;
    this.imgCR = imgCR;
    this.imgCartao = imgCartao;
    this.imgMP = imgMP;
    this.imgPP = imgPP;
    this.imgPix = imgPix;
    this.imgVoltar = imgVoltar;
    this.layAddCartao = layAddCartao;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.progressBarCartoes = progressBarCartoes;
    this.saldoCartao = saldoCartao;
    this.saldoMP = saldoMP;
    this.saldoPP = saldoPP;
    this.saldoPix = saldoPix;
    this.scrollView2 = scrollView2;
    this.textView11 = textView11;
    this.textView48 = textView48;
    this.textView54 = textView54;
    this.textView57 = textView57;
    this.txtCR = txtCR;
    this.valorTxt = valorTxt;
    this.viewCartoes = viewCartoes;
    this.vwSpace = vwSpace;
    this.vwSpace4 = vwSpace4;
    this.vwSpaceCartoes = vwSpaceCartoes;
  }

  /**
   * Returns the top view of the bound tree, the one a caller attaches to its window, dialog or
   * sheet.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes cannot be turned into
   * parent-specific LayoutParams; use the three-argument form when the container is known.
   */
  @NonNull
  public static DepositosaldoFormaBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositosaldoFormaBottomsheetlayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asks to attach. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would then
    // search and cast the wrong view. The parent is still passed so that it generates the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.depositosaldo_forma_bottomsheetlayout, parent, false);
    // Attaching is done by hand after inflation, so bind always receives the layout's own root
    // whether or not it joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over a tree that is already inflated. Each lookup uses findChildViewById,
   * which searches rootView's children rather than rootView itself. rootView must be a
   * ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static DepositosaldoFormaBottomsheetlayoutBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress; it is declared outside the labeled block so
    // its value survives a break and tells the error path which view was missing.
    int id;
    // Any failed lookup breaks out of this block, skipping the return at its end and falling
    // through to the throw; only a run in which every lookup succeeds reaches the constructor.
    missingId: {
      id = R.id.btnConfirmar;
      Button btnConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.constraintCartoes;
      ConstraintLayout constraintCartoes = ViewBindings.findChildViewById(rootView, id);
      if (constraintCartoes == null) {
        // Lookups stop at the first failure. For example, if btnConfirmar is present but
        // constraintCartoes is not, id is left as R.id.constraintCartoes and the later ids are
        // never tried, so the error names only that first gap.
        break missingId;
      }

      id = R.id.constraintLayoutCartao;
      ConstraintLayout constraintLayoutCartao = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCartao == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMP;
      ConstraintLayout constraintLayoutMP = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMP == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPP;
      ConstraintLayout constraintLayoutPP = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPP == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPix;
      ConstraintLayout constraintLayoutPix = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPix == null) {
        break missingId;
      }

      id = R.id.edtPagarCartao;
      LinearLayout edtPagarCartao = ViewBindings.findChildViewById(rootView, id);
      if (edtPagarCartao == null) {
        break missingId;
      }

      id = R.id.edtPagarMP;
      LinearLayout edtPagarMP = ViewBindings.findChildViewById(rootView, id);
      if (edtPagarMP == null) {
        break missingId;
      }

      id = R.id.edtPagarPP;
      LinearLayout edtPagarPP = ViewBindings.findChildViewById(rootView, id);
      if (edtPagarPP == null) {
        break missingId;
      }

      id = R.id.edtPagarPix;
      LinearLayout edtPagarPix = ViewBindings.findChildViewById(rootView, id);
      if (edtPagarPix == null) {
        break missingId;
      }

      id = R.id.groupCartao;
      Group groupCartao = ViewBindings.findChildViewById(rootView, id);
      if (groupCartao == null) {
        break missingId;
      }

      id = R.id.groupMP;
      Group groupMP = ViewBindings.findChildViewById(rootView, id);
      if (groupMP == null) {
        break missingId;
      }

      id = R.id.groupPP;
      Group groupPP = ViewBindings.findChildViewById(rootView, id);
      if (groupPP == null) {
        break missingId;
      }

      id = R.id.groupPix;
      Group groupPix = ViewBindings.findChildViewById(rootView, id);
      if (groupPix == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.imgCR;
      ImageView imgCR = ViewBindings.findChildViewById(rootView, id);
      if (imgCR == null) {
        break missingId;
      }

      id = R.id.imgCartao;
      ImageView imgCartao = ViewBindings.findChildViewById(rootView, id);
      if (imgCartao == null) {
        break missingId;
      }

      id = R.id.imgMP;
      ImageView imgMP = ViewBindings.findChildViewById(rootView, id);
      if (imgMP == null) {
        break missingId;
      }

      id = R.id.imgPP;
      ImageView imgPP = ViewBindings.findChildViewById(rootView, id);
      if (imgPP == null) {
        break missingId;
      }

      id = R.id.imgPix;
      ImageView imgPix = ViewBindings.findChildViewById(rootView, id);
      if (imgPix == null) {
        break missingId;
      }

      id = R.id.imgVoltar;
      ImageView imgVoltar = ViewBindings.findChildViewById(rootView, id);
      if (imgVoltar == null) {
        break missingId;
      }

      id = R.id.layAddCartao;
      LinearLayout layAddCartao = ViewBindings.findChildViewById(rootView, id);
      if (layAddCartao == null) {
        break missingId;
      }

      // No lookup and no null check here: main is the root itself, cast directly, so it cannot be
      // missing once rootView has the right type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBarCartoes;
      ProgressBar progressBarCartoes = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCartoes == null) {
        break missingId;
      }

      id = R.id.saldoCartao;
      TextView saldoCartao = ViewBindings.findChildViewById(rootView, id);
      if (saldoCartao == null) {
        break missingId;
      }

      id = R.id.saldoMP;
      TextView saldoMP = ViewBindings.findChildViewById(rootView, id);
      if (saldoMP == null) {
        break missingId;
      }

      id = R.id.saldoPP;
      TextView saldoPP = ViewBindings.findChildViewById(rootView, id);
      if (saldoPP == null) {
        break missingId;
      }

      id = R.id.saldoPix;
      TextView saldoPix = ViewBindings.findChildViewById(rootView, id);
      if (saldoPix == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.txtCR;
      TextView txtCR = ViewBindings.findChildViewById(rootView, id);
      if (txtCR == null) {
        break missingId;
      }

      id = R.id.valorTxt;
      TextView valorTxt = ViewBindings.findChildViewById(rootView, id);
      if (valorTxt == null) {
        break missingId;
      }

      id = R.id.viewCartoes;
      RecyclerView viewCartoes = ViewBindings.findChildViewById(rootView, id);
      if (viewCartoes == null) {
        break missingId;
      }

      id = R.id.vwSpace;
      View vwSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace == null) {
        break missingId;
      }

      id = R.id.vwSpace4;
      View vwSpace4 = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace4 == null) {
        break missingId;
      }

      id = R.id.vwSpaceCartoes;
      View vwSpaceCartoes = ViewBindings.findChildViewById(rootView, id);
      if (vwSpaceCartoes == null) {
        break missingId;
      }

      // Reached only after all lookups above returned non-null, which is what backs the NonNull
      // marks on the constructor parameters and the public fields.
      return new DepositosaldoFormaBottomsheetlayoutBinding((ConstraintLayout) rootView, btnConfirmar,
          constraintCartoes, constraintLayoutCartao, constraintLayoutMP, constraintLayoutPP,
          constraintLayoutPix, edtPagarCartao, edtPagarMP, edtPagarPP, edtPagarPix, groupCartao,
          groupMP, groupPP, groupPix, imageView36, imgCR, imgCartao, imgMP, imgPP, imgPix, imgVoltar,
          layAddCartao, main, nestedScrollView, progressBarCartoes, saldoCartao, saldoMP, saldoPP,
          saldoPix, scrollView2, textView11, textView48, textView54, textView57, txtCR, valorTxt,
          viewCartoes, vwSpace, vwSpace4, vwSpaceCartoes);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, e.g. one ending in
    // id/groupPix when no child has that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
