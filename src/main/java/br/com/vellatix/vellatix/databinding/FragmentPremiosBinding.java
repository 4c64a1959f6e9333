/*
 * Holds typed references to the views of the fragment_premios layout so callers can reach them
 * without their own id lookups. Both inflate methods inflate that layout and hand the resulting
 * root to bind, which resolves forty-four required views under fixed ids and passes them, with the
 * root, to the private constructor. bind can also be used on a root that is already inflated. A
 * binding exists only when every lookup succeeded, so a missing id ends bind with a
 * NullPointerException naming that id, and the final fields tie one binding to one view tree for
 * its whole life.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Every public field below is final and filled only through bind, whose null checks all run before
 * construction; a field is therefore non-null for as long as the binding exists, and it keeps
 * pointing at the same view even if that view is later removed from the tree.
 */
public final class FragmentPremiosBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout; callers reach it through getRoot, and the cast in bind
   * is what guarantees this type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved under the id container_premios, the only field in this class whose id is not spelled
   * exactly like the field itself.
   */
  @NonNull
  public final LinearLayout containerPremios;

  @NonNull
  public final TextInputLayout edtBuscarPremio;

  /**
   * group4 through group9 are ConstraintLayout Group helpers; a Group applies visibility and
   * elevation to the views it references by id, so changing one of these affects those views
   * rather than a container of its own.
   */
  @NonNull
  public final Group group4;

  @NonNull
  public final Group group5;

  @NonNull
  public final Group group6;

  @NonNull
  public final Group group7;

  @NonNull
  public final Group group8;

  @NonNull
  public final Group group9;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView61;

  @NonNull
  public final ImageView imageView72;

  @NonNull
  public final ImageView imageView721;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout layCategoria;

  @NonNull
  public final LinearLayout linMenuDiversos;

  @NonNull
  public final LinearLayout linMenuEstetica;

  @NonNull
  public final LinearLayout linMenuFarmacia;

  @NonNull
  public final LinearLayout linMenuGastronomia;

  @NonNull
  public final LinearLayout linMenuModas;

  @NonNull
  public final LinearLayout linMenuTodas;

  /**
   * Though named linearLayout6 to linearLayout11, these six fields are ConstraintLayout; the
   * declared type, not the name, is what the lookup in bind must match.
   */
  @NonNull
  public final ConstraintLayout linearLayout10;

  @NonNull
  public final ConstraintLayout linearLayout11;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final ConstraintLayout linearLayout7;

  @NonNull
  public final ConstraintLayout linearLayout8;

  @NonNull
  public final ConstraintLayout linearLayout9;

  /**
   * Two separate progress bars are bound, progressBarContainer and progressBarPremios; nothing
   * here links them, so each must be shown or hidden on its own.
   */
  @NonNull
  public final ProgressBar progressBarContainer;

  @NonNull
  public final ProgressBar progressBarPremios;

  @NonNull
  public final TextView saldoTxt;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView141;

  @NonNull
  public final TextView textView1411;

  @NonNull
  public final TextView textView142;

  @NonNull
  public final TextView textView1421;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final TextView textView1431;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView25;

  /**
   * The binding only supplies the reference; the RecyclerView shows no rows until the caller sets
   * a layout manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView viewPremios;

  /**
   * Only bind calls this constructor, and it passes arguments by position; many parameters share a
   * type (six Group, eight ImageView, eleven TextView), so reordering either list still compiles
   * but crosses references, which is why this order must stay identical to the call in bind.
   */
  private FragmentPremiosBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerPremios, @NonNull TextInputLayout edtBuscarPremio,
      @NonNull Group group4, @NonNull Group group5, @NonNull Group group6, @NonNull Group group7,
      @NonNull Group group8, @NonNull Group group9, @NonNull ImageView imageView12,
      @NonNull ImageView imageView5, @NonNull ImageView imageView51, @NonNull ImageView imageView6,
      @NonNull ImageView imageView61, @NonNull ImageView imageView72, @NonNull ImageView imageView721,
      @NonNull ImageView imageView9, @NonNull LinearLayout layCategoria,
      @NonNull LinearLayout linMenuDiversos, @NonNull LinearLayout linMenuEstetica,
      @NonNull LinearLayout linMenuFarmacia, @NonNull LinearLayout linMenuGastronomia,
      @NonNull LinearLayout linMenuModas, @NonNull LinearLayout linMenuTodas,
      @NonNull ConstraintLayout linearLayout10, @NonNull ConstraintLayout linearLayout11,
      @NonNull ConstraintLayout linearLayout6, @NonNull ConstraintLayout linearLayout7,
      @NonNull ConstraintLayout linearLayout8, @NonNull ConstraintLayout linearLayout9,
      @NonNull ProgressBar progressBarContainer, @NonNull ProgressBar progressBarPremios,
      @NonNull TextView saldoTxt, @NonNull ScrollView scrollView, @NonNull TextView textView141,
      @NonNull TextView textView1411, @NonNull TextView textView142, @NonNull TextView textView1421,
      @NonNull TextView textView143, @NonNull TextView textView1431, @NonNull TextView textView16,
      @NonNull TextView textView20, @NonNull TextView textView22, @NonNull TextView textView25,
      @NonNull RecyclerView viewPremios) {
    this.rootView = rootView;
    this.containerPremios = containerPremios;
    this.edtBuscarPremio = edtBuscarPremio;
    this.group4 = group4;
    this.group5 = group5;
    this.group6 = group6;
    this.group7 = group7;
    this.group8 = group8;
    this.group9 = group9;
    this.imageView12 = imageView12;
    this.imageView5 = imageView5;
    this.imageView51 = imageView51;
    this.imageView6 = imageView6;
    this.imageView61 = imageView61;
    this.imageView72 = imageView72;
    this.imageView721 = imageView721;
    this.imageView9 = imageView9;
    this.layCategoria = layCategoria;
    this.linMenuDiversos = linMenuDiversos;
    this.linMenuEstetica = linMenuEstetica;
    this.linMenuFarmacia = linMenuFarmacia;
    this.linMenuGastronomia = linMenuGastronomia;
    this.linMenuModas = linMenuModas;
    this.linMenuTodas = linMenuTodas;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.progressBarContainer = progressBarContainer;
    this.progressBarPremios = progressBarPremios;
    this.saldoTxt = saldoTxt;
    this.scrollView = scrollView;
    this.textView141 = textView141;
    this.textView1411 = textView1411;
    this.textView142 = textView142;
    this.textView1421 = textView1421;
    this.textView143 = textView143;
    this.textView1431 = textView1431;
    this.textView16 = textView16;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.textView25 = textView25;
    this.viewPremios = viewPremios;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout, so callers get the exact class
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no LayoutParams are generated for the inflated root and the layout_
   * attributes on its root element are dropped; use the three-argument form when the view will sit
   * in a known container.
   */
  @NonNull
  public static FragmentPremiosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only serves to build LayoutParams for the inflated root, and attaching happens by
    // hand afterwards, so bind always receives the inflated root; inflating with attach set to
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_premios, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first absent one, so when
   * several ids are missing only the earliest is reported; with both group5 and saldoTxt absent,
   * the message names group5.
   */
  @NonNull
  public static FragmentPremiosBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block to the error path below; control never falls
    // through its end because the block ends in a return.
    missingId: {
      id = R.id.container_premios;
      // The returned view is cast to the type of the local it is assigned to, and null means no
      // descendant has the id; a view of another class under this id raises ClassCastException
      // here instead of reaching the missing-id message.
      LinearLayout containerPremios = ViewBindings.findChildViewById(rootView, id);
      if (containerPremios == null) {
        break missingId;
      }

      id = R.id.edtBuscarPremio;
      TextInputLayout edtBuscarPremio = ViewBindings.findChildViewById(rootView, id);
      if (edtBuscarPremio == null) {
        break missingId;
      }

      // Six Group lookups in a row; each Group is checked only for its own presence, not for
      // whether the ids it references exist.
      id = R.id.group4;
      Group group4 = ViewBindings.findChildViewById(rootView, id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.group5;
      Group group5 = ViewBindings.findChildViewById(rootView, id);
      if (group5 == null) {
        break missingId;
      }

      id = R.id.group6;
      Group group6 = ViewBindings.findChildViewById(rootView, id);
      if (group6 == null) {
        break missingId;
      }

      id = R.id.group7;
      Group group7 = ViewBindings.findChildViewById(rootView, id);
      if (group7 == null) {
        break missingId;
      }

      id = R.id.group8;
      Group group8 = ViewBindings.findChildViewById(rootView, id);
      if (group8 == null) {
        break missingId;
      }

      id = R.id.group9;
      Group group9 = ViewBindings.findChildViewById(rootView, id);
      if (group9 == null) {
        break missingId;
      }

      // ImageView lookups follow the field order, with imageView5 after imageView12, so the order
      // is textual rather than numeric, and it decides which id a failure reports.
      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView51;
      ImageView imageView51 = ViewBindings.findChildViewById(rootView, id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView61;
      ImageView imageView61 = ViewBindings.findChildViewById(rootView, id);
      if (imageView61 == null) {
        break missingId;
      }

      id = R.id.imageView72;
      ImageView imageView72 = ViewBindings.findChildViewById(rootView, id);
      if (imageView72 == null) {
        break missingId;
      }

      id = R.id.imageView721;
      ImageView imageView721 = ViewBindings.findChildViewById(rootView, id);
      if (imageView721 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.layCategoria;
      LinearLayout layCategoria = ViewBindings.findChildViewById(rootView, id);
      if (layCategoria == null) {
        break missingId;
      }

      // The six linMenu lookups are all required, so removing any one of these containers from the
      // layout makes every bind call throw.
      id = R.id.linMenuDiversos;
      LinearLayout linMenuDiversos = ViewBindings.findChildViewById(rootView, id);
      if (linMenuDiversos == null) {
        break missingId;
      }

      id = R.id.linMenuEstetica;
      LinearLayout linMenuEstetica = ViewBindings.findChildViewById(rootView, id);
      if (linMenuEstetica == null) {
        break missingId;
      }

      id = R.id.linMenuFarmacia;
      LinearLayout linMenuFarmacia = ViewBindings.findChildViewById(rootView, id);
      if (linMenuFarmacia == null) {
        break missingId;
      }

      id = R.id.linMenuGastronomia;
      LinearLayout linMenuGastronomia = ViewBindings.findChildViewById(rootView, id);
      if (linMenuGastronomia == null) {
        break missingId;
      }

      id = R.id.linMenuModas;
      LinearLayout linMenuModas = ViewBindings.findChildViewById(rootView, id);
      if (linMenuModas == null) {
        break missingId;
      }

      id = R.id.linMenuTodas;
      LinearLayout linMenuTodas = ViewBindings.findChildViewById(rootView, id);
      if (linMenuTodas == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      ConstraintLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      ConstraintLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      ConstraintLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      ConstraintLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      ConstraintLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      ConstraintLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // Both progress bars are required ids even when a caller keeps one hidden; visibility has no
      // effect on whether the lookup finds the view.
      id = R.id.progressBarContainer;
      ProgressBar progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.progressBarPremios;
      ProgressBar progressBarPremios = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPremios == null) {
        break missingId;
      }

      id = R.id.saldoTxt;
      TextView saldoTxt = ViewBindings.findChildViewById(rootView, id);
      if (saldoTxt == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView141;
      TextView textView141 = ViewBindings.findChildViewById(rootView, id);
      if (textView141 == null) {
        break missingId;
      }

      id = R.id.textView1411;
      TextView textView1411 = ViewBindings.findChildViewById(rootView, id);
      if (textView1411 == null) {
        break missingId;
      }

      id = R.id.textView142;
      TextView textView142 = ViewBindings.findChildViewById(rootView, id);
      if (textView142 == null) {
        break missingId;
      }

      id = R.id.textView1421;
      TextView textView1421 = ViewBindings.findChildViewById(rootView, id);
      if (textView1421 == null) {
        break missingId;
      }

      id = R.id.textView143;
      TextView textView143 = ViewBindings.findChildViewById(rootView, id);
      if (textView143 == null) {
        break missingId;
      }

      id = R.id.textView1431;
      TextView textView1431 = ViewBindings.findChildViewById(rootView, id);
      if (textView1431 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      // The last required lookup; the binding is built only after this one also succeeds.
      id = R.id.viewPremios;
      RecyclerView viewPremios = ViewBindings.findChildViewById(rootView, id);
      if (viewPremios == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a FrameLayout; bind on any other view
      // class throws ClassCastException here even when all ids were found.
      return new FragmentPremiosBinding((FrameLayout) rootView, containerPremios, edtBuscarPremio,
          group4, group5, group6, group7, group8, group9, imageView12, imageView5, imageView51,
          imageView6, imageView61, imageView72, imageView721, imageView9, layCategoria,
          linMenuDiversos, linMenuEstetica, linMenuFarmacia, linMenuGastronomia, linMenuModas,
          linMenuTodas, linearLayout10, linearLayout11, linearLayout6, linearLayout7, linearLayout8,
          linearLayout9, progressBarContainer, progressBarPremios, saldoTxt, scrollView,
          textView141, textView1411, textView142, textView1421, textView143, textView1431,
          textView16, textView20, textView22, textView25, viewPremios);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is used, so callers are not forced to handle it, and a
    // missing view surfaces at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
