/*
 * Binds the single RecyclerView of department_sheet_layout under a LinearLayout root. inflate
 * hands the inflated tree to bind, which throws with the id's name if that view is absent.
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

public final class DepartmentSheetLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout; a root of any other type fails the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRegions;

  private DepartmentSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewRegions) {
    this.rootView = rootView;
    this.recyclerViewRegions = recyclerViewRegions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the tree is left detached and its root's layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.department_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView, so recycler_view_regions must sit under the root
   * rather than on it.
   */
  @NonNull
  public static DepartmentSheetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view_regions;
      RecyclerView recyclerViewRegions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRegions == null) {
        break missingId;
      }

      // Reached only with a found RecyclerView, so the field is never null.
      return new DepartmentSheetLayoutBinding((LinearLayout) rootView, recyclerViewRegions);
    }
    // The only path here is the break above, with id still set to recycler_view_regions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
