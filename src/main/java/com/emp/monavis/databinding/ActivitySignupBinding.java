/*
 * Binds the signup screen layout: inflate inflates R.layout.activity_signup and passes its root to
 * bind, which looks up the top bar, blur view, a Lottie progress view, the four register_ok views
 * and the sex_sheet view by id, wrapping the last in SexSheetLayoutBinding. The root
 * RelativeLayout is exposed both through getRoot and as mainScreen. A missing id ends bind with a
 * NullPointerException naming it.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.emp.monavis.R;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GenericTopBar appbar;

  @NonNull
  public final View blurBackground;

  /**
   * Not looked up: bind assigns the root itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainScreen;

  /**
   * A LottieAnimationView from the Lottie library; bind only finds it, so starting or stopping the
   * animation is left to the caller.
   */
  @NonNull
  public final LottieAnimationView progressBarSignUp;

  @NonNull
  public final ShopAdvizorButton registerOkAccept;

  @NonNull
  public final ImageView registerOkIcon;

  @NonNull
  public final RelativeLayout registerOkScreen;

  @NonNull
  public final TextView registerOkTitle;

  /**
   * A binding, not a view: bind finds sex_sheet and hands it to SexSheetLayoutBinding.bind, so the
   * sheet's children are reached through this object.
   */
  @NonNull
  public final SexSheetLayoutBinding sexSheet;

  private ActivitySignupBinding(@NonNull RelativeLayout rootView, @NonNull GenericTopBar appbar,
      @NonNull View blurBackground, @NonNull RelativeLayout mainScreen,
      @NonNull LottieAnimationView progressBarSignUp, @NonNull ShopAdvizorButton registerOkAccept,
      @NonNull ImageView registerOkIcon, @NonNull RelativeLayout registerOkScreen,
      @NonNull TextView registerOkTitle, @NonNull SexSheetLayoutBinding sexSheet) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.blurBackground = blurBackground;
    this.mainScreen = mainScreen;
    this.progressBarSignUp = progressBarSignUp;
    this.registerOkAccept = registerOkAccept;
    this.registerOkIcon = registerOkIcon;
    this.registerOkScreen = registerOkScreen;
    this.registerOkTitle = registerOkTitle;
    this.sexSheet = sexSheet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks to the throw with id naming that view. For example, if only
    // register_ok_icon is missing, appbar through register_ok_accept are found and the message
    // names register_ok_icon.
    missingId: {
      id = R.id.appbar;
      GenericTopBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.blur_background;
      View blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it cannot break out of the block; a root that is not
      // a RelativeLayout throws ClassCastException here before progressBarSignUp is checked.
      RelativeLayout mainScreen = (RelativeLayout) rootView;

      id = R.id.progressBarSignUp;
      LottieAnimationView progressBarSignUp = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSignUp == null) {
        break missingId;
      }

      id = R.id.register_ok_accept;
      ShopAdvizorButton registerOkAccept = ViewBindings.findChildViewById(rootView, id);
      if (registerOkAccept == null) {
        break missingId;
      }

      id = R.id.register_ok_icon;
      ImageView registerOkIcon = ViewBindings.findChildViewById(rootView, id);
      if (registerOkIcon == null) {
        break missingId;
      }

      id = R.id.register_ok_screen;
      RelativeLayout registerOkScreen = ViewBindings.findChildViewById(rootView, id);
      if (registerOkScreen == null) {
        break missingId;
      }

      id = R.id.register_ok_title;
      TextView registerOkTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerOkTitle == null) {
        break missingId;
      }

      id = R.id.sex_sheet;
      View sexSheet = ViewBindings.findChildViewById(rootView, id);
      if (sexSheet == null) {
        break missingId;
      }
      // Created only after sex_sheet was found; any exception from the nested bind passes out of
      // this method unchanged.
      SexSheetLayoutBinding binding_sexSheet = SexSheetLayoutBinding.bind(sexSheet);

      return new ActivitySignupBinding((RelativeLayout) rootView, appbar, blurBackground, mainScreen,
          progressBarSignUp, registerOkAccept, registerOkIcon, registerOkScreen, registerOkTitle,
          binding_sexSheet);
    }
    // getResourceName gives the id's full resource name, which the NullPointerException message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
