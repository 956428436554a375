/*
 * Holds typed references to the views of the activity_home layout, so callers reach them without
 * their own findViewById calls. The inflate methods create the layout and hand its root to bind.
 * bind looks up every required child by id in a fixed order, wraps the bottom bar and cards sheet
 * in their own binding objects, and builds the instance only when every lookup succeeds. The first
 * id not found ends the lookups and is reported by resource name in a NullPointerException, so a
 * returned binding has a found view behind every view field.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.emp.monavis.R;
import com.emp.monavis.areas.home.welcome.JustRegisteredView;
import com.emp.monavis.areas.magasins_participants.ShopDetailClass;
import com.emp.monavis.views.detail_layouts.InvitationDetailLayout;
import com.emp.monavis.views.home.ImageFullLayoutView;
import com.emp.monavis.views.product.BottomTabNutritionalValues;
import com.emp.monavis.views.product.BottomTabRatingDetails;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts it to RelativeLayout, so any other root type fails
   * there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerCrf;

  @NonNull
  public final View blurBackground;

  /**
   * bottomBar and cardsSheet hold bindings of included layouts rather than plain views, so their
   * own children are reached through these objects.
   */
  @NonNull
  public final BottombarBinding bottomBar;

  @NonNull
  public final CardsSheetLayoutBinding cardsSheet;

  @NonNull
  public final LinearLayout contentProductDetailViewHome;

  /**
   * Separate from downloadCrfAppButton: this field comes from id downloadCRFApp and the button
   * from id download_crf_app_button.
   */
  @NonNull
  public final RelativeLayout downloadCRFApp;

  @NonNull
  public final ShopAdvizorButton downloadCrfAppButton;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView greybar;

  @NonNull
  public final InvitationDetailLayout invitationDetailLayoutHome;

  @NonNull
  public final ImageFullLayoutView layoutFullImage;

  @NonNull
  public final RelativeLayout notConnectedScreen;

  @NonNull
  public final BottomTabNutritionalValues productDetailNutritionalValues;

  @NonNull
  public final BottomTabRatingDetails productDetailRatingDetail;

  @NonNull
  public final LottieAnimationView progressBarHome;

  @NonNull
  public final View shadow;

  @NonNull
  public final ShopDetailClass shopDetail;

  @NonNull
  public final JustRegisteredView welcomeScreen;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bannerCrf,
      @NonNull View blurBackground, @NonNull BottombarBinding bottomBar,
      @NonNull CardsSheetLayoutBinding cardsSheet,
      @NonNull LinearLayout contentProductDetailViewHome,
      @NonNull RelativeLayout downloadCRFApp, @NonNull ShopAdvizorButton downloadCrfAppButton,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ImageView greybar,
      @NonNull InvitationDetailLayout invitationDetailLayoutHome,
      @NonNull ImageFullLayoutView layoutFullImage, @NonNull RelativeLayout notConnectedScreen,
      @NonNull BottomTabNutritionalValues productDetailNutritionalValues,
      @NonNull BottomTabRatingDetails productDetailRatingDetail,
      @NonNull LottieAnimationView progressBarHome, @NonNull View shadow,
      @NonNull ShopDetailClass shopDetail, @NonNull JustRegisteredView welcomeScreen) {
    this.rootView = rootView;
    this.bannerCrf = bannerCrf;
    this.blurBackground = blurBackground;
    this.bottomBar = bottomBar;
    this.cardsSheet = cardsSheet;
    this.contentProductDetailViewHome = contentProductDetailViewHome;
    this.downloadCRFApp = downloadCRFApp;
    this.downloadCrfAppButton = downloadCrfAppButton;
    this.fragmentContainerView = fragmentContainerView;
    this.greybar = greybar;
    this.invitationDetailLayoutHome = invitationDetailLayoutHome;
    this.layoutFullImage = layoutFullImage;
    this.notConnectedScreen = notConnectedScreen;
    this.productDetailNutritionalValues = productDetailNutritionalValues;
    this.productDetailRatingDetail = productDetailRatingDetail;
    this.progressBarHome = progressBarHome;
    this.shadow = shadow;
    this.shopDetail = shopDetail;
    this.welcomeScreen = welcomeScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent still supplies layout params but
    // the returned view is the layout root rather than the parent; the add is done explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids, but the final cast requires rootView to be
   * a RelativeLayout, so another root type fails with ClassCastException after all lookups pass.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.banner_crf;
      // findChildViewById searches below rootView, not rootView itself, and its generic return is
      // cast to the declared type, so a view of another class under this id fails with
      // ClassCastException.
      ImageView bannerCrf = ViewBindings.findChildViewById(rootView, id);
      if (bannerCrf == null) {
        break missingId;
      }

      id = R.id.blur_background;
      View blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining ids are
      // checked, so anything BottombarBinding.bind throws surfaces ahead of later missing ids.
      BottombarBinding bindingBottomBar = BottombarBinding.bind(bottomBar);

      id = R.id.cards_sheet;
      View cardsSheet = ViewBindings.findChildViewById(rootView, id);
      if (cardsSheet == null) {
        break missingId;
      }
      CardsSheetLayoutBinding bindingCardsSheet = CardsSheetLayoutBinding.bind(cardsSheet);

      id = R.id.content_product_detail_view_home;
      LinearLayout contentProductDetailViewHome = ViewBindings.findChildViewById(rootView, id);
      if (contentProductDetailViewHome == null) {
        break missingId;
      }

      id = R.id.downloadCRFApp;
      RelativeLayout downloadCRFApp = ViewBindings.findChildViewById(rootView, id);
      if (downloadCRFApp == null) {
        break missingId;
      }

      id = R.id.download_crf_app_button;
      ShopAdvizorButton downloadCrfAppButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadCrfAppButton == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.greybar;
      ImageView greybar = ViewBindings.findChildViewById(rootView, id);
      if (greybar == null) {
        break missingId;
      }

      id = R.id.invitation_detail_layout_home;
      InvitationDetailLayout invitationDetailLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (invitationDetailLayoutHome == null) {
        break missingId;
      }

      id = R.id.layout_full_image;
      ImageFullLayoutView layoutFullImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullImage == null) {
        break missingId;
      }

      id = R.id.not_connected_screen;
      RelativeLayout notConnectedScreen = ViewBindings.findChildViewById(rootView, id);
      if (notConnectedScreen == null) {
        break missingId;
      }

      id = R.id.product_detail_nutritional_values;
      BottomTabNutritionalValues productDetailNutritionalValues = ViewBindings.findChildViewById(rootView, id);
      if (productDetailNutritionalValues == null) {
        break missingId;
      }

      id = R.id.product_detail_rating_detail;
      BottomTabRatingDetails productDetailRatingDetail = ViewBindings.findChildViewById(rootView, id);
      if (productDetailRatingDetail == null) {
        break missingId;
      }

      id = R.id.progressBarHome;
      LottieAnimationView progressBarHome = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHome == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.shop_detail;
      ShopDetailClass shopDetail = ViewBindings.findChildViewById(rootView, id);
      if (shopDetail == null) {
        break missingId;
      }

      id = R.id.welcome_screen;
      JustRegisteredView welcomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (welcomeScreen == null) {
        break missingId;
      }

      // Arguments follow the private constructor's parameter order; the two included layouts pass
      // their binding objects, not the raw views.
      return new ActivityHomeBinding((RelativeLayout) rootView, bannerCrf, blurBackground,
          bindingBottomBar, bindingCardsSheet, contentProductDetailViewHome, downloadCRFApp,
          downloadCrfAppButton, fragmentContainerView, greybar, invitationDetailLayoutHome,
          layoutFullImage, notConnectedScreen, productDetailNutritionalValues,
          productDetailRatingDetail, progressBarHome, shadow, shopDetail, welcomeScreen);
    }
    // Example: if banner_crf and blur_background are found but bottom_bar is not, id still holds
    // R.id.bottom_bar here, so the message names it in the form package:id/bottom_bar and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
