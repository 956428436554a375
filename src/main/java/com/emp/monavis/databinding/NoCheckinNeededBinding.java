/*
 * Binds the no_checkin_needed layout, whose RelativeLayout root holds an icon and two text views.
 * Both inflate overloads inflate the layout detached, optionally add it to a parent, and then pass
 * it to bind. bind checks the three ids in a fixed order and either builds the binding or throws
 * with the name of the first id it could not find.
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

public final class NoCheckinNeededBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView productDescrip;

  @NonNull
  public final TextView titleCheckin;

  /**
   * Reached only from bind once the icon and both text views have been found, so no field is ever
   * null.
   */
  private NoCheckinNeededBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView productDescrip, @NonNull TextView titleCheckin) {
    this.rootView = rootView;
    this.icon = icon;
    this.productDescrip = productDescrip;
    this.titleCheckin = titleCheckin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoCheckinNeededBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoCheckinNeededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.no_checkin_needed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoCheckinNeededBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is icon, then product_descrip, then title_checkin. If both text views are
    // missing, the error reports product_descrip because it is checked first.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.product_descrip;
      TextView productDescrip = ViewBindings.findChildViewById(rootView, id);
      if (productDescrip == null) {
        break missingId;
      }

      id = R.id.title_checkin;
      TextView titleCheckin = ViewBindings.findChildViewById(rootView, id);
      if (titleCheckin == null) {
        break missingId;
      }

      // Cast to RelativeLayout, so a layout with a different root type throws a ClassCastException
      // here.
      return new NoCheckinNeededBinding((RelativeLayout) rootView, icon, productDescrip,
          titleCheckin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
