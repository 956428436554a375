/*
 * Binds the image_view_full_layout root and its two image views. bind looks up the two ImageViews
 * below the root. layoutFullImage is not looked up but taken to be the root itself, so getRoot and
 * layoutFullImage return the same RelativeLayout object.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;

public final class ImageViewFullLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fullImageDetail;

  @NonNull
  public final ImageView layoutCloseFullImage;

  /**
   * This field refers to the same object as rootView, as set in bind.
   */
  @NonNull
  public final RelativeLayout layoutFullImage;

  private ImageViewFullLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fullImageDetail, @NonNull ImageView layoutCloseFullImage,
      @NonNull RelativeLayout layoutFullImage) {
    this.rootView = rootView;
    this.fullImageDetail = fullImageDetail;
    this.layoutCloseFullImage = layoutCloseFullImage;
    this.layoutFullImage = layoutFullImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewFullLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewFullLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's root. The root is added to
    // parent afterwards only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.image_view_full_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewFullLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If either image view is absent, break leaves the block with its id, and the error below
    // names it.
    missingId: {
      id = R.id.full_image_detail;
      ImageView fullImageDetail = ViewBindings.findChildViewById(rootView, id);
      if (fullImageDetail == null) {
        break missingId;
      }

      id = R.id.layout_close_full_image;
      ImageView layoutCloseFullImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloseFullImage == null) {
        break missingId;
      }

      // No lookup is made here, so this view can never be reported missing. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutFullImage = (RelativeLayout) rootView;

      return new ImageViewFullLayoutBinding((RelativeLayout) rootView, fullImageDetail,
          layoutCloseFullImage, layoutFullImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
