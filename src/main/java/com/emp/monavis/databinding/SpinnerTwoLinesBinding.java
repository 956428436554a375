/*
 * Wraps spinner_two_lines, which is a single AutofitTextView from the me.grantland library with no
 * children. bind checks for null, casts the root, and stores the same object as both the root and
 * TextView01. Text set through either reference therefore shows in the one view.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.emp.monavis.R;

import me.grantland.widget.AutofitTextView;

public final class SpinnerTwoLinesBinding implements ViewBinding {
  @NonNull
  private final AutofitTextView rootView;

  /**
   * Refers to the root view itself, not a child. The capitalised name is used as it stands.
   */
  @NonNull
  public final AutofitTextView TextView01;

  private SpinnerTwoLinesBinding(@NonNull AutofitTextView rootView,
      @NonNull AutofitTextView TextView01) {
    this.rootView = rootView;
    this.TextView01 = TextView01;
  }

  @Override
  @NonNull
  public AutofitTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTwoLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTwoLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the AutofitTextView root that bind casts.
    // Returning the parent would make that cast fail.
    View root = inflater.inflate(R.layout.spinner_two_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTwoLinesBinding bind(@NonNull View rootView) {
    // This guard is needed because there is no lookup to fail first; without it a null root would
    // reach the cast and constructor unchecked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not an AutofitTextView.
    AutofitTextView TextView01 = (AutofitTextView) rootView;

    return new SpinnerTwoLinesBinding((AutofitTextView) rootView, TextView01);
  }
}
