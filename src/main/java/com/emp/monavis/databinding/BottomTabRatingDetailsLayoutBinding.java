/*
 * Gives typed access to the views of the bottom_tab_rating_details_layout resource: a LinearLayout
 * of bubbles, a total rating text and a viewToHide panel under a LinearLayout root. The inflate
 * overloads build the tree and pass its root to bind, which looks up the three children in order
 * and keeps them in final fields. Its viewToHide id is shared with the nutritional values details
 * binding, but lookups stay inside the given rootView.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;

public final class BottomTabRatingDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubbleRating;

  @NonNull
  public final TextView totalRating;

  @NonNull
  public final LinearLayout viewToHide;

  private BottomTabRatingDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubbleRating, @NonNull TextView totalRating,
      @NonNull LinearLayout viewToHide) {
    this.rootView = rootView;
    this.bubbleRating = bubbleRating;
    this.totalRating = totalRating;
    this.viewToHide = viewToHide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTabRatingDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached and lacks container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTabRatingDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept out of the inflater so the parent, when given, only provides layout params;
    // the addView below does the attach.
    View root = inflater.inflate(R.layout.bottom_tab_rating_details_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTabRatingDetailsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends up in the exception below.
    int id;
    missingId: {
      id = R.id.bubble_rating;
      LinearLayout bubbleRating = ViewBindings.findChildViewById(rootView, id);
      if (bubbleRating == null) {
        break missingId;
      }

      id = R.id.total_rating;
      TextView totalRating = ViewBindings.findChildViewById(rootView, id);
      if (totalRating == null) {
        break missingId;
      }

      // Same id name as in the nutritional values binding; the search only covers this rootView's
      // tree.
      id = R.id.viewToHide;
      LinearLayout viewToHide = ViewBindings.findChildViewById(rootView, id);
      if (viewToHide == null) {
        break missingId;
      }

      // Casting needs the top element of the layout to be a LinearLayout; otherwise
      // ClassCastException is thrown after the lookups succeed.
      return new BottomTabRatingDetailsLayoutBinding((LinearLayout) rootView, bubbleRating,
          totalRating, viewToHide);
    }
    // The last value assigned to id is the child that was missing, and getResourceName turns it
    // into a package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
