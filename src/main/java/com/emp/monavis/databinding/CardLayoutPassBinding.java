/*
 * Gives typed access to the card_layout_pass resource, whose whole tree is a single TextView. The
 * inflate overloads build it and bind wraps that view, with no child lookups, so getRoot and
 * cardNumber return the same object.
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

public final class CardLayoutPassBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cardNumber;

  private CardLayoutPassBinding(@NonNull TextView rootView, @NonNull TextView cardNumber) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_layout_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutPassBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail with a NullPointerException whose message is
    // "rootView" instead of failing in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to search; the root itself is the card number view, so any root that
    // is not a TextView throws ClassCastException here.
    TextView cardNumber = (TextView) rootView;

    return new CardLayoutPassBinding((TextView) rootView, cardNumber);
  }
}
