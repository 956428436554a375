/*
 * Binds the not_connected_screen layout, whose RelativeLayout root holds a back container, a
 * custom button, an icon and three text views. inflate turns the layout into a view tree and
 * passes it to bind, and bind can also be used alone on a tree inflated elsewhere. bind looks up
 * the six children in a fixed order, remembers the id being searched, and either returns a fully
 * populated binding or throws a NullPointerException with that id's resource name. The instance
 * only holds references; all behaviour such as click handling is set up by the caller on the
 * exposed fields.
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

import com.emp.monavis.R;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

public final class NotConnectedScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a LinearLayout, not a button, so any click listener for going back is set on this
   * container.
   */
  @NonNull
  public final LinearLayout backButtonNotConnectedScreen;

  @NonNull
  public final ShopAdvizorButton btnNotConnected;

  @NonNull
  public final ImageView iconNotConnectedScreen;

  @NonNull
  public final TextView notConnectedScreenGoToLogin;

  @NonNull
  public final TextView textNotConnectedScreen;

  @NonNull
  public final TextView titleNotConnected;

  /**
   * Private so that instances come only from bind, which guarantees all six references are
   * present.
   */
  private NotConnectedScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backButtonNotConnectedScreen,
      @NonNull ShopAdvizorButton btnNotConnected, @NonNull ImageView iconNotConnectedScreen,
      @NonNull TextView notConnectedScreenGoToLogin, @NonNull TextView textNotConnectedScreen,
      @NonNull TextView titleNotConnected) {
    this.rootView = rootView;
    this.backButtonNotConnectedScreen = backButtonNotConnectedScreen;
    this.btnNotConnected = btnNotConnected;
    this.iconNotConnectedScreen = iconNotConnectedScreen;
    this.notConnectedScreenGoToLogin = notConnectedScreenGoToLogin;
    this.textNotConnectedScreen = textNotConnectedScreen;
    this.titleNotConnected = titleNotConnected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotConnectedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-based layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotConnectedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing, so it returns the layout root that bind expects. The root is
    // added by hand only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.not_connected_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotConnectedScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress. A null result breaks straight to the code
    // after the block, where that id becomes the error message.
    missingId: {
      id = R.id.back_button_not_connected_screen;
      LinearLayout backButtonNotConnectedScreen = ViewBindings.findChildViewById(rootView, id);
      if (backButtonNotConnectedScreen == null) {
        break missingId;
      }

      id = R.id.btn_not_connected;
      ShopAdvizorButton btnNotConnected = ViewBindings.findChildViewById(rootView, id);
      if (btnNotConnected == null) {
        break missingId;
      }

      id = R.id.icon_not_connected_screen;
      ImageView iconNotConnectedScreen = ViewBindings.findChildViewById(rootView, id);
      if (iconNotConnectedScreen == null) {
        break missingId;
      }

      id = R.id.not_connected_screen_go_to_login;
      TextView notConnectedScreenGoToLogin = ViewBindings.findChildViewById(rootView, id);
      if (notConnectedScreenGoToLogin == null) {
        break missingId;
      }

      id = R.id.text_not_connected_screen;
      TextView textNotConnectedScreen = ViewBindings.findChildViewById(rootView, id);
      if (textNotConnectedScreen == null) {
        break missingId;
      }

      id = R.id.title_not_connected;
      TextView titleNotConnected = ViewBindings.findChildViewById(rootView, id);
      if (titleNotConnected == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the layout root is not a RelativeLayout.
      return new NotConnectedScreenBinding((RelativeLayout) rootView, backButtonNotConnectedScreen,
          btnNotConnected, iconNotConnectedScreen, notConnectedScreenGoToLogin,
          textNotConnectedScreen, titleNotConnected);
    }
    // getResourceName gives the full package:id/entry name, for example one ending in
    // id/title_not_connected when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
