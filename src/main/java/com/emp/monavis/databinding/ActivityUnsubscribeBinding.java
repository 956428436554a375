/*
 * Gives typed access to the views of the unsubscribe screen's layout, so callers can use them
 * without looking each one up. The inflate methods build R.layout.activity_unsubscribe, may add it
 * to a parent, and then pass the root to bind. bind finds each required child by id. It returns a
 * binding holding all of them, or throws an exception naming the first id it could not find. All
 * fields are final and set once in the constructor.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.emp.monavis.R;
import com.emp.monavis.areas.profile.views.UnsubscriptionReasonsView;
import com.emp.monavis.views.topbar.ProfileTopBar;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

public final class ActivityUnsubscribeBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot. It is the same object later stored as mainScreen.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProfileTopBar appbar;

  @NonNull
  public final ShopAdvizorButton buttonConfirm;

  @NonNull
  public final UnsubscriptionReasonsView listOfReasons;

  @NonNull
  public final RelativeLayout mainScreen;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final TextView reasonsToUnsubscribe;

  @NonNull
  public final EditText reasonsUser;

  @NonNull
  public final TextView unsubscribeTitle;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityUnsubscribeBinding(@NonNull RelativeLayout rootView, @NonNull ProfileTopBar appbar,
      @NonNull ShopAdvizorButton buttonConfirm, @NonNull UnsubscriptionReasonsView listOfReasons,
      @NonNull RelativeLayout mainScreen, @NonNull LottieAnimationView progressBar,
      @NonNull TextView reasonsToUnsubscribe, @NonNull EditText reasonsUser,
      @NonNull TextView unsubscribeTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonConfirm = buttonConfirm;
    this.listOfReasons = listOfReasons;
    this.mainScreen = mainScreen;
    this.progressBar = progressBar;
    this.reasonsToUnsubscribe = reasonsToUnsubscribe;
    this.reasonsUser = reasonsUser;
    this.unsubscribeTitle = unsubscribeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards, so both cases go through
    // the same bind call.
    View root = inflater.inflate(R.layout.activity_unsubscribe, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnsubscribeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this block, skips the return and goes to the error path. At that point id
    // still holds the lookup that failed; for example, a missing list_of_reasons reports
    // R.id.list_of_reasons.
    missingId: {
      id = R.id.appbar;
      ProfileTopBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      ShopAdvizorButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.list_of_reasons;
      UnsubscriptionReasonsView listOfReasons = ViewBindings.findChildViewById(rootView, id);
      if (listOfReasons == null) {
        break missingId;
      }

      // The root itself serves as the main screen, so id is not updated here. A root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view error.
      RelativeLayout mainScreen = (RelativeLayout) rootView;

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reasons_to_unsubscribe;
      TextView reasonsToUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (reasonsToUnsubscribe == null) {
        break missingId;
      }

      id = R.id.reasons_user;
      EditText reasonsUser = ViewBindings.findChildViewById(rootView, id);
      if (reasonsUser == null) {
        break missingId;
      }

      id = R.id.unsubscribe_title;
      TextView unsubscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeTitle == null) {
        break missingId;
      }

      return new ActivityUnsubscribeBinding((RelativeLayout) rootView, appbar, buttonConfirm,
          listOfReasons, mainScreen, progressBar, reasonsToUnsubscribe, reasonsUser,
          unsubscribeTitle);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
