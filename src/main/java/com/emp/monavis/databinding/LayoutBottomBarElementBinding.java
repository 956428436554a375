/*
 * Binds layout_bottom_bar_element, whose root is a RelativeLayout. inflate builds the tree and
 * calls bind, which looks up three descendants by id and returns them with the root. The root is
 * exposed twice, through getRoot and as backgroundBottomMenuItem, so both refer to one object. Any
 * missing id aborts binding with a NullPointerException naming it.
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

import com.emp.monavis.R;

public final class LayoutBottomBarElementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so changing it changes the root.
   */
  @NonNull
  public final RelativeLayout backgroundBottomMenuItem;

  @NonNull
  public final ImageView iconBottomMenu;

  @NonNull
  public final TextView iconNotification;

  /**
   * Typed only as View, so any view class under the ref id binds without a cast failure.
   */
  @NonNull
  public final View ref;

  private LayoutBottomBarElementBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backgroundBottomMenuItem, @NonNull ImageView iconBottomMenu,
      @NonNull TextView iconNotification, @NonNull View ref) {
    this.rootView = rootView;
    this.backgroundBottomMenuItem = backgroundBottomMenuItem;
    this.iconBottomMenu = iconBottomMenu;
    this.iconNotification = iconNotification;
    this.ref = ref;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBarElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBarElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than parent; parent
    // only lends layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.layout_bottom_bar_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBarElementBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken directly because findChildViewById looks only below rootView and would
      // never find it. This cast runs before any lookup, so a root that is not a RelativeLayout
      // fails with ClassCastException first.
      RelativeLayout backgroundBottomMenuItem = (RelativeLayout) rootView;

      id = R.id.icon_bottom_menu;
      ImageView iconBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (iconBottomMenu == null) {
        break missingId;
      }

      id = R.id.icon_notification;
      TextView iconNotification = ViewBindings.findChildViewById(rootView, id);
      if (iconNotification == null) {
        break missingId;
      }

      id = R.id.ref;
      View ref = ViewBindings.findChildViewById(rootView, id);
      if (ref == null) {
        break missingId;
      }

      return new LayoutBottomBarElementBinding((RelativeLayout) rootView,
          backgroundBottomMenuItem, iconBottomMenu, iconNotification, ref);
    }
    // Example: if icon_bottom_menu is found but icon_notification is not, the message ends in
    // id/icon_notification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
