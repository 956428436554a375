/*
 * Turns the onboarding start layout into typed view references: both inflate overloads inflate
 * R.layout.activity_on_boarding_start and hand its root to bind, which looks up 23 child views by
 * id and passes them, with the root cast to RelativeLayout, to the private constructor. Callers
 * then reach each view through a public final field and the root through getRoot. Every view is
 * required, so if any id is absent, binding stops with a NullPointerException naming it. The
 * layout and this class must therefore keep the same ids and view types.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.emp.monavis.R;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

/**
 * Holds only final view references set once by the constructor; it does no further lookups, so
 * views later added to or replaced in the tree are not reflected here.
 */
public final class ActivityOnBoardingStartBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind fills it by casting the passed view to
   * RelativeLayout, so a layout with a different root type fails with ClassCastException at the
   * end of bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first view bind checks, so a root without banner_control is reported under that id even if
   * later views are missing too.
   */
  @NonNull
  public final LinearLayout bannerControl;

  @NonNull
  public final LinearLayout bannerDotsLayout;

  @NonNull
  public final ViewPager bannerViewPager;

  @NonNull
  public final ShopAdvizorButton newOnboardingButton;

  /**
   * The six dots each come as a LinearLayout plus a TextView field (Dot1 to Dot6); bind requires
   * all twelve, so a layout with fewer dots cannot be bound by this class.
   */
  @NonNull
  public final LinearLayout newOnboardingDot1;

  @NonNull
  public final TextView newOnboardingDot1Text;

  @NonNull
  public final LinearLayout newOnboardingDot2;

  @NonNull
  public final TextView newOnboardingDot2Text;

  @NonNull
  public final LinearLayout newOnboardingDot3;

  @NonNull
  public final TextView newOnboardingDot3Text;

  @NonNull
  public final LinearLayout newOnboardingDot4;

  @NonNull
  public final TextView newOnboardingDot4Text;

  @NonNull
  public final LinearLayout newOnboardingDot5;

  @NonNull
  public final TextView newOnboardingDot5Text;

  @NonNull
  public final LinearLayout newOnboardingDot6;

  @NonNull
  public final TextView newOnboardingDot6Text;

  @NonNull
  public final TextView newOnboardingExplanation;

  @NonNull
  public final ConstraintLayout newOnboardingLastScreen;

  @NonNull
  public final ImageView newOnboardingPicture;

  @NonNull
  public final TextView newOnboardingPoliticsExplanationText;

  @NonNull
  public final TextView newOnboardingPredots;

  @NonNull
  public final ShopAdvizorButton onboardingButton;

  @NonNull
  public final TextView titleNewOnboarding;

  /**
   * Private: instances come only from bind, which calls this after every lookup succeeded, so none
   * of the fields is ever null.
   */
  private ActivityOnBoardingStartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerControl, @NonNull LinearLayout bannerDotsLayout,
      @NonNull ViewPager bannerViewPager, @NonNull ShopAdvizorButton newOnboardingButton,
      @NonNull LinearLayout newOnboardingDot1, @NonNull TextView newOnboardingDot1Text,
      @NonNull LinearLayout newOnboardingDot2, @NonNull TextView newOnboardingDot2Text,
      @NonNull LinearLayout newOnboardingDot3, @NonNull TextView newOnboardingDot3Text,
      @NonNull LinearLayout newOnboardingDot4, @NonNull TextView newOnboardingDot4Text,
      @NonNull LinearLayout newOnboardingDot5, @NonNull TextView newOnboardingDot5Text,
      @NonNull LinearLayout newOnboardingDot6, @NonNull TextView newOnboardingDot6Text,
      @NonNull TextView newOnboardingExplanation,
      @NonNull ConstraintLayout newOnboardingLastScreen, @NonNull ImageView newOnboardingPicture,
      @NonNull TextView newOnboardingPoliticsExplanationText,
      @NonNull TextView newOnboardingPredots, @NonNull ShopAdvizorButton onboardingButton,
      @NonNull TextView titleNewOnboarding) {
    this.rootView = rootView;
    this.bannerControl = bannerControl;
    this.bannerDotsLayout = bannerDotsLayout;
    this.bannerViewPager = bannerViewPager;
    this.newOnboardingButton = newOnboardingButton;
    this.newOnboardingDot1 = newOnboardingDot1;
    this.newOnboardingDot1Text = newOnboardingDot1Text;
    this.newOnboardingDot2 = newOnboardingDot2;
    this.newOnboardingDot2Text = newOnboardingDot2Text;
    this.newOnboardingDot3 = newOnboardingDot3;
    this.newOnboardingDot3Text = newOnboardingDot3Text;
    this.newOnboardingDot4 = newOnboardingDot4;
    this.newOnboardingDot4Text = newOnboardingDot4Text;
    this.newOnboardingDot5 = newOnboardingDot5;
    this.newOnboardingDot5Text = newOnboardingDot5Text;
    this.newOnboardingDot6 = newOnboardingDot6;
    this.newOnboardingDot6Text = newOnboardingDot6Text;
    this.newOnboardingExplanation = newOnboardingExplanation;
    this.newOnboardingLastScreen = newOnboardingLastScreen;
    this.newOnboardingPicture = newOnboardingPicture;
    this.newOnboardingPoliticsExplanationText = newOnboardingPoliticsExplanationText;
    this.newOnboardingPredots = newOnboardingPredots;
    this.onboardingButton = onboardingButton;
    this.titleNewOnboarding = titleNewOnboarding;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the inflater has no parent to build layout params
   * for the root, and the root carries none from the XML.
   */
  @NonNull
  public static ActivityOnBoardingStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot: parent, if given, only supplies layout params, and
    // attaching is done below by addView so that bind still receives the layout's own root rather
    // than the parent. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_on_boarding_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_on_boarding_start or a view with the same children; the
   * lookups search its descendants, not rootView itself, and the result keeps references into that
   * exact tree.
   */
  @NonNull
  public static ActivityOnBoardingStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // break missingId jumps past the return to the throw below with id still holding the last id
    // tried. Example: if banner_control exists but bannerDotsLayout does not, the second check
    // breaks with id = R.id.bannerDotsLayout, the exception names that id, and later views are
    // never looked up.
    missingId: {
      // Each id is assigned before its lookup so that id is correct whenever a break happens;
      // reordering these pairs changes which view is reported when several are missing, not the
      // result when all exist.
      id = R.id.banner_control;
      LinearLayout bannerControl = ViewBindings.findChildViewById(rootView, id);
      if (bannerControl == null) {
        break missingId;
      }

      id = R.id.bannerDotsLayout;
      LinearLayout bannerDotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerDotsLayout == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      ViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.new_onboarding_button;
      ShopAdvizorButton newOnboardingButton = ViewBindings.findChildViewById(rootView, id);
      if (newOnboardingButton == null) {
        break missingId;
      }

      id = R.id.new_onboarding_dot1;
      LinearLayout newOnboardingDot1 = ViewBindings.findChildViewById(rootView, id);
      if (newOnboardingDot1 == null) {
        break missingId;
      }

      id = R.id.new_onboarding_dot1_text;
      TextView newOnboardingDot1Text = ViewBindings.findChildViewById(rootView, id);
      if (newOnboardingDot1Text == null) {
        break missingId;
      }

      id = R.id.new_onboarding_dot2;
      LinearLayout newOnboardingDot2 = ViewBindings.findChildViewById(rootView, id);
      if (newOnboardingDot2 == null) {
        break missingId;
      }

      id = R.id.new_onboarding_dot2_text;
      TextView newOnboardingDot2Text = ViewBindings.findChildViewById(rootView, id);
      if (newOnboardingDot2Text == null) {
        break missingId;
      }

      id = R.id.new_onboarding_dot3;
      LinearLayout newOnboardingDot3 = ViewBindings.findChildViewById(rootView, id);
      if (newOnboardingDot3 == null) {
        break missingId;
      }

      id = R.id.new_onboarding_dot3_text;
      TextView newOnboardingDot3Text = ViewBindings.findChildViewById(rootView, id);
      if (newOnboardingDot3Text == null) {
        break missingId;
      }

      id = R.id.new_onboarding_dot4;
      LinearLayout newOnboardingDot4 = ViewBindings.findChildViewById(rootView, id);
      if (newOnboardingDot4 == null) {
        break missingId;
      }

      id = R.id.new_onboarding_dot4_text;
      TextView newOnboardingDot4Text = ViewBindings.findChildViewById(rootView, id);
      if (newOnboardingDot4Text == null) {
        break missingId;
      }

      id = R.id.new_onboarding_dot5;
      LinearLayout newOnboardingDot5 = ViewBindings.findChildViewById(rootView, id);
      if (newOnboardingDot5 == null) {
        break missingId;
      }

      id = R.id.new_onboarding_dot5_text;
      TextView newOnboardingDot5Text = ViewBindings.findChildViewById(rootView, id);
      if (newOnboardingDot5Text == null) {
        break missingId;
      }

      id = R.id.new_onboarding_dot6;
      LinearLayout newOnboardingDot6 = ViewBindings.findChildViewById(rootView, id);
      if (newOnboardingDot6 == null) {
        break missingId;
      }

      id = R.id.new_onboarding_dot6_text;
      TextView newOnboardingDot6Text = ViewBindings.findChildViewById(rootView, id);
      if (newOnboardingDot6Text == null) {
        break missingId;
      }

      id = R.id.new_onboarding_explanation;
      TextView newOnboardingExplanation = ViewBindings.findChildViewById(rootView, id);
      if (newOnboardingExplanation == null) {
        break missingId;
      }

      id = R.id.new_onboarding_last_screen;
      ConstraintLayout newOnboardingLastScreen = ViewBindings.findChildViewById(rootView, id);
      if (newOnboardingLastScreen == null) {
        break missingId;
      }

      id = R.id.new_onboarding_picture;
      ImageView newOnboardingPicture = ViewBindings.findChildViewById(rootView, id);
      if (newOnboardingPicture == null) {
        break missingId;
      }

      id = R.id.new_onboarding_politics_explanation_text;
      TextView newOnboardingPoliticsExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (newOnboardingPoliticsExplanationText == null) {
        break missingId;
      }

      id = R.id.new_onboarding_predots;
      TextView newOnboardingPredots = ViewBindings.findChildViewById(rootView, id);
      if (newOnboardingPredots == null) {
        break missingId;
      }

      id = R.id.onboarding_button;
      ShopAdvizorButton onboardingButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingButton == null) {
        break missingId;
      }

      id = R.id.title_new_onboarding;
      TextView titleNewOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (titleNewOnboarding == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The root is cast here, after the
      // lookups, so a wrong root type with all children present ends in ClassCastException rather
      // than the missing-view error.
      return new ActivityOnBoardingStartBinding((RelativeLayout) rootView, bannerControl,
          bannerDotsLayout, bannerViewPager, newOnboardingButton, newOnboardingDot1,
          newOnboardingDot1Text, newOnboardingDot2, newOnboardingDot2Text, newOnboardingDot3,
          newOnboardingDot3Text, newOnboardingDot4, newOnboardingDot4Text, newOnboardingDot5,
          newOnboardingDot5Text, newOnboardingDot6, newOnboardingDot6Text, newOnboardingExplanation,
          newOnboardingLastScreen, newOnboardingPicture, newOnboardingPoliticsExplanationText,
          newOnboardingPredots, onboardingButton, titleNewOnboarding);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message names the
    // absent view as the layout XML does; the throw ends the call and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
