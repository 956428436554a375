/*
 * Gives typed access to the eight children of the product-detail top card layout through public
 * final fields. Either inflate overload builds the layout from its resource and hands the root to
 * bind, and callers may also call bind on a view they inflated themselves. bind looks up all eight
 * children in turn and builds the object only when every one is found. Otherwise it throws a
 * NullPointerException naming the resource of the first ID it could not find.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.FlexibleRatingBar.FlexibleRatingBar;

import me.grantland.widget.AutofitTextView;

public final class ContentProductDetailActivityTopCardBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView averageRating;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layoutStars;

  @NonNull
  public final TextView numberOfRatings;

  @NonNull
  public final FlexibleRatingBar stars;

  @NonNull
  public final AutofitTextView subTitleBrand;

  @NonNull
  public final TextView title;

  private ContentProductDetailActivityTopCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView averageRating, @NonNull CardView card, @NonNull ImageView image,
      @NonNull RelativeLayout layoutStars, @NonNull TextView numberOfRatings,
      @NonNull FlexibleRatingBar stars, @NonNull AutofitTextView subTitleBrand,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.averageRating = averageRating;
    this.card = card;
    this.image = image;
    this.layoutStars = layoutStars;
    this.numberOfRatings = numberOfRatings;
    this.stars = stars;
    this.subTitleBrand = subTitleBrand;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and is returned detached.
   */
  public static ContentProductDetailActivityTopCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentProductDetailActivityTopCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is refused here, so the inflater can build the root's
    // layout parameters from it; the add happens below only on request. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.content_product_detail_activity_top_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentProductDetailActivityTopCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor to the error
    // code, with id still holding the ID that was not found.
    missingId: {
      id = R.id.averageRating;
      TextView averageRating = ViewBindings.findChildViewById(rootView, id);
      if (averageRating == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_stars;
      RelativeLayout layoutStars = ViewBindings.findChildViewById(rootView, id);
      if (layoutStars == null) {
        break missingId;
      }

      id = R.id.numberOfRatings;
      TextView numberOfRatings = ViewBindings.findChildViewById(rootView, id);
      if (numberOfRatings == null) {
        break missingId;
      }

      id = R.id.stars;
      FlexibleRatingBar stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.sub_title_brand;
      AutofitTextView subTitleBrand = ViewBindings.findChildViewById(rootView, id);
      if (subTitleBrand == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ContentProductDetailActivityTopCardBinding((LinearLayout) rootView, averageRating,
          card, image, layoutStars, numberOfRatings, stars, subTitleBrand, title);
    }
    // For example, if stars is absent, the lookups for the first five IDs succeed, id ends as
    // R.id.stars, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
