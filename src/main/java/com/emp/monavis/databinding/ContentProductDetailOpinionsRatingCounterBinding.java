/*
 * Binds the rating-counter layout, whose root is itself a CardView. inflate builds the layout from
 * its resource, and bind resolves the two progress bars, the quota text and the stars container
 * under that root. The card field and the private root refer to the same view object, so the two
 * are interchangeable.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;

public final class ContentProductDetailOpinionsRatingCounterBinding implements ViewBinding {
  /**
   * Holds the same object as card; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView quota;

  @NonNull
  public final LinearLayout starsContainer;

  private ContentProductDetailOpinionsRatingCounterBinding(@NonNull CardView rootView,
      @NonNull CardView card, @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
      @NonNull TextView quota, @NonNull LinearLayout starsContainer) {
    this.rootView = rootView;
    this.card = card;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.quota = quota;
    this.starsContainer = starsContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProductDetailOpinionsRatingCounterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProductDetailOpinionsRatingCounterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater fit layout parameters to it without
    // attaching. Attachment happens below only if requested, and then parent must not be null.
    View root = inflater
        .inflate(R.layout.content_product_detail_opinions_rating_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProductDetailOpinionsRatingCounterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root view itself, so it is obtained by a cast instead of a child lookup. A
      // root that is not a CardView throws ClassCastException before any lookup runs.
      CardView card = (CardView) rootView;

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.quota;
      TextView quota = ViewBindings.findChildViewById(rootView, id);
      if (quota == null) {
        break missingId;
      }

      id = R.id.stars_container;
      LinearLayout starsContainer = ViewBindings.findChildViewById(rootView, id);
      if (starsContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ContentProductDetailOpinionsRatingCounterBinding((CardView) rootView, card,
          progressBar1, progressBar2, quota, starsContainer);
    }
    // id holds the first ID whose lookup failed; for example, it is R.id.quota when both progress
    // bars exist but the quota text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
