/*
 * Binds the login_view tree, a RelativeLayout holding fifteen required views. They are two
 * SAZEditText fields, four TextViews, two ShopAdvizorButtons, two AutofitTextViews, an ImageView,
 * a nested RelativeLayout, a LinearLayout, a GenericTopBar and a LottieAnimationView. inflate
 * builds the tree and hands its root to bind. bind looks every view up by id in a fixed order and
 * passes them to the private constructor only when all are found. A missing id stops binding at
 * the first gap with a NullPointerException naming that id, so a returned instance never holds a
 * null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.emp.monavis.R;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.emp.monavis.views.widgets.SAZEditText;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

import me.grantland.widget.AutofitTextView;

public final class LoginViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * EmailAddress and Password keep the capitalised spelling of their ids, R.id.EmailAddress and
   * R.id.Password.
   */
  @NonNull
  public final SAZEditText EmailAddress;

  @NonNull
  public final SAZEditText Password;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final ShopAdvizorButton errorLoginAccept;

  @NonNull
  public final ImageView errorLoginIcon;

  /**
   * A RelativeLayout found below the root, distinct from rootView itself.
   */
  @NonNull
  public final RelativeLayout errorLoginScreen;

  @NonNull
  public final TextView errorLoginText;

  @NonNull
  public final GenericTopBar genericTopBar;

  @NonNull
  public final LinearLayout linearLayoutFocus;

  @NonNull
  public final ShopAdvizorButton loginButton;

  @NonNull
  public final TextView loginError;

  @NonNull
  public final AutofitTextView loginRegister;

  @NonNull
  public final AutofitTextView lostPassword;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * Called only from bind once all fifteen lookups have returned non-null; the arguments follow
   * the same order as the lookups.
   */
  private LoginViewBinding(@NonNull RelativeLayout rootView, @NonNull SAZEditText EmailAddress,
      @NonNull SAZEditText Password, @NonNull TextView emailTitle,
      @NonNull ShopAdvizorButton errorLoginAccept, @NonNull ImageView errorLoginIcon,
      @NonNull RelativeLayout errorLoginScreen, @NonNull TextView errorLoginText,
      @NonNull GenericTopBar genericTopBar, @NonNull LinearLayout linearLayoutFocus,
      @NonNull ShopAdvizorButton loginButton, @NonNull TextView loginError,
      @NonNull AutofitTextView loginRegister, @NonNull AutofitTextView lostPassword,
      @NonNull TextView passwordTitle, @NonNull LottieAnimationView progressBar) {
    this.rootView = rootView;
    this.EmailAddress = EmailAddress;
    this.Password = Password;
    this.emailTitle = emailTitle;
    this.errorLoginAccept = errorLoginAccept;
    this.errorLoginIcon = errorLoginIcon;
    this.errorLoginScreen = errorLoginScreen;
    this.errorLoginText = errorLoginText;
    this.genericTopBar = genericTopBar;
    this.linearLayoutFocus = linearLayoutFocus;
    this.loginButton = loginButton;
    this.loginError = loginError;
    this.loginRegister = loginRegister;
    this.lostPassword = lostPassword;
    this.passwordTitle = passwordTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the login_view root instead of parent, so bind
    // receives the right view; parent still determines the root's layout params.
    View root = inflater.inflate(R.layout.login_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.EmailAddress;
      // findChildViewById searches only below rootView and returns its result unchecked, so a view
      // of another class with this id throws ClassCastException at this assignment, before the
      // null check.
      SAZEditText EmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (EmailAddress == null) {
        break missingId;
      }

      id = R.id.Password;
      SAZEditText Password = ViewBindings.findChildViewById(rootView, id);
      if (Password == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.error_login_accept;
      ShopAdvizorButton errorLoginAccept = ViewBindings.findChildViewById(rootView, id);
      if (errorLoginAccept == null) {
        break missingId;
      }

      id = R.id.error_login_icon;
      ImageView errorLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorLoginIcon == null) {
        break missingId;
      }

      id = R.id.error_login_screen;
      RelativeLayout errorLoginScreen = ViewBindings.findChildViewById(rootView, id);
      if (errorLoginScreen == null) {
        break missingId;
      }

      id = R.id.error_login_text;
      TextView errorLoginText = ViewBindings.findChildViewById(rootView, id);
      if (errorLoginText == null) {
        break missingId;
      }

      id = R.id.generic_top_bar;
      // MagasinsParticipantsFragmentBinding uses the same generic_top_bar id. Each lookup is
      // confined to this rootView's descendants, so the two layouts do not interfere.
      GenericTopBar genericTopBar = ViewBindings.findChildViewById(rootView, id);
      if (genericTopBar == null) {
        break missingId;
      }

      id = R.id.linearLayout_focus;
      LinearLayout linearLayoutFocus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFocus == null) {
        break missingId;
      }

      id = R.id.loginButton;
      ShopAdvizorButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginError;
      TextView loginError = ViewBindings.findChildViewById(rootView, id);
      if (loginError == null) {
        break missingId;
      }

      id = R.id.login_register;
      AutofitTextView loginRegister = ViewBindings.findChildViewById(rootView, id);
      if (loginRegister == null) {
        break missingId;
      }

      id = R.id.lostPassword;
      AutofitTextView lostPassword = ViewBindings.findChildViewById(rootView, id);
      if (lostPassword == null) {
        break missingId;
      }

      id = R.id.password_title;
      TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      // progressBar is looked up last, so it is reported missing only when all fourteen views
      // before it were found.
      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast runs only here, after every lookup, so a missing child is reported before a
      // wrong root type can cause ClassCastException.
      return new LoginViewBinding((RelativeLayout) rootView, EmailAddress, Password, emailTitle,
          errorLoginAccept, errorLoginIcon, errorLoginScreen, errorLoginText, genericTopBar,
          linearLayoutFocus, loginButton, loginError, loginRegister, lostPassword, passwordTitle,
          progressBar);
    }
    // Example: if linearLayout_focus is absent, the eight lookups before it succeed and the
    // message ends in id/linearLayout_focus. Later views such as lostPassword are not checked
    // until it exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
