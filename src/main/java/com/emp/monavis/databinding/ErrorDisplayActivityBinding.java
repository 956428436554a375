/*
 * Binds the error_display_activity layout, exposing the retry button and the error text inside a
 * ConstraintLayout root. The single-argument inflate delegates with a null parent and no
 * attachment; the three-argument form inflates, optionally attaches, and hands the root to bind,
 * which checks that both children exist before building the object.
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

public final class ErrorDisplayActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's ShopAdvizorButton, so the view with ID button_retry must be that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShopAdvizorButton buttonRetry;

  @NonNull
  public final TextView errorLoginText;

  private ErrorDisplayActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShopAdvizorButton buttonRetry, @NonNull TextView errorLoginText) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.errorLoginText = errorLoginText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorDisplayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorDisplayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the value returned here equal
    // to the layout's own root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.error_display_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorDisplayActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_retry;
      ShopAdvizorButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.error_login_text;
      TextView errorLoginText = ViewBindings.findChildViewById(rootView, id);
      if (errorLoginText == null) {
        break missingId;
      }

      return new ErrorDisplayActivityBinding((ConstraintLayout) rootView, buttonRetry,
          errorLoginText);
    }
    // Reached only through a break, so id is whichever of button_retry and error_login_text was
    // first not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
