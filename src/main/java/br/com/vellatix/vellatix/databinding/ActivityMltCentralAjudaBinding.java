/*
 * Wraps the view tree of the activity_mlt_central_ajuda layout in one object whose public final
 * fields give typed access to its views. The inflate methods build that tree from the layout and
 * pass its root to bind. bind looks up each required child by ID in a fixed order, then either
 * builds the binding through the private constructor or throws, naming the first ID it could not
 * find. A built binding only holds view references and keeps no other state, and getRoot() and
 * main return the same root ConstraintLayout.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

/**
 * The class and all its fields are final, so a binding's view references cannot be reassigned once
 * bind returns. To reflect a different view tree, bind that tree's root again to get a new
 * instance.
 */
public final class ActivityMltCentralAjudaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); bind passes the same root object here and to main,
   * so both reach one ConstraintLayout instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of fifteen ImageView fields. Their numeric suffixes match those of the btn, central..Txt
   * and detalhe..Txt groups exactly, so one suffix picks out one view from each of the four
   * groups.
   */
  @NonNull
  public final ImageView bntCentral01;

  @NonNull
  public final ImageView bntCentral02;

  @NonNull
  public final ImageView bntCentral03;

  @NonNull
  public final ImageView bntCentral04;

  @NonNull
  public final ImageView bntCentral05;

  @NonNull
  public final ImageView bntCentral06;

  @NonNull
  public final ImageView bntCentral07;

  @NonNull
  public final ImageView bntCentral08;

  @NonNull
  public final ImageView bntCentral09;

  @NonNull
  public final ImageView bntCentral10;

  @NonNull
  public final ImageView bntCentral11;

  @NonNull
  public final ImageView bntCentral12;

  @NonNull
  public final ImageView bntCentral13;

  @NonNull
  public final ImageView bntCentral15;

  @NonNull
  public final ImageView bntCentral16;

  /**
   * First of fifteen ConstraintLayout fields found under the root by ID. They are typed as
   * containers, so a view with one of these IDs that is not a ConstraintLayout fails in bind.
   */
  @NonNull
  public final ConstraintLayout btn01;

  @NonNull
  public final ConstraintLayout btn02;

  @NonNull
  public final ConstraintLayout btn03;

  @NonNull
  public final ConstraintLayout btn04;

  @NonNull
  public final ConstraintLayout btn05;

  @NonNull
  public final ConstraintLayout btn06;

  @NonNull
  public final ConstraintLayout btn07;

  @NonNull
  public final ConstraintLayout btn08;

  @NonNull
  public final ConstraintLayout btn09;

  @NonNull
  public final ConstraintLayout btn10;

  @NonNull
  public final ConstraintLayout btn11;

  @NonNull
  public final ConstraintLayout btn12;

  @NonNull
  public final ConstraintLayout btn13;

  @NonNull
  public final ConstraintLayout btn15;

  @NonNull
  public final ConstraintLayout btn16;

  /**
   * The one ImageView outside the numbered groups; bind checks it right after btn16 and before the
   * first central..Txt view.
   */
  @NonNull
  public final ImageView btnAtendimentoWhats;

  /**
   * First of the fifteen central..Txt TextViews, checked in bind after btnAtendimentoWhats.
   */
  @NonNull
  public final TextView central01Txt;

  @NonNull
  public final TextView central02Txt;

  @NonNull
  public final TextView central03Txt;

  @NonNull
  public final TextView central04Txt;

  @NonNull
  public final TextView central05Txt;

  @NonNull
  public final TextView central06Txt;

  @NonNull
  public final TextView central07Txt;

  @NonNull
  public final TextView central08Txt;

  @NonNull
  public final TextView central09Txt;

  @NonNull
  public final TextView central10Txt;

  @NonNull
  public final TextView central11Txt;

  @NonNull
  public final TextView central12Txt;

  @NonNull
  public final TextView central13Txt;

  @NonNull
  public final TextView central15Txt;

  @NonNull
  public final TextView central16Txt;

  /**
   * First of the fifteen detalhe..Txt TextViews, checked in bind after central16Txt.
   */
  @NonNull
  public final TextView detalhe01Txt;

  @NonNull
  public final TextView detalhe02Txt;

  @NonNull
  public final TextView detalhe03Txt;

  @NonNull
  public final TextView detalhe04Txt;

  @NonNull
  public final TextView detalhe05Txt;

  @NonNull
  public final TextView detalhe06Txt;

  @NonNull
  public final TextView detalhe07Txt;

  @NonNull
  public final TextView detalhe08Txt;

  @NonNull
  public final TextView detalhe09Txt;

  @NonNull
  public final TextView detalhe10Txt;

  @NonNull
  public final TextView detalhe11Txt;

  @NonNull
  public final TextView detalhe12Txt;

  @NonNull
  public final TextView detalhe13Txt;

  @NonNull
  public final TextView detalhe15Txt;

  @NonNull
  public final TextView detalhe16Txt;

  /**
   * Checked in bind after detalhe16Txt and before textView29; unlike main, it is looked up by ID
   * under the root.
   */
  @NonNull
  public final ImageView imgVoltar;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView29;

  /**
   * Typed as plain View, so whatever widget class carries this ID satisfies the cast in bind; only
   * its absence makes bind fail.
   */
  @NonNull
  public final View view6;

  /**
   * Private, so instances come only from bind, either called directly or through inflate. Since
   * bind passes only non-null references, every public field of a built binding refers to a view.
   */
  private ActivityMltCentralAjudaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bntCentral01, @NonNull ImageView bntCentral02,
      @NonNull ImageView bntCentral03, @NonNull ImageView bntCentral04,
      @NonNull ImageView bntCentral05, @NonNull ImageView bntCentral06,
      @NonNull ImageView bntCentral07, @NonNull ImageView bntCentral08,
      @NonNull ImageView bntCentral09, @NonNull ImageView bntCentral10,
      @NonNull ImageView bntCentral11, @NonNull ImageView bntCentral12,
      @NonNull ImageView bntCentral13, @NonNull ImageView bntCentral15,
      @NonNull ImageView bntCentral16, @NonNull ConstraintLayout btn01,
      @NonNull ConstraintLayout btn02, @NonNull ConstraintLayout btn03,
      @NonNull ConstraintLayout btn04, @NonNull ConstraintLayout btn05,
      @NonNull ConstraintLayout btn06, @NonNull ConstraintLayout btn07,
      @NonNull ConstraintLayout btn08, @NonNull ConstraintLayout btn09,
      @NonNull ConstraintLayout btn10, @NonNull ConstraintLayout btn11,
      @NonNull ConstraintLayout btn12, @NonNull ConstraintLayout btn13,
      @NonNull ConstraintLayout btn15, @NonNull ConstraintLayout btn16,
      @NonNull ImageView btnAtendimentoWhats, @NonNull TextView central01Txt,
      @NonNull TextView central02Txt, @NonNull TextView central03Txt,
      @NonNull TextView central04Txt, @NonNull TextView central05Txt,
      @NonNull TextView central06Txt, @NonNull TextView central07Txt,
      @NonNull TextView central08Txt, @NonNull TextView central09Txt,
      @NonNull TextView central10Txt, @NonNull TextView central11Txt,
      @NonNull TextView central12Txt, @NonNull TextView central13Txt,
      @NonNull TextView central15Txt, @NonNull TextView central16Txt,
      @NonNull TextView detalhe01Txt, @NonNull TextView detalhe02Txt,
      @NonNull TextView detalhe03Txt, @NonNull TextView detalhe04Txt,
      @NonNull TextView detalhe05Txt, @NonNull TextView detalhe06Txt,
      @NonNull TextView detalhe07Txt, @NonNull TextView detalhe08Txt,
      @NonNull TextView detalhe09Txt, @NonNull TextView detalhe10Txt,
      @NonNull TextView detalhe11Txt, @NonNull TextView detalhe12Txt,
      @NonNull TextView detalhe13Txt, @NonNull TextView detalhe15Txt,
      @NonNull TextView detalhe16Txt, @NonNull ImageView imgVoltar,
      @NonNull ConstraintLayout main, @NonNull TextView textView29, @NonNull View view6) {
    // Assignments follow the parameter order, and bind must pass its arguments in that same order.
    // Many parameters share a type, so a swapped pair would still compile and bind the wrong view
    // to a field.
    this.rootView = rootView;
    this.bntCentral01 = bntCentral01;
    this.bntCentral02 = bntCentral02;
    this.bntCentral03 = bntCentral03;
    this.bntCentral04 = bntCentral04;
    this.bntCentral05 = bntCentral05;
    this.bntCentral06 = bntCentral06;
    this.bntCentral07 = bntCentral07;
    this.bntCentral08 = bntCentral08;
    this.bntCentral09 = bntCentral09;
    this.bntCentral10 = bntCentral10;
    this.bntCentral11 = bntCentral11;
    this.bntCentral12 = bntCentral12;
    this.bntCentral13 = bntCentral13;
    this.bntCentral15 = bntCentral15;
    this.bntCentral16 = bntCentral16;
    this.btn01 = btn01;
    this.btn02 = btn02;
    this.btn03 = btn03;
    this.btn04 = btn04;
    this.btn05 = btn05;
    this.btn06 = btn06;
    this.btn07 = btn07;
    this.btn08 = btn08;
    this.btn09 = btn09;
    this.btn10 = btn10;
    this.btn11 = btn11;
    this.btn12 = btn12;
    this.btn13 = btn13;
    this.btn15 = btn15;
    this.btn16 = btn16;
    this.btnAtendimentoWhats = btnAtendimentoWhats;
    this.central01Txt = central01Txt;
    this.central02Txt = central02Txt;
    this.central03Txt = central03Txt;
    this.central04Txt = central04Txt;
    this.central05Txt = central05Txt;
    this.central06Txt = central06Txt;
    this.central07Txt = central07Txt;
    this.central08Txt = central08Txt;
    this.central09Txt = central09Txt;
    this.central10Txt = central10Txt;
    this.central11Txt = central11Txt;
    this.central12Txt = central12Txt;
    this.central13Txt = central13Txt;
    this.central15Txt = central15Txt;
    this.central16Txt = central16Txt;
    this.detalhe01Txt = detalhe01Txt;
    this.detalhe02Txt = detalhe02Txt;
    this.detalhe03Txt = detalhe03Txt;
    this.detalhe04Txt = detalhe04Txt;
    this.detalhe05Txt = detalhe05Txt;
    this.detalhe06Txt = detalhe06Txt;
    this.detalhe07Txt = detalhe07Txt;
    this.detalhe08Txt = detalhe08Txt;
    this.detalhe09Txt = detalhe09Txt;
    this.detalhe10Txt = detalhe10Txt;
    this.detalhe11Txt = detalhe11Txt;
    this.detalhe12Txt = detalhe12Txt;
    this.detalhe13Txt = detalhe13Txt;
    this.detalhe15Txt = detalhe15Txt;
    this.detalhe16Txt = detalhe16Txt;
    this.imgVoltar = imgVoltar;
    this.main = main;
    this.textView29 = textView29;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view handed to bind, typed as ConstraintLayout; this is the view to pass to
    // setContentView or to add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityMltCentralAjudaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching. With no parent, LayoutInflater has no container to
    // build layout params from, so the root's layout_ attributes are not resolved until something
    // adds the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMltCentralAjudaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: the parent is still used to create the
    // root's layout params, and the call returns the inflated root itself, not the parent. That
    // returned root is what bind needs.
    View root = inflater.inflate(R.layout.activity_mlt_central_ajuda, parent, false);
    // When attachToParent is true, the caller must supply a non-null parent; with null, the
    // addView call throws a NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point when attaching was requested, so bind works on
    // the same object the parent now holds.
    return bind(root);
  }

  @NonNull
  public static ActivityMltCentralAjudaBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The labeled block replaces a separate null check and throw per view. Each failed lookup
    // breaks out with id still holding the ID it just tried, and the shared code after the block
    // turns that ID into the error.
    missingId: {
      id = R.id.bntCentral01;
      // findChildViewById returns null when no view with this ID is found under rootView. Its
      // generic result is cast to the declared type on assignment, so a view with this ID of
      // another class throws ClassCastException here rather than breaking out of the block.
      ImageView bntCentral01 = ViewBindings.findChildViewById(rootView, id);
      if (bntCentral01 == null) {
        // Breaking out skips every later lookup. If both btn03 and central05Txt are absent, the
        // error names btn03, because it comes first in this order.
        break missingId;
      }

      id = R.id.bntCentral02;
      ImageView bntCentral02 = ViewBindings.findChildViewById(rootView, id);
      if (bntCentral02 == null) {
        break missingId;
      }

      id = R.id.bntCentral03;
      ImageView bntCentral03 = ViewBindings.findChildViewById(rootView, id);
      if (bntCentral03 == null) {
        break missingId;
      }

      id = R.id.bntCentral04;
      ImageView bntCentral04 = ViewBindings.findChildViewById(rootView, id);
      if (bntCentral04 == null) {
        break missingId;
      }

      id = R.id.bntCentral05;
      ImageView bntCentral05 = ViewBindings.findChildViewById(rootView, id);
      if (bntCentral05 == null) {
        break missingId;
      }

      id = R.id.bntCentral06;
      ImageView bntCentral06 = ViewBindings.findChildViewById(rootView, id);
      if (bntCentral06 == null) {
        break missingId;
      }

      id = R.id.bntCentral07;
      ImageView bntCentral07 = ViewBindings.findChildViewById(rootView, id);
      if (bntCentral07 == null) {
        break missingId;
      }

      id = R.id.bntCentral08;
      ImageView bntCentral08 = ViewBindings.findChildViewById(rootView, id);
      if (bntCentral08 == null) {
        break missingId;
      }

      id = R.id.bntCentral09;
      ImageView bntCentral09 = ViewBindings.findChildViewById(rootView, id);
      if (bntCentral09 == null) {
        break missingId;
      }

      id = R.id.bntCentral10;
      ImageView bntCentral10 = ViewBindings.findChildViewById(rootView, id);
      if (bntCentral10 == null) {
        break missingId;
      }

      id = R.id.bntCentral11;
      ImageView bntCentral11 = ViewBindings.findChildViewById(rootView, id);
      if (bntCentral11 == null) {
        break missingId;
      }

      id = R.id.bntCentral12;
      ImageView bntCentral12 = ViewBindings.findChildViewById(rootView, id);
      if (bntCentral12 == null) {
        break missingId;
      }

      id = R.id.bntCentral13;
      ImageView bntCentral13 = ViewBindings.findChildViewById(rootView, id);
      if (bntCentral13 == null) {
        break missingId;
      }

      id = R.id.bntCentral15;
      ImageView bntCentral15 = ViewBindings.findChildViewById(rootView, id);
      if (bntCentral15 == null) {
        break missingId;
      }

      id = R.id.bntCentral16;
      ImageView bntCentral16 = ViewBindings.findChildViewById(rootView, id);
      if (bntCentral16 == null) {
        break missingId;
      }

      // The fifteen btn lookups follow the last bntCentral lookup, keeping the same suffix order,
      // so the first absent container in that order is the one reported.
      id = R.id.btn01;
      ConstraintLayout btn01 = ViewBindings.findChildViewById(rootView, id);
      if (btn01 == null) {
        break missingId;
      }

      id = R.id.btn02;
      ConstraintLayout btn02 = ViewBindings.findChildViewById(rootView, id);
      if (btn02 == null) {
        break missingId;
      }

      id = R.id.btn03;
      ConstraintLayout btn03 = ViewBindings.findChildViewById(rootView, id);
      if (btn03 == null) {
        break missingId;
      }

      id = R.id.btn04;
      ConstraintLayout btn04 = ViewBindings.findChildViewById(rootView, id);
      if (btn04 == null) {
        break missingId;
      }

      id = R.id.btn05;
      ConstraintLayout btn05 = ViewBindings.findChildViewById(rootView, id);
      if (btn05 == null) {
        break missingId;
      }

      id = R.id.btn06;
      ConstraintLayout btn06 = ViewBindings.findChildViewById(rootView, id);
      if (btn06 == null) {
        break missingId;
      }

      id = R.id.btn07;
      ConstraintLayout btn07 = ViewBindings.findChildViewById(rootView, id);
      if (btn07 == null) {
        break missingId;
      }

      id = R.id.btn08;
      ConstraintLayout btn08 = ViewBindings.findChildViewById(rootView, id);
      if (btn08 == null) {
        break missingId;
      }

      id = R.id.btn09;
      ConstraintLayout btn09 = ViewBindings.findChildViewById(rootView, id);
      if (btn09 == null) {
        break missingId;
      }

      id = R.id.btn10;
      ConstraintLayout btn10 = ViewBindings.findChildViewById(rootView, id);
      if (btn10 == null) {
        break missingId;
      }

      id = R.id.btn11;
      ConstraintLayout btn11 = ViewBindings.findChildViewById(rootView, id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn12;
      ConstraintLayout btn12 = ViewBindings.findChildViewById(rootView, id);
      if (btn12 == null) {
        break missingId;
      }

      id = R.id.btn13;
      ConstraintLayout btn13 = ViewBindings.findChildViewById(rootView, id);
      if (btn13 == null) {
        break missingId;
      }

      id = R.id.btn15;
      ConstraintLayout btn15 = ViewBindings.findChildViewById(rootView, id);
      if (btn15 == null) {
        break missingId;
      }

      id = R.id.btn16;
      ConstraintLayout btn16 = ViewBindings.findChildViewById(rootView, id);
      if (btn16 == null) {
        break missingId;
      }

      id = R.id.btnAtendimentoWhats;
      ImageView btnAtendimentoWhats = ViewBindings.findChildViewById(rootView, id);
      if (btnAtendimentoWhats == null) {
        break missingId;
      }

      // The fifteen central..Txt lookups follow btnAtendimentoWhats; each must resolve to a
      // TextView or subclass for the cast on assignment to pass.
      id = R.id.central01Txt;
      TextView central01Txt = ViewBindings.findChildViewById(rootView, id);
      if (central01Txt == null) {
        break missingId;
      }

      id = R.id.central02Txt;
      TextView central02Txt = ViewBindings.findChildViewById(rootView, id);
      if (central02Txt == null) {
        break missingId;
      }

      id = R.id.central03Txt;
      TextView central03Txt = ViewBindings.findChildViewById(rootView, id);
      if (central03Txt == null) {
        break missingId;
      }

      id = R.id.central04Txt;
      TextView central04Txt = ViewBindings.findChildViewById(rootView, id);
      if (central04Txt == null) {
        break missingId;
      }

      id = R.id.central05Txt;
      TextView central05Txt = ViewBindings.findChildViewById(rootView, id);
      if (central05Txt == null) {
        break missingId;
      }

      id = R.id.central06Txt;
      TextView central06Txt = ViewBindings.findChildViewById(rootView, id);
      if (central06Txt == null) {
        break missingId;
      }

      id = R.id.central07Txt;
      TextView central07Txt = ViewBindings.findChildViewById(rootView, id);
      if (central07Txt == null) {
        break missingId;
      }

      id = R.id.central08Txt;
      TextView central08Txt = ViewBindings.findChildViewById(rootView, id);
      if (central08Txt == null) {
        break missingId;
      }

      id = R.id.central09Txt;
      TextView central09Txt = ViewBindings.findChildViewById(rootView, id);
      if (central09Txt == null) {
        break missingId;
      }

      id = R.id.central10Txt;
      TextView central10Txt = ViewBindings.findChildViewById(rootView, id);
      if (central10Txt == null) {
        break missingId;
      }

      id = R.id.central11Txt;
      TextView central11Txt = ViewBindings.findChildViewById(rootView, id);
      if (central11Txt == null) {
        break missingId;
      }

      id = R.id.central12Txt;
      TextView central12Txt = ViewBindings.findChildViewById(rootView, id);
      if (central12Txt == null) {
        break missingId;
      }

      id = R.id.central13Txt;
      TextView central13Txt = ViewBindings.findChildViewById(rootView, id);
      if (central13Txt == null) {
        break missingId;
      }

      id = R.id.central15Txt;
      TextView central15Txt = ViewBindings.findChildViewById(rootView, id);
      if (central15Txt == null) {
        break missingId;
      }

      id = R.id.central16Txt;
      TextView central16Txt = ViewBindings.findChildViewById(rootView, id);
      if (central16Txt == null) {
        break missingId;
      }

      // The fifteen detalhe..Txt lookups follow the central..Txt group in the same suffix order.
      id = R.id.detalhe01Txt;
      TextView detalhe01Txt = ViewBindings.findChildViewById(rootView, id);
      if (detalhe01Txt == null) {
        break missingId;
      }

      id = R.id.detalhe02Txt;
      TextView detalhe02Txt = ViewBindings.findChildViewById(rootView, id);
      if (detalhe02Txt == null) {
        break missingId;
      }

      id = R.id.detalhe03Txt;
      TextView detalhe03Txt = ViewBindings.findChildViewById(rootView, id);
      if (detalhe03Txt == null) {
        break missingId;
      }

      id = R.id.detalhe04Txt;
      TextView detalhe04Txt = ViewBindings.findChildViewById(rootView, id);
      if (detalhe04Txt == null) {
        break missingId;
      }

      id = R.id.detalhe05Txt;
      TextView detalhe05Txt = ViewBindings.findChildViewById(rootView, id);
      if (detalhe05Txt == null) {
        break missingId;
      }

      id = R.id.detalhe06Txt;
      TextView detalhe06Txt = ViewBindings.findChildViewById(rootView, id);
      if (detalhe06Txt == null) {
        break missingId;
      }

      id = R.id.detalhe07Txt;
      TextView detalhe07Txt = ViewBindings.findChildViewById(rootView, id);
      if (detalhe07Txt == null) {
        break missingId;
      }

      id = R.id.detalhe08Txt;
      TextView detalhe08Txt = ViewBindings.findChildViewById(rootView, id);
      if (detalhe08Txt == null) {
        break missingId;
      }

      id = R.id.detalhe09Txt;
      TextView detalhe09Txt = ViewBindings.findChildViewById(rootView, id);
      if (detalhe09Txt == null) {
        break missingId;
      }

      id = R.id.detalhe10Txt;
      TextView detalhe10Txt = ViewBindings.findChildViewById(rootView, id);
      if (detalhe10Txt == null) {
        break missingId;
      }

      id = R.id.detalhe11Txt;
      TextView detalhe11Txt = ViewBindings.findChildViewById(rootView, id);
      if (detalhe11Txt == null) {
        break missingId;
      }

      id = R.id.detalhe12Txt;
      TextView detalhe12Txt = ViewBindings.findChildViewById(rootView, id);
      if (detalhe12Txt == null) {
        break missingId;
      }

      id = R.id.detalhe13Txt;
      TextView detalhe13Txt = ViewBindings.findChildViewById(rootView, id);
      if (detalhe13Txt == null) {
        break missingId;
      }

      id = R.id.detalhe15Txt;
      TextView detalhe15Txt = ViewBindings.findChildViewById(rootView, id);
      if (detalhe15Txt == null) {
        break missingId;
      }

      id = R.id.detalhe16Txt;
      TextView detalhe16Txt = ViewBindings.findChildViewById(rootView, id);
      if (detalhe16Txt == null) {
        break missingId;
      }

      id = R.id.imgVoltar;
      ImageView imgVoltar = ViewBindings.findChildViewById(rootView, id);
      if (imgVoltar == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it needs no null check; a root that is not a
      // ConstraintLayout throws ClassCastException here, after the earlier lookups have already
      // passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups resume after the root cast; textView29 and view6 are the last two required views
      // checked.
      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      // Typed as View, so this lookup fails only when no view with this ID exists under the root,
      // never on the class of the view found.
      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is cast again for the
      // rootView parameter, and main is that same object, so the binding holds one root under two
      // names.
      return new ActivityMltCentralAjudaBinding((ConstraintLayout) rootView, bntCentral01,
          bntCentral02, bntCentral03, bntCentral04, bntCentral05, bntCentral06, bntCentral07,
          bntCentral08, bntCentral09, bntCentral10, bntCentral11, bntCentral12, bntCentral13,
          bntCentral15, bntCentral16, btn01, btn02, btn03, btn04, btn05, btn06, btn07, btn08,
          btn09, btn10, btn11, btn12, btn13, btn15, btn16, btnAtendimentoWhats, central01Txt,
          central02Txt, central03Txt, central04Txt, central05Txt, central06Txt, central07Txt,
          central08Txt, central09Txt, central10Txt, central11Txt, central12Txt, central13Txt,
          central15Txt, central16Txt, detalhe01Txt, detalhe02Txt, detalhe03Txt, detalhe04Txt,
          detalhe05Txt, detalhe06Txt, detalhe07Txt, detalhe08Txt, detalhe09Txt, detalhe10Txt,
          detalhe11Txt, detalhe12Txt, detalhe13Txt, detalhe15Txt, detalhe16Txt, imgVoltar, main,
          textView29, view6);
    }
    // Reached only by a break, so id holds the ID of the first lookup that returned null.
    // getResourceName turns that int into the full resource name ending in id/ and the entry name,
    // for example id/btn03, which keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping bind's @NonNull result: a caller either receives a
    // binding with every view present or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
