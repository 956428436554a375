/*
 * Binds a profile and settings screen whose root is a RelativeLayout, exposing its menu rows,
 * arrow and alert icons, titles, a button, a Lottie progress view, several custom profile views
 * and a nested submenu binding. inflate creates the tree and hands it to bind. bind resolves each
 * child in a fixed order, builds the submenu's own binding from its root view, and passes
 * everything to the private constructor. Any absent id stops the process with an exception naming
 * it, so a returned binding always has every reference set. parentView is taken from the root
 * itself rather than looked up.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.emp.monavis.R;
import com.emp.monavis.areas.profile.views.MoneySavedView;
import com.emp.monavis.areas.profile.views.MyCardCarrefourView;
import com.emp.monavis.areas.profile.views.MyHouseView;
import com.emp.monavis.areas.profile.views.PersonalDataView;
import com.emp.monavis.areas.profile.views.ShopSelectionView;

public final class ContentParametersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alertMyCardCarrefour;

  @NonNull
  public final ImageView alertMyShopCarrefour;

  @NonNull
  public final Button btnMonEspace;

  @NonNull
  public final ImageView closeAccountArrow;

  @NonNull
  public final ImageView generalInfoArrow;

  /**
   * A nested binding object, not a View; the submenu's own children are reached through its
   * fields.
   */
  @NonNull
  public final GeneralInformationSubmenuBinding generalInfoSubmenu;

  @NonNull
  public final RelativeLayout menuCloseAccount;

  @NonNull
  public final RelativeLayout menuGeneralInfo;

  @NonNull
  public final RelativeLayout menuMyAdditionalCredits;

  @NonNull
  public final RelativeLayout menuMyCardCarrefour;

  @NonNull
  public final RelativeLayout menuMyHouse;

  @NonNull
  public final RelativeLayout menuMyPersonalData;

  @NonNull
  public final RelativeLayout menuMyRedeemedCoupons;

  @NonNull
  public final RelativeLayout menuMyShopCarrefour;

  @NonNull
  public final MoneySavedView moneySavedView;

  @NonNull
  public final ImageView myCardCarrefourArrow;

  @NonNull
  public final MyCardCarrefourView myCardCarrefourView;

  @NonNull
  public final ImageView myCouponsArrow;

  @NonNull
  public final ImageView myCreditsArrow;

  @NonNull
  public final ImageView myHouseArrow;

  @NonNull
  public final MyHouseView myHouseView;

  @NonNull
  public final ImageView myPersonalDataArrow;

  @NonNull
  public final ImageView myShopCarrefourArrow;

  @NonNull
  public final ShopSelectionView myShopSelectionView;

  /**
   * The same object as the private rootView, exposed publicly under another name.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final PersonalDataView personalDataView;

  @NonNull
  public final LinearLayout profileContainer;

  /**
   * Held as a LottieAnimationView, so showing or animating it goes through that library's API.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final TextView titleMyCardCarrefour;

  @NonNull
  public final TextView titleMyShopCarrefour;

  /**
   * Arguments are matched by position, and many share a type such as RelativeLayout or ImageView,
   * so swapping two in bind would still compile but wire the wrong views.
   */
  private ContentParametersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView alertMyCardCarrefour, @NonNull ImageView alertMyShopCarrefour,
      @NonNull Button btnMonEspace, @NonNull ImageView closeAccountArrow,
      @NonNull ImageView generalInfoArrow,
      @NonNull GeneralInformationSubmenuBinding generalInfoSubmenu,
      @NonNull RelativeLayout menuCloseAccount, @NonNull RelativeLayout menuGeneralInfo,
      @NonNull RelativeLayout menuMyAdditionalCredits, @NonNull RelativeLayout menuMyCardCarrefour,
      @NonNull RelativeLayout menuMyHouse, @NonNull RelativeLayout menuMyPersonalData,
      @NonNull RelativeLayout menuMyRedeemedCoupons, @NonNull RelativeLayout menuMyShopCarrefour,
      @NonNull MoneySavedView moneySavedView, @NonNull ImageView myCardCarrefourArrow,
      @NonNull MyCardCarrefourView myCardCarrefourView, @NonNull ImageView myCouponsArrow,
      @NonNull ImageView myCreditsArrow, @NonNull ImageView myHouseArrow,
      @NonNull MyHouseView myHouseView, @NonNull ImageView myPersonalDataArrow,
      @NonNull ImageView myShopCarrefourArrow, @NonNull ShopSelectionView myShopSelectionView,
      @NonNull RelativeLayout parentView, @NonNull PersonalDataView personalDataView,
      @NonNull LinearLayout profileContainer, @NonNull LottieAnimationView progressBar,
      @NonNull TextView titleMyCardCarrefour, @NonNull TextView titleMyShopCarrefour) {
    this.rootView = rootView;
    this.alertMyCardCarrefour = alertMyCardCarrefour;
    this.alertMyShopCarrefour = alertMyShopCarrefour;
    this.btnMonEspace = btnMonEspace;
    this.closeAccountArrow = closeAccountArrow;
    this.generalInfoArrow = generalInfoArrow;
    // Stores the nested binding built in bind rather than the submenu's root view.
    this.generalInfoSubmenu = generalInfoSubmenu;
    this.menuCloseAccount = menuCloseAccount;
    this.menuGeneralInfo = menuGeneralInfo;
    this.menuMyAdditionalCredits = menuMyAdditionalCredits;
    this.menuMyCardCarrefour = menuMyCardCarrefour;
    this.menuMyHouse = menuMyHouse;
    this.menuMyPersonalData = menuMyPersonalData;
    this.menuMyRedeemedCoupons = menuMyRedeemedCoupons;
    this.menuMyShopCarrefour = menuMyShopCarrefour;
    this.moneySavedView = moneySavedView;
    this.myCardCarrefourArrow = myCardCarrefourArrow;
    this.myCardCarrefourView = myCardCarrefourView;
    this.myCouponsArrow = myCouponsArrow;
    this.myCreditsArrow = myCreditsArrow;
    this.myHouseArrow = myHouseArrow;
    this.myHouseView = myHouseView;
    this.myPersonalDataArrow = myPersonalDataArrow;
    this.myShopCarrefourArrow = myShopCarrefourArrow;
    this.myShopSelectionView = myShopSelectionView;
    // Receives the root itself, so parentView and getRoot refer to one instance.
    this.parentView = parentView;
    this.personalDataView = personalDataView;
    this.profileContainer = profileContainer;
    this.progressBar = progressBar;
    this.titleMyCardCarrefour = titleMyCardCarrefour;
    this.titleMyShopCarrefour = titleMyShopCarrefour;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentParametersBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent, so the root stays detached and
    // gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so bind is handed the
    // inflated root and not the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.content_parameters, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentParametersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order and the first missing one wins; with menu_close_account and
    // progressBar both absent, the message names menu_close_account.
    missingId: {
      id = R.id.alert_my_card_carrefour;
      ImageView alertMyCardCarrefour = ViewBindings.findChildViewById(rootView, id);
      if (alertMyCardCarrefour == null) {
        break missingId;
      }

      id = R.id.alert_my_shop_carrefour;
      ImageView alertMyShopCarrefour = ViewBindings.findChildViewById(rootView, id);
      if (alertMyShopCarrefour == null) {
        break missingId;
      }

      id = R.id.btn_mon_espace;
      Button btnMonEspace = ViewBindings.findChildViewById(rootView, id);
      if (btnMonEspace == null) {
        break missingId;
      }

      id = R.id.close_account_arrow;
      ImageView closeAccountArrow = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountArrow == null) {
        break missingId;
      }

      id = R.id.general_info_arrow;
      ImageView generalInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (generalInfoArrow == null) {
        break missingId;
      }

      id = R.id.general_info_submenu;
      // Fetched as a plain View because only its root is needed to build the nested binding.
      View generalInfoSubmenu = ViewBindings.findChildViewById(rootView, id);
      if (generalInfoSubmenu == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups, and any exception it throws
      // leaves this bind unchanged. If a later lookup here fails, the nested binding just built is
      // dropped.
      GeneralInformationSubmenuBinding binding_generalInfoSubmenu = GeneralInformationSubmenuBinding.bind(generalInfoSubmenu);

      id = R.id.menu_close_account;
      RelativeLayout menuCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (menuCloseAccount == null) {
        break missingId;
      }

      id = R.id.menu_general_info;
      RelativeLayout menuGeneralInfo = ViewBindings.findChildViewById(rootView, id);
      if (menuGeneralInfo == null) {
        break missingId;
      }

      id = R.id.menu_my_additional_credits;
      RelativeLayout menuMyAdditionalCredits = ViewBindings.findChildViewById(rootView, id);
      if (menuMyAdditionalCredits == null) {
        break missingId;
      }

      id = R.id.menu_my_card_carrefour;
      RelativeLayout menuMyCardCarrefour = ViewBindings.findChildViewById(rootView, id);
      if (menuMyCardCarrefour == null) {
        break missingId;
      }

      id = R.id.menu_my_house;
      RelativeLayout menuMyHouse = ViewBindings.findChildViewById(rootView, id);
      if (menuMyHouse == null) {
        break missingId;
      }

      id = R.id.menu_my_personal_data;
      RelativeLayout menuMyPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (menuMyPersonalData == null) {
        break missingId;
      }

      id = R.id.menu_my_redeemed_coupons;
      RelativeLayout menuMyRedeemedCoupons = ViewBindings.findChildViewById(rootView, id);
      if (menuMyRedeemedCoupons == null) {
        break missingId;
      }

      id = R.id.menu_my_shop_carrefour;
      RelativeLayout menuMyShopCarrefour = ViewBindings.findChildViewById(rootView, id);
      if (menuMyShopCarrefour == null) {
        break missingId;
      }

      id = R.id.money_saved_view;
      // The result is cast to the custom view type on assignment, so an id placed on a different
      // class throws ClassCastException instead of the missing-view error.
      MoneySavedView moneySavedView = ViewBindings.findChildViewById(rootView, id);
      if (moneySavedView == null) {
        break missingId;
      }

      id = R.id.my_card_carrefour_arrow;
      ImageView myCardCarrefourArrow = ViewBindings.findChildViewById(rootView, id);
      if (myCardCarrefourArrow == null) {
        break missingId;
      }

      id = R.id.my_card_carrefour_view;
      MyCardCarrefourView myCardCarrefourView = ViewBindings.findChildViewById(rootView, id);
      if (myCardCarrefourView == null) {
        break missingId;
      }

      id = R.id.my_coupons_arrow;
      ImageView myCouponsArrow = ViewBindings.findChildViewById(rootView, id);
      if (myCouponsArrow == null) {
        break missingId;
      }

      id = R.id.my_credits_arrow;
      ImageView myCreditsArrow = ViewBindings.findChildViewById(rootView, id);
      if (myCreditsArrow == null) {
        break missingId;
      }

      id = R.id.my_house_arrow;
      ImageView myHouseArrow = ViewBindings.findChildViewById(rootView, id);
      if (myHouseArrow == null) {
        break missingId;
      }

      id = R.id.my_house_view;
      MyHouseView myHouseView = ViewBindings.findChildViewById(rootView, id);
      if (myHouseView == null) {
        break missingId;
      }

      id = R.id.my_personal_data_arrow;
      ImageView myPersonalDataArrow = ViewBindings.findChildViewById(rootView, id);
      if (myPersonalDataArrow == null) {
        break missingId;
      }

      id = R.id.my_shop_carrefour_arrow;
      ImageView myShopCarrefourArrow = ViewBindings.findChildViewById(rootView, id);
      if (myShopCarrefourArrow == null) {
        break missingId;
      }

      id = R.id.my_shop_selection_view;
      ShopSelectionView myShopSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (myShopSelectionView == null) {
        break missingId;
      }

      // The root is taken directly because a child lookup skips the view it starts from. id is not
      // updated here, so this step has no missing-view check, and a root of another type throws
      // ClassCastException.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.personal_data_view;
      PersonalDataView personalDataView = ViewBindings.findChildViewById(rootView, id);
      if (personalDataView == null) {
        break missingId;
      }

      id = R.id.profile_container;
      LinearLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_my_card_carrefour;
      TextView titleMyCardCarrefour = ViewBindings.findChildViewById(rootView, id);
      if (titleMyCardCarrefour == null) {
        break missingId;
      }

      id = R.id.title_my_shop_carrefour;
      TextView titleMyShopCarrefour = ViewBindings.findChildViewById(rootView, id);
      if (titleMyShopCarrefour == null) {
        break missingId;
      }

      // rootView and parentView are passed as the same object.
      return new ContentParametersBinding((RelativeLayout) rootView, alertMyCardCarrefour,
          alertMyShopCarrefour, btnMonEspace, closeAccountArrow, generalInfoArrow,
          binding_generalInfoSubmenu, menuCloseAccount, menuGeneralInfo, menuMyAdditionalCredits,
          menuMyCardCarrefour, menuMyHouse, menuMyPersonalData, menuMyRedeemedCoupons,
          menuMyShopCarrefour, moneySavedView, myCardCarrefourArrow, myCardCarrefourView,
          myCouponsArrow, myCreditsArrow, myHouseArrow, myHouseView, myPersonalDataArrow,
          myShopCarrefourArrow, myShopSelectionView, parentView, personalDataView, profileContainer,
          progressBar, titleMyCardCarrefour, titleMyShopCarrefour);
    }
    // Resolves the id left from the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
