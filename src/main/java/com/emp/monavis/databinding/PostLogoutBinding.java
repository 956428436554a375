/*
 * Binds the post_logout layout, whose ConstraintLayout root holds a custom button and an error
 * text view. inflate builds the tree detached and optionally attaches it, then bind finds both
 * children by id. bind returns a binding only when both are present and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

public final class PostLogoutBinding implements ViewBinding {
  /**
   * A ConstraintLayout here, unlike most of the other bindings, which is why getRoot returns that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShopAdvizorButton buttonRelogin;

  @NonNull
  public final TextView errorLoginText;

  private PostLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShopAdvizorButton buttonRelogin, @NonNull TextView errorLoginText) {
    this.rootView = rootView;
    this.buttonRelogin = buttonRelogin;
    this.errorLoginText = errorLoginText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.post_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostLogoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // button_relogin is looked up first, so if both views are missing it is the one reported.
    missingId: {
      id = R.id.button_relogin;
      ShopAdvizorButton buttonRelogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonRelogin == null) {
        break missingId;
      }

      id = R.id.error_login_text;
      TextView errorLoginText = ViewBindings.findChildViewById(rootView, id);
      if (errorLoginText == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws a ClassCastException here.
      return new PostLogoutBinding((ConstraintLayout) rootView, buttonRelogin, errorLoginText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
