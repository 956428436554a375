/*
 * Binds the share_app_fragment layout: a RelativeLayout root whose only required child is the top
 * bar under generic_top_bar. inflate inflates the layout and hands it to bind. bind returns the
 * binding, or throws a NullPointerException naming that id when the top bar is not found below the
 * root.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.topbar.GenericTopBar;

public final class ShareAppFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GenericTopBar genericTopBar;

  private ShareAppFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull GenericTopBar genericTopBar) {
    this.rootView = rootView;
    this.genericTopBar = genericTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareAppFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and then adds the view manually when attachToParent is true. That
   * case requires a non-null parent.
   */
  @NonNull
  public static ShareAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_app_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareAppFragmentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Only one lookup exists, so any missing-view error from this binding always names
      // generic_top_bar.
      id = R.id.generic_top_bar;
      GenericTopBar genericTopBar = ViewBindings.findChildViewById(rootView, id);
      if (genericTopBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here.
      return new ShareAppFragmentBinding((RelativeLayout) rootView, genericTopBar);
    }
    // Resolves the id to its full resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
