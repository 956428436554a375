/*
 * Binds the product-detail opinions layout. inflate creates it from its resource, and bind
 * resolves five children by ID into public final fields, building the object only when all five
 * exist. The lookup order, from the ask-for-more button to the sort spinner, decides which ID is
 * reported when several are missing, since the first failure stops the search.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

public final class ContentProductDetailOpinionsBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, the type the cast in bind requires of the layout's
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShopAdvizorButton askForMoreOpinions;

  @NonNull
  public final LinearLayout layoutProgressBars;

  @NonNull
  public final TextView numberOfComments;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner sortSpinner;

  private ContentProductDetailOpinionsBinding(@NonNull LinearLayout rootView,
      @NonNull ShopAdvizorButton askForMoreOpinions, @NonNull LinearLayout layoutProgressBars,
      @NonNull TextView numberOfComments, @NonNull RecyclerView recyclerView,
      @NonNull Spinner sortSpinner) {
    this.rootView = rootView;
    this.askForMoreOpinions = askForMoreOpinions;
    this.layoutProgressBars = layoutProgressBars;
    this.numberOfComments = numberOfComments;
    this.recyclerView = recyclerView;
    this.sortSpinner = sortSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProductDetailOpinionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProductDetailOpinionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout parameters. The explicit
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_product_detail_opinions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProductDetailOpinionsBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup each check breaks out of this block, skipping the return and reaching the
    // throw with id set to the missing view's ID.
    missingId: {
      id = R.id.ask_for_more_opinions;
      ShopAdvizorButton askForMoreOpinions = ViewBindings.findChildViewById(rootView, id);
      if (askForMoreOpinions == null) {
        break missingId;
      }

      id = R.id.layout_progress_bars;
      LinearLayout layoutProgressBars = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBars == null) {
        break missingId;
      }

      id = R.id.number_of_comments;
      TextView numberOfComments = ViewBindings.findChildViewById(rootView, id);
      if (numberOfComments == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sort_spinner;
      Spinner sortSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortSpinner == null) {
        break missingId;
      }

      return new ContentProductDetailOpinionsBinding((LinearLayout) rootView, askForMoreOpinions,
          layoutProgressBars, numberOfComments, recyclerView, sortSpinner);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message; a missing sort spinner, for instance, gives one ending in id/sort_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
