/*
 * Binds the funeral_screen layout: a ConstraintLayout root with a banner ImageView, a title and a
 * bottom TextView, and a ShopAdvizorButton. The inflate overloads create the view, optionally
 * attach it, and pass it to bind, which finds the four children in a fixed order. Construction
 * happens only after all four are found, so callers may use any field without null checks.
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

public final class FuneralScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bottomText;

  /**
   * Must be declared in the layout as ShopAdvizorButton or a subclass; a plain button with this ID
   * would make the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShopAdvizorButton funeralButton;

  @NonNull
  public final TextView titleText;

  /**
   * Reachable only from bind, which guarantees every argument is a non-null view taken from
   * rootView.
   */
  private FuneralScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerImage,
      @NonNull TextView bottomText, @NonNull ShopAdvizorButton funeralButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bottomText = bottomText;
    this.funeralButton = funeralButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuneralScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuneralScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout root itself; attaching, when
    // requested, is left to addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.funeral_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuneralScreenBinding bind(@NonNull View rootView) {
    int id;
    // The checks run banner_image, bottom_text, funeral_button, title_text; a layout without both
    // bottom_text and title_text reports only bottom_text, because the break skips later checks.
    missingId: {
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

      id = R.id.funeral_button;
      ShopAdvizorButton funeralButton = ViewBindings.findChildViewById(rootView, id);
      if (funeralButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout is the last step, so a wrong root type surfaces as
      // ClassCastException only after every child was found.
      return new FuneralScreenBinding((ConstraintLayout) rootView, bannerImage, bottomText,
          funeralButton, titleText);
    }
    // id still holds the ID of the failed lookup, and getResourceName resolves it to a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
