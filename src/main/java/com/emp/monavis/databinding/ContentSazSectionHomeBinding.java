/*
 * Gives typed access to the views of the content_saz_section_home layout: both inflate overloads
 * build the tree and pass its root to bind, which looks up each required child by id and keeps it
 * in a final field. If any child is absent, bind throws rather than return a partial binding, so
 * every field a caller reads is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView;

public final class ContentSazSectionHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout firstCarrouselTitle;

  @NonNull
  public final GravitySnapRecyclerView firstSectionRecyclerviewHome;

  @NonNull
  public final TextView leftTextFirstSectionSazHome;

  @NonNull
  public final TextView rightTextFirstSectionSazHome;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutFirstCarousel;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private ContentSazSectionHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout firstCarrouselTitle,
      @NonNull GravitySnapRecyclerView firstSectionRecyclerviewHome,
      @NonNull TextView leftTextFirstSectionSazHome,
      @NonNull TextView rightTextFirstSectionSazHome,
      @NonNull ShimmerFrameLayout shimmerLayoutFirstCarousel) {
    this.rootView = rootView;
    this.firstCarrouselTitle = firstCarrouselTitle;
    this.firstSectionRecyclerviewHome = firstSectionRecyclerviewHome;
    this.leftTextFirstSectionSazHome = leftTextFirstSectionSazHome;
    this.rightTextFirstSectionSazHome = rightTextFirstSectionSazHome;
    this.shimmerLayoutFirstCarousel = shimmerLayoutFirstCarousel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSazSectionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSazSectionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here; attaching, when asked for, happens just below, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.content_saz_section_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSazSectionHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and reaches the throw, with id still
    // holding the failed lookup.
    missingId: {
      id = R.id.first_carrousel_title;
      // Searches the subtrees of rootView's children at any depth; a match of another class fails
      // with ClassCastException on assignment.
      RelativeLayout firstCarrouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstCarrouselTitle == null) {
        break missingId;
      }

      id = R.id.first_section_recyclerview_home;
      GravitySnapRecyclerView firstSectionRecyclerviewHome = ViewBindings.findChildViewById(rootView, id);
      if (firstSectionRecyclerviewHome == null) {
        break missingId;
      }

      id = R.id.left_text_first_section_saz_home;
      TextView leftTextFirstSectionSazHome = ViewBindings.findChildViewById(rootView, id);
      if (leftTextFirstSectionSazHome == null) {
        break missingId;
      }

      id = R.id.right_text_first_section_saz_home;
      TextView rightTextFirstSectionSazHome = ViewBindings.findChildViewById(rootView, id);
      if (rightTextFirstSectionSazHome == null) {
        break missingId;
      }

      id = R.id.shimmer_layout_first_carousel;
      ShimmerFrameLayout shimmerLayoutFirstCarousel = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutFirstCarousel == null) {
        break missingId;
      }

      return new ContentSazSectionHomeBinding((LinearLayout) rootView, firstCarrouselTitle,
          firstSectionRecyclerviewHome, leftTextFirstSectionSazHome, rightTextFirstSectionSazHome,
          shimmerLayoutFirstCarousel);
    }
    // Gives a package:type/entry name, e.g. one ending in id/first_carrousel_title when the first
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
