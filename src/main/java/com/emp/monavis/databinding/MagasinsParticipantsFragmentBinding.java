/*
 * Binds magasins_participants_fragment, a LinearLayout root holding a GenericTopBar with id
 * generic_top_bar. inflate builds the tree and calls bind, which returns a holder of both or
 * throws a NullPointerException naming the missing id.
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
import com.emp.monavis.views.topbar.GenericTopBar;

public final class MagasinsParticipantsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GenericTopBar genericTopBar;

  private MagasinsParticipantsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull GenericTopBar genericTopBar) {
    this.rootView = rootView;
    this.genericTopBar = genericTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagasinsParticipantsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagasinsParticipantsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; parent only supplies
    // layout params until the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.magasins_participants_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagasinsParticipantsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.generic_top_bar;
      // The search covers rootView's descendants only, so a top bar that is itself the root is not
      // found. A view with this id that is not a GenericTopBar throws ClassCastException here.
      GenericTopBar genericTopBar = ViewBindings.findChildViewById(rootView, id);
      if (genericTopBar == null) {
        break missingId;
      }

      return new MagasinsParticipantsFragmentBinding((LinearLayout) rootView, genericTopBar);
    }
    // With a single lookup, the message always ends in id/generic_top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
