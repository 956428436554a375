/*
 * Binds the activity_on_boarding layout: the inflate methods create it, and bind looks up eight
 * required children in order under a RelativeLayout root, among them a ViewPager, a checkbox, a
 * top bar and two buttons. The first child not found stops the lookups and is reported by resource
 * name in a NullPointerException; otherwise all views go to the private constructor in one call.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.emp.monavis.R;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerControl;

  /**
   * Comes from id banner_dots_layout, a RelativeLayout, while bannerDotsLayout1 comes from the
   * separate camelCase id bannerDotsLayout, a LinearLayout; the numeric suffix keeps the two field
   * names apart.
   */
  @NonNull
  public final RelativeLayout bannerDotsLayout;

  @NonNull
  public final LinearLayout bannerDotsLayout1;

  @NonNull
  public final ViewPager bannerViewPager;

  @NonNull
  public final CheckBox checkboxHasSeenTuto;

  @NonNull
  public final GenericTopBar genericTopBar;

  /**
   * onboardingButton and onboardingButtonContinue are distinct views, from ids onboarding_button
   * and onboarding_button_continue.
   */
  @NonNull
  public final ShopAdvizorButton onboardingButton;

  @NonNull
  public final ShopAdvizorButton onboardingButtonContinue;

  private ActivityOnBoardingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerControl, @NonNull RelativeLayout bannerDotsLayout,
      @NonNull LinearLayout bannerDotsLayout1, @NonNull ViewPager bannerViewPager,
      @NonNull CheckBox checkboxHasSeenTuto, @NonNull GenericTopBar genericTopBar,
      @NonNull ShopAdvizorButton onboardingButton,
      @NonNull ShopAdvizorButton onboardingButtonContinue) {
    this.rootView = rootView;
    this.bannerControl = bannerControl;
    this.bannerDotsLayout = bannerDotsLayout;
    this.bannerDotsLayout1 = bannerDotsLayout1;
    this.bannerViewPager = bannerViewPager;
    this.checkboxHasSeenTuto = checkboxHasSeenTuto;
    this.genericTopBar = genericTopBar;
    this.onboardingButton = onboardingButton;
    this.onboardingButtonContinue = onboardingButtonContinue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the layout root is returned with layout params from the
    // parent; attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.banner_control;
      LinearLayout bannerControl = ViewBindings.findChildViewById(rootView, id);
      if (bannerControl == null) {
        break missingId;
      }

      id = R.id.banner_dots_layout;
      RelativeLayout bannerDotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerDotsLayout == null) {
        break missingId;
      }

      // Example: a layout that defines banner_dots_layout but not bannerDotsLayout leaves the
      // block here with id set to R.id.bannerDotsLayout, so the error names the camelCase id, not
      // the field bannerDotsLayout1.
      id = R.id.bannerDotsLayout;
      LinearLayout bannerDotsLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerDotsLayout1 == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      // The view under this id must be an androidx ViewPager or a subclass, or the assignment
      // fails with ClassCastException.
      ViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.checkbox_has_seen_tuto;
      CheckBox checkboxHasSeenTuto = ViewBindings.findChildViewById(rootView, id);
      if (checkboxHasSeenTuto == null) {
        break missingId;
      }

      id = R.id.generic_top_bar;
      GenericTopBar genericTopBar = ViewBindings.findChildViewById(rootView, id);
      if (genericTopBar == null) {
        break missingId;
      }

      id = R.id.onboarding_button;
      ShopAdvizorButton onboardingButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingButton == null) {
        break missingId;
      }

      id = R.id.onboarding_button_continue;
      ShopAdvizorButton onboardingButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (onboardingButtonContinue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has already succeeded.
      return new ActivityOnBoardingBinding((RelativeLayout) rootView, bannerControl,
          bannerDotsLayout, bannerDotsLayout1, bannerViewPager, checkboxHasSeenTuto, genericTopBar,
          onboardingButton, onboardingButtonContinue);
    }
    // getResourceName turns the numeric id into a name of the form package:id/onboarding_button
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
