/*
 * Binds the missions_view_fragment layout, exposing a text view named displaying, an
 * empty-missions container, a top bar and a RecyclerView of missions. The inflate overloads create
 * the tree and defer to bind. bind finds all four children in order and builds the binding only
 * when every one exists. Otherwise it throws naming the first missing id.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.topbar.GenericTopBar;

@SuppressWarnings("unused")
public final class MissionsViewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView displaying;

  /**
   * Both the empty-missions container and the RecyclerView are required, so removing either from
   * the layout makes bind fail.
   */
  @NonNull
  public final LinearLayout emptyMissions;

  @NonNull
  public final GenericTopBar genericTopBar;

  @NonNull
  public final RecyclerView recyclerViewMissions;

  private MissionsViewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView displaying, @NonNull LinearLayout emptyMissions,
      @NonNull GenericTopBar genericTopBar, @NonNull RecyclerView recyclerViewMissions) {
    this.rootView = rootView;
    this.displaying = displaying;
    this.emptyMissions = emptyMissions;
    this.genericTopBar = genericTopBar;
    this.recyclerViewMissions = recyclerViewMissions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type, sparing callers a cast.
    return rootView;
  }

  @NonNull
  public static MissionsViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionsViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attachment is explicit and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.missions_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionsViewFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // First lookup. If displaying is missing, nothing else is tried and the exception names
      // displaying.
      id = R.id.displaying;
      TextView displaying = ViewBindings.findChildViewById(rootView, id);
      if (displaying == null) {
        break missingId;
      }

      id = R.id.empty_missions;
      LinearLayout emptyMissions = ViewBindings.findChildViewById(rootView, id);
      if (emptyMissions == null) {
        break missingId;
      }

      id = R.id.generic_top_bar;
      GenericTopBar genericTopBar = ViewBindings.findChildViewById(rootView, id);
      if (genericTopBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_missions;
      RecyclerView recyclerViewMissions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMissions == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise ClassCastException is raised here.
      return new MissionsViewFragmentBinding((RelativeLayout) rootView, displaying, emptyMissions,
          genericTopBar, recyclerViewMissions);
    }
    // id still holds the failed lookup, so getResourceName yields that child's full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
