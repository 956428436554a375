/*
 * Binds the just-registered screen layout, a RelativeLayout root with ten required children: a
 * back-button container, a button, a card, two guideline views, two images, a ConstraintLayout and
 * two texts. inflate creates the layout from its resource and passes the root to bind. bind
 * resolves the ten IDs one by one in field order and builds the object only when all are present.
 * The first missing ID ends the search and is reported by resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

public final class ContentSazJustRegisteredBinding implements ViewBinding {
  /**
   * The private root, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backButtonAlreadyRegisteredScreen;

  @NonNull
  public final ShopAdvizorButton btnChooseShop;

  @NonNull
  public final CardView cardViewJustRegistered;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * verticalGuideline.
   */
  @NonNull
  public final View horizontalGuideline;

  @NonNull
  public final ImageView imageMonavisJustRegistered;

  @NonNull
  public final ImageView imageWithHandJustRegistered;

  @NonNull
  public final ConstraintLayout imagesLayoutJustRegistered;

  @NonNull
  public final TextView textJustRegistered;

  @NonNull
  public final TextView titleJustRegistered;

  @NonNull
  public final View verticalGuideline;

  private ContentSazJustRegisteredBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backButtonAlreadyRegisteredScreen,
      @NonNull ShopAdvizorButton btnChooseShop, @NonNull CardView cardViewJustRegistered,
      @NonNull View horizontalGuideline, @NonNull ImageView imageMonavisJustRegistered,
      @NonNull ImageView imageWithHandJustRegistered,
      @NonNull ConstraintLayout imagesLayoutJustRegistered, @NonNull TextView textJustRegistered,
      @NonNull TextView titleJustRegistered, @NonNull View verticalGuideline) {
    this.rootView = rootView;
    this.backButtonAlreadyRegisteredScreen = backButtonAlreadyRegisteredScreen;
    this.btnChooseShop = btnChooseShop;
    this.cardViewJustRegistered = cardViewJustRegistered;
    this.horizontalGuideline = horizontalGuideline;
    this.imageMonavisJustRegistered = imageMonavisJustRegistered;
    this.imageWithHandJustRegistered = imageWithHandJustRegistered;
    this.imagesLayoutJustRegistered = imagesLayoutJustRegistered;
    this.textJustRegistered = textJustRegistered;
    this.titleJustRegistered = titleJustRegistered;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSazJustRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds it to a hierarchy if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSazJustRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters suited to parent
    // without attaching it. addView below attaches only on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_saz_just_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSazJustRegisteredBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup leave the block at once, skipping the constructor call
    // and falling through to the exception with id set to the failing ID.
    missingId: {
      id = R.id.back_button_already_registered_screen;
      LinearLayout backButtonAlreadyRegisteredScreen = ViewBindings.findChildViewById(rootView, id);
      if (backButtonAlreadyRegisteredScreen == null) {
        break missingId;
      }

      id = R.id.btn_choose_shop;
      ShopAdvizorButton btnChooseShop = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseShop == null) {
        break missingId;
      }

      id = R.id.card_view_just_registered;
      CardView cardViewJustRegistered = ViewBindings.findChildViewById(rootView, id);
      if (cardViewJustRegistered == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline;
      // Looked up with the View type, so any view class carrying this ID satisfies the null check.
      View horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.image_monavis_just_registered;
      ImageView imageMonavisJustRegistered = ViewBindings.findChildViewById(rootView, id);
      if (imageMonavisJustRegistered == null) {
        break missingId;
      }

      id = R.id.image_with_hand_just_registered;
      ImageView imageWithHandJustRegistered = ViewBindings.findChildViewById(rootView, id);
      if (imageWithHandJustRegistered == null) {
        break missingId;
      }

      id = R.id.images_layout_just_registered;
      ConstraintLayout imagesLayoutJustRegistered = ViewBindings.findChildViewById(rootView, id);
      if (imagesLayoutJustRegistered == null) {
        break missingId;
      }

      id = R.id.text_just_registered;
      TextView textJustRegistered = ViewBindings.findChildViewById(rootView, id);
      if (textJustRegistered == null) {
        break missingId;
      }

      id = R.id.title_just_registered;
      TextView titleJustRegistered = ViewBindings.findChildViewById(rootView, id);
      if (titleJustRegistered == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      View verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout, otherwise ClassCastException is thrown.
      return new ContentSazJustRegisteredBinding((RelativeLayout) rootView,
          backButtonAlreadyRegisteredScreen, btnChooseShop, cardViewJustRegistered,
          horizontalGuideline, imageMonavisJustRegistered, imageWithHandJustRegistered,
          imagesLayoutJustRegistered, textJustRegistered, titleJustRegistered, verticalGuideline);
    }
    // For example, if image_with_hand_just_registered is missing, the first five lookups succeed
    // and id is left at that ID, so the message names its resource. The last four IDs are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
