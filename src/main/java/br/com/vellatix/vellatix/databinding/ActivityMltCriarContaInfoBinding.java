/*
 * Binds the account-info screen, whose root is a DrawerLayout holding a navigation view, a
 * ViewPager2 and a row of four page-indicator views. inflate creates the view tree and bind
 * resolves each child by id, throwing with the resource name of the first one missing. The private
 * constructor receives only views that were all found. Ids written with underscores in the layout
 * map to camelCase fields, for example indicator_1 to indicator1.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.vellatix.vellatix.R;

import com.google.android.material.navigation.NavigationView;

public final class ActivityMltCriarContaInfoBinding implements ViewBinding {
  /**
   * The layout root is a DrawerLayout, so getRoot returns that type rather than a
   * ConstraintLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The four indicators are typed only as View, so any view class in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final View indicator4;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout pageIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to create an instance, and every argument has been checked
   * for null first.
   */
  private ActivityMltCriarContaInfoBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull View indicator1, @NonNull View indicator2,
      @NonNull View indicator3, @NonNull View indicator4, @NonNull NavigationView navView,
      @NonNull LinearLayout pageIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.navView = navView;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMltCriarContaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMltCriarContaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the next step, and a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_mlt_criar_conta_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMltCriarContaInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the failing id for the throw below.
    missingId: {
      // The cast comes first, so a root that is not a DrawerLayout throws ClassCastException
      // before any id is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.indicator_1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator_2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator_3;
      View indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.indicator_4;
      View indicator4 = ViewBindings.findChildViewById(rootView, id);
      if (indicator4 == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      LinearLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMltCriarContaInfoBinding((DrawerLayout) rootView, drawerLayout, indicator1,
          indicator2, indicator3, indicator4, navView, pageIndicator, viewPager);
    }
    // Only a break reaches this point; the id is turned into its resource name, such as one ending
    // in id/view_pager when the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
