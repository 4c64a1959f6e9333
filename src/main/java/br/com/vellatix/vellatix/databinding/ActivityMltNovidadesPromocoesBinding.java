/*
 * Wraps the views of the activity_mlt_novidades_promocoes layout in one object that has a typed
 * field for each view looked up by id. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each child by id in a fixed order, casts the root to ConstraintLayout,
 * and passes them all to the private constructor. Every field is final and set once. If any
 * looked-up id is absent from the layout, bind throws instead of returning a partial object.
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

public final class ActivityMltNovidadesPromocoesBinding implements ViewBinding {
  /**
   * Same object as main, kept separately so getRoot can return it as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCampanha1;

  @NonNull
  public final ImageView imgCampanha2;

  @NonNull
  public final ImageView imgCampanha3;

  @NonNull
  public final ImageView imgNova1;

  @NonNull
  public final ImageView imgNova2;

  @NonNull
  public final ImageView imgNova3;

  @NonNull
  public final ImageView imgNova4;

  @NonNull
  public final ImageView imgNova5;

  @NonNull
  public final ImageView imgNova6;

  @NonNull
  public final ImageView imgVoltar;

  /**
   * This is the root itself, not a child: bind gets it by casting rootView rather than by an id
   * lookup, so it can never cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only through bind, which has already checked that every looked-up
   * view is non-null.
   */
  private ActivityMltNovidadesPromocoesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCampanha1, @NonNull ImageView imgCampanha2,
      @NonNull ImageView imgCampanha3, @NonNull ImageView imgNova1, @NonNull ImageView imgNova2,
      @NonNull ImageView imgNova3, @NonNull ImageView imgNova4, @NonNull ImageView imgNova5,
      @NonNull ImageView imgNova6, @NonNull ImageView imgVoltar, @NonNull ConstraintLayout main,
      @NonNull TextView textView29, @NonNull View view3) {
    this.rootView = rootView;
    this.imgCampanha1 = imgCampanha1;
    this.imgCampanha2 = imgCampanha2;
    this.imgCampanha3 = imgCampanha3;
    this.imgNova1 = imgNova1;
    this.imgNova2 = imgNova2;
    this.imgNova3 = imgNova3;
    this.imgNova4 = imgNova4;
    this.imgNova5 = imgNova5;
    this.imgNova6 = imgNova6;
    this.imgVoltar = imgVoltar;
    this.main = main;
    this.textView29 = textView29;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityMltNovidadesPromocoesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false even when attaching, and the root is then added by hand; parent is
   * still used to build layout params for the root. Passing attachToParent true with a null parent
   * fails at addView.
   */
  @NonNull
  public static ActivityMltNovidadesPromocoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mlt_novidades_promocoes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Lookups stop at the first missing id, and views after it are never searched. The root must be
   * a ConstraintLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityMltNovidadesPromocoesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // id is set before each lookup so the code after the block can name the view that failed;
      // for example, with imgCampanha1 absent, the block exits here and the message names
      // R.id.imgCampanha1.
      id = R.id.imgCampanha1;
      ImageView imgCampanha1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCampanha1 == null) {
        break missingId;
      }

      id = R.id.imgCampanha2;
      ImageView imgCampanha2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCampanha2 == null) {
        break missingId;
      }

      id = R.id.imgCampanha3;
      ImageView imgCampanha3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCampanha3 == null) {
        break missingId;
      }

      id = R.id.imgNova1;
      ImageView imgNova1 = ViewBindings.findChildViewById(rootView, id);
      if (imgNova1 == null) {
        break missingId;
      }

      id = R.id.imgNova2;
      ImageView imgNova2 = ViewBindings.findChildViewById(rootView, id);
      if (imgNova2 == null) {
        break missingId;
      }

      id = R.id.imgNova3;
      ImageView imgNova3 = ViewBindings.findChildViewById(rootView, id);
      if (imgNova3 == null) {
        break missingId;
      }

      id = R.id.imgNova4;
      ImageView imgNova4 = ViewBindings.findChildViewById(rootView, id);
      if (imgNova4 == null) {
        break missingId;
      }

      id = R.id.imgNova5;
      ImageView imgNova5 = ViewBindings.findChildViewById(rootView, id);
      if (imgNova5 == null) {
        break missingId;
      }

      id = R.id.imgNova6;
      ImageView imgNova6 = ViewBindings.findChildViewById(rootView, id);
      if (imgNova6 == null) {
        break missingId;
      }

      id = R.id.imgVoltar;
      ImageView imgVoltar = ViewBindings.findChildViewById(rootView, id);
      if (imgVoltar == null) {
        break missingId;
      }

      // The cast sits between lookups, so with a root of another type the ten image lookups above
      // still run before ClassCastException is thrown.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ActivityMltNovidadesPromocoesBinding((ConstraintLayout) rootView, imgCampanha1,
          imgCampanha2, imgCampanha3, imgNova1, imgNova2, imgNova3, imgNova4, imgNova5, imgNova6,
          imgVoltar, main, textView29, view3);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name, for example one ending in id/textView29 if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
