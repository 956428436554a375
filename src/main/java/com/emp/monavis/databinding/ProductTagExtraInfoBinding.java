/*
 * Binds the product_tag_extra_info layout, which is a single TextView. bind takes the root itself
 * as extraInfoText, so that field and getRoot() expose the same view. No child lookup is done, so
 * this binding has no missing-id path.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.emp.monavis.R;

public final class ProductTagExtraInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView extraInfoText;

  private ProductTagExtraInfoBinding(@NonNull TextView rootView, @NonNull TextView extraInfoText) {
    this.rootView = rootView;
    this.extraInfoText = extraInfoText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductTagExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductTagExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_tag_extra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductTagExtraInfoBinding bind(@NonNull View rootView) {
    // An explicit guard on the argument: a null rootView throws a NullPointerException with the
    // message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself; a root of any other class throws a ClassCastException
    // here.
    TextView extraInfoText = (TextView) rootView;

    return new ProductTagExtraInfoBinding((TextView) rootView, extraInfoText);
  }
}
