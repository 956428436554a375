/*
 * Gives typed access to the views of the bottombar resource: three BottomBarElement children under
 * a LinearLayout root. The inflate overloads create the tree and pass its root to bind, which
 * checks the root type first and then resolves the coupons, evaluations and invitations children
 * in that order. The root is stored twice, as rootView and as bottomBarLayout, so both fields
 * always refer to the same object.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.bottom_bar.BottomBarElement;

public final class BottombarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBarLayout;

  @NonNull
  public final BottomBarElement couponsButton;

  @NonNull
  public final BottomBarElement evaluationsButton;

  @NonNull
  public final BottomBarElement invitationsButton;

  private BottombarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomBarLayout,
      @NonNull BottomBarElement couponsButton, @NonNull BottomBarElement evaluationsButton,
      @NonNull BottomBarElement invitationsButton) {
    this.rootView = rootView;
    this.bottomBarLayout = bottomBarLayout;
    this.couponsButton = couponsButton;
    this.evaluationsButton = evaluationsButton;
    this.invitationsButton = invitationsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottombarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are set on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed for attaching; a given parent only supplies layout params, and the
    // explicit addView below attaches.
    View root = inflater.inflate(R.layout.bottombar, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which makes a non-null parent a requirement.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottombarBinding bind(@NonNull View rootView) {
    // The root view itself is the bottom bar layout.
    LinearLayout bottomBarLayout = (LinearLayout) rootView;

    // Looks up each required child; the first one missing ends up in the exception below.
    int id;
    missingId: {
      id = R.id.coupons_button;
      // The lookup's result type comes from the variable, so a view with this id that is not a
      // BottomBarElement fails with ClassCastException here instead of the missing-view exception.
      BottomBarElement couponsButton = ViewBindings.findChildViewById(rootView, id);
      if (couponsButton == null) {
        break missingId;
      }

      id = R.id.evaluations_button;
      BottomBarElement evaluationsButton = ViewBindings.findChildViewById(rootView, id);
      if (evaluationsButton == null) {
        break missingId;
      }

      id = R.id.invitations_button;
      BottomBarElement invitationsButton = ViewBindings.findChildViewById(rootView, id);
      if (invitationsButton == null) {
        break missingId;
      }

      // The same LinearLayout is passed twice, filling both rootView and bottomBarLayout.
      return new BottombarBinding((LinearLayout) rootView, bottomBarLayout, couponsButton,
          evaluationsButton, invitationsButton);
    }
    // id still has the value of the child that was not found, which getResourceName turns into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
