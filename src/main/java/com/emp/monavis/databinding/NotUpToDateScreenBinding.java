/*
 * Binds the not_up_to_date_screen layout, whose RelativeLayout root holds a custom button, an icon
 * and one text view. Both inflate overloads inflate the layout detached, attach it to a parent
 * only on request, and end in bind. bind verifies the three children in order and returns the
 * binding, or throws a NullPointerException that names the first missing id.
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
import com.emp.monavis.views.widgets.ShopAdvizorButton;

public final class NotUpToDateScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShopAdvizorButton btnNotUpToDate;

  @NonNull
  public final ImageView iconNotUpToDateScreen;

  /**
   * Bound to the id text_not_connected_screen inside this layout. Lookups search only under the
   * given root, so the same id used in another layout's tree does not interfere.
   */
  @NonNull
  public final TextView textNotConnectedScreen;

  private NotUpToDateScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ShopAdvizorButton btnNotUpToDate, @NonNull ImageView iconNotUpToDateScreen,
      @NonNull TextView textNotConnectedScreen) {
    this.rootView = rootView;
    this.btnNotUpToDate = btnNotUpToDate;
    this.iconNotUpToDateScreen = iconNotUpToDateScreen;
    this.textNotConnectedScreen = textNotConnectedScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotUpToDateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotUpToDateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns this layout's root, and bind needs it. addView
    // is called only when attachToParent is true, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.not_up_to_date_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotUpToDateScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_not_up_to_date;
      ShopAdvizorButton btnNotUpToDate = ViewBindings.findChildViewById(rootView, id);
      if (btnNotUpToDate == null) {
        break missingId;
      }

      id = R.id.icon_not_up_to_date_screen;
      ImageView iconNotUpToDateScreen = ViewBindings.findChildViewById(rootView, id);
      if (iconNotUpToDateScreen == null) {
        break missingId;
      }

      // Checked last, so if it is missing it is reported only when the button and icon were both
      // found.
      id = R.id.text_not_connected_screen;
      TextView textNotConnectedScreen = ViewBindings.findChildViewById(rootView, id);
      if (textNotConnectedScreen == null) {
        break missingId;
      }

      return new NotUpToDateScreenBinding((RelativeLayout) rootView, btnNotUpToDate,
          iconNotUpToDateScreen, textNotConnectedScreen);
    }
    // Reached only by a break, when id holds the first id that findChildViewById could not
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
