/*
 * Gives typed access to the views of the content_share_app layout, whose root must be a
 * ConstraintLayout. The inflate overloads create the tree and hand it to bind, which resolves the
 * four required children in declaration order and wraps them in a binding with fixed references,
 * or throws naming the first id it could not find.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

import me.grantland.widget.AutofitTextView;

public final class ContentShareAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ShopAdvizorButton shareAppButton;

  @NonNull
  public final AutofitTextView titleText;

  private ContentShareAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage, @NonNull TextView bottomText,
      @NonNull ShopAdvizorButton shareAppButton, @NonNull AutofitTextView titleText) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bottomText = bottomText;
    this.shareAppButton = shareAppButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: the root is created without container layout params
    // and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_share_app, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because the root is added here
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentShareAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go in field order, so if both banner_image and title_text are absent, only
      // banner_image is reported.
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.share_app_button;
      // ShopAdvizorButton and AutofitTextView are matched by class at assignment; a view with the
      // right id but another class throws ClassCastException instead of the missing-view message.
      ShopAdvizorButton shareAppButton = ViewBindings.findChildViewById(rootView, id);
      if (shareAppButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      AutofitTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ContentShareAppBinding((ConstraintLayout) rootView, bannerImage, bottomText,
          shareAppButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
