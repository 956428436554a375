/*
 * Binds two required views of demander_magasin_fragment, a GenericTopBar and a LinearLayout, under
 * a RelativeLayout root. inflate passes the inflated tree to bind. bind throws an exception naming
 * the first missing id; otherwise it returns a binding with both fields set.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.topbar.GenericTopBar;

public final class DemanderMagasinFragmentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; bind's cast fails with ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GenericTopBar genericTopBar;

  @NonNull
  public final LinearLayout notConnectedScreen;

  private DemanderMagasinFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull GenericTopBar genericTopBar, @NonNull LinearLayout notConnectedScreen) {
    this.rootView = rootView;
    this.genericTopBar = genericTopBar;
    this.notConnectedScreen = notConnectedScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemanderMagasinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no LayoutParams from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemanderMagasinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.demander_magasin_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * generic_top_bar is checked first, so if both views are missing only that id appears in the
   * message.
   */
  @NonNull
  public static DemanderMagasinFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.generic_top_bar;
      GenericTopBar genericTopBar = ViewBindings.findChildViewById(rootView, id);
      if (genericTopBar == null) {
        break missingId;
      }

      id = R.id.not_connected_screen;
      LinearLayout notConnectedScreen = ViewBindings.findChildViewById(rootView, id);
      if (notConnectedScreen == null) {
        break missingId;
      }

      // Reached only when both lookups found their views, so neither constructor argument is null.
      return new DemanderMagasinFragmentBinding((RelativeLayout) rootView, genericTopBar,
          notConnectedScreen);
    }
    // id holds whichever lookup broke out; getResourceName turns it into the package:id/entry form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
