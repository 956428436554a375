/*
 * Binds the jobs_sheet_layout tree, whose LinearLayout root must hold a RecyclerView with id
 * recycler_view_jobs. inflate builds the tree and passes its root to bind, which either returns a
 * holder of both views or throws a NullPointerException naming the missing id.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;

public final class JobsSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewJobs;

  private JobsSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewJobs) {
    this.rootView = rootView;
    this.recyclerViewJobs = recyclerViewJobs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; when attaching is asked
    // for, it happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.jobs_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsSheetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view_jobs;
      // Only this one lookup can fail, so any exception message below ends in
      // id/recycler_view_jobs.
      RecyclerView recyclerViewJobs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewJobs == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even when the
      // RecyclerView is present.
      return new JobsSheetLayoutBinding((LinearLayout) rootView, recyclerViewJobs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
