/*
 * Binds the product_list_item layout: seventeen child views of mixed types, including a CardView,
 * an AppCompatCheckBox, an AutofitTextView and a plain View, under a RelativeLayout root. inflate
 * creates the tree and hands the root to bind. bind looks up each child by id in a fixed order and
 * returns a binding only if all seventeen are present. The first absent id ends the search with a
 * NullPointerException naming that resource. Every field is final and non-null, so callers can use
 * them without null checks for as long as they keep the binding.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;

import me.grantland.widget.AutofitTextView;

/**
 * A caller that keeps the binding reaches each child through these fields; the references are
 * resolved once in bind and never refreshed.
 */
public final class ProductListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView averageRating;

  @NonNull
  public final TextView averageRatingDescription;

  @NonNull
  public final CardView card;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast; bind
   * accepts whatever view class carries card_border.
   */
  @NonNull
  public final View cardBorder;

  /**
   * Found by id among the root's children, so cell is a different object from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout cell;

  @NonNull
  public final AppCompatCheckBox checkboxComparer;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RelativeLayout foreground;

  @NonNull
  public final ImageView icStar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final RelativeLayout layoutStars;

  @NonNull
  public final ImageView logoChoice;

  @NonNull
  public final TextView numberOfRatings;

  @NonNull
  public final ImageView nutriscore;

  /**
   * If the layout declares sub_title_brand with a class other than AutofitTextView, the implicit
   * cast on the lookup result in bind fails with a ClassCastException.
   */
  @NonNull
  public final AutofitTextView subTitleBrand;

  @NonNull
  public final TextView title;

  private ProductListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView averageRating,
      @NonNull TextView averageRatingDescription, @NonNull CardView card, @NonNull View cardBorder,
      @NonNull RelativeLayout cell, @NonNull AppCompatCheckBox checkboxComparer,
      @NonNull ImageView delete, @NonNull RelativeLayout foreground, @NonNull ImageView icStar,
      @NonNull ImageView image, @NonNull RelativeLayout imageLayout,
      @NonNull RelativeLayout layoutStars, @NonNull ImageView logoChoice,
      @NonNull TextView numberOfRatings, @NonNull ImageView nutriscore,
      @NonNull AutofitTextView subTitleBrand, @NonNull TextView title) {
    this.rootView = rootView;
    this.averageRating = averageRating;
    this.averageRatingDescription = averageRatingDescription;
    this.card = card;
    this.cardBorder = cardBorder;
    this.cell = cell;
    this.checkboxComparer = checkboxComparer;
    this.delete = delete;
    this.foreground = foreground;
    this.icStar = icStar;
    this.image = image;
    this.imageLayout = imageLayout;
    this.layoutStars = layoutStars;
    this.logoChoice = logoChoice;
    this.numberOfRatings = numberOfRatings;
    this.nutriscore = nutriscore;
    this.subTitleBrand = subTitleBrand;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item's own RelativeLayout; a parent
    // given here still supplies layout params for the root's layout_width and layout_height.
    View root = inflater.inflate(R.layout.product_list_item, parent, false);
    // When attachToParent is true, the root is added at once, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for seventeen ids below rootView in a fixed order; the order decides only which
   * missing id is reported when several are absent.
   */
  @NonNull
  public static ProductListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // Example: if every view up to foreground is present but ic_star is not, id ends as
    // R.id.ic_star, and the searches for image through title never run.
    missingId: {
      id = R.id.averageRating;
      TextView averageRating = ViewBindings.findChildViewById(rootView, id);
      if (averageRating == null) {
        break missingId;
      }

      id = R.id.averageRatingDescription;
      TextView averageRatingDescription = ViewBindings.findChildViewById(rootView, id);
      if (averageRatingDescription == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_border;
      View cardBorder = ViewBindings.findChildViewById(rootView, id);
      if (cardBorder == null) {
        break missingId;
      }

      id = R.id.cell;
      RelativeLayout cell = ViewBindings.findChildViewById(rootView, id);
      if (cell == null) {
        break missingId;
      }

      id = R.id.checkbox_comparer;
      AppCompatCheckBox checkboxComparer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxComparer == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.foreground;
      RelativeLayout foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.ic_star;
      ImageView icStar = ViewBindings.findChildViewById(rootView, id);
      if (icStar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.layout_stars;
      RelativeLayout layoutStars = ViewBindings.findChildViewById(rootView, id);
      if (layoutStars == null) {
        break missingId;
      }

      id = R.id.logo_choice;
      ImageView logoChoice = ViewBindings.findChildViewById(rootView, id);
      if (logoChoice == null) {
        break missingId;
      }

      id = R.id.numberOfRatings;
      TextView numberOfRatings = ViewBindings.findChildViewById(rootView, id);
      if (numberOfRatings == null) {
        break missingId;
      }

      id = R.id.nutriscore;
      ImageView nutriscore = ViewBindings.findChildViewById(rootView, id);
      if (nutriscore == null) {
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

      // Reached only when all seventeen lookups succeeded; the RelativeLayout cast of rootView is
      // done here, after the search.
      return new ProductListItemBinding((RelativeLayout) rootView, averageRating,
          averageRatingDescription, card, cardBorder, cell, checkboxComparer, delete, foreground,
          icStar, image, imageLayout, layoutStars, logoChoice, numberOfRatings, nutriscore,
          subTitleBrand, title);
    }
    // Builds the message from the id's resource name, ending for instance in id/ic_star, so the
    // log shows which view the inflated tree lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
