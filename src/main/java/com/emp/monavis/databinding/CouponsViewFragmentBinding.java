/*
 * Binds seven required views of coupons_view_fragment to typed fields on a LinearLayout root: an
 * AdView, a ViewPager, a FrameLayout, a GenericTopBar and three layout containers. inflate creates
 * the tree and calls bind. bind looks up each id in order and throws a NullPointerException naming
 * the first absent one; otherwise it passes all seven views to the private constructor.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.emp.monavis.R;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.google.android.gms.ads.AdView;

public final class CouponsViewFragmentBinding implements ViewBinding {
  /**
   * Private root, exposed typed as LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned once from bind's lookups and is never null on a constructed
   * instance.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout adminFragment;

  @NonNull
  public final ViewPager adminPager;

  @NonNull
  public final RelativeLayout bannersLayout;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final GenericTopBar genericTopBar;

  @NonNull
  public final LinearLayout pagerButton;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private CouponsViewFragmentBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull FrameLayout adminFragment, @NonNull ViewPager adminPager,
      @NonNull RelativeLayout bannersLayout, @NonNull LinearLayout empty,
      @NonNull GenericTopBar genericTopBar, @NonNull LinearLayout pagerButton) {
    this.rootView = rootView;
    this.adView = adView;
    this.adminFragment = adminFragment;
    this.adminPager = adminPager;
    this.bannersLayout = bannersLayout;
    this.empty = empty;
    this.genericTopBar = genericTopBar;
    this.pagerButton = pagerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree stays detached and the root's layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply LayoutParams while inflate still
    // returns the layout root; attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.coupons_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups start at adView, so a tree lacking both adView and pager_button reports only adView.
   */
  @NonNull
  public static CouponsViewFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adView;
      // The assignment type-checks the generic result, so a view with this id that is not an
      // AdView throws ClassCastException rather than taking the break path.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.admin_fragment;
      FrameLayout adminFragment = ViewBindings.findChildViewById(rootView, id);
      if (adminFragment == null) {
        break missingId;
      }

      id = R.id.admin_pager;
      // Same check applies here: the view found under admin_pager must be a ViewPager.
      ViewPager adminPager = ViewBindings.findChildViewById(rootView, id);
      if (adminPager == null) {
        break missingId;
      }

      id = R.id.banners_layout;
      RelativeLayout bannersLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannersLayout == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.generic_top_bar;
      GenericTopBar genericTopBar = ViewBindings.findChildViewById(rootView, id);
      if (genericTopBar == null) {
        break missingId;
      }

      id = R.id.pager_button;
      LinearLayout pagerButton = ViewBindings.findChildViewById(rootView, id);
      if (pagerButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast after all seven lookups
      // succeed.
      return new CouponsViewFragmentBinding((LinearLayout) rootView, adView, adminFragment,
          adminPager, bannersLayout, empty, genericTopBar, pagerButton);
    }
    // Reached only by a break; getResourceName expands id to its full package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
