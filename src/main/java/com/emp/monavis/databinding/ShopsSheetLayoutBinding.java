/*
 * Wraps shops_sheet_layout, a LinearLayout root holding one RecyclerView, in a typed holder. Both
 * inflate overloads end in bind. bind needs only the recycler_view_shops child; if it is absent,
 * bind throws with that id's resource name rather than returning a holder with a null field.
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

public final class ShopsSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewShops;

  private ShopsSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewShops) {
    this.rootView = rootView;
    this.recyclerViewShops = recyclerViewShops;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopsSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopsSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that bind receives this layout's root and not the parent. The parent
    // still shapes the layout params, and the later addView does the attaching.
    View root = inflater.inflate(R.layout.shops_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopsSheetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view_shops;
      RecyclerView recyclerViewShops = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShops == null) {
        break missingId;
      }

      // The lookup succeeded. The cast requires the layout's top element to be a LinearLayout.
      return new ShopsSheetLayoutBinding((LinearLayout) rootView, recyclerViewShops);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
