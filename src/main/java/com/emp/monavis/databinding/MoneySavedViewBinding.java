/*
 * Binds the money_saved_view layout, whose LinearLayout root must contain one auto-fitting text
 * view with id total_savings. inflate builds the tree and hands it to bind, which either returns
 * the binding or throws a NullPointerException naming the missing id.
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

import me.grantland.widget.AutofitTextView;

public final class MoneySavedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView totalSavings;

  private MoneySavedViewBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView totalSavings) {
    this.rootView = rootView;
    this.totalSavings = totalSavings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneySavedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneySavedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns the layout root. A parent, when given, only
    // supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.money_saved_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneySavedViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This is the only lookup, so any failure here reports total_savings.
      id = R.id.total_savings;
      AutofitTextView totalSavings = ViewBindings.findChildViewById(rootView, id);
      if (totalSavings == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a LinearLayout.
      return new MoneySavedViewBinding((LinearLayout) rootView, totalSavings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
