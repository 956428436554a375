/*
 * Binds the eight named child views of the horizontal_invitation layout to final typed fields,
 * which are resolved once at creation. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up each child by id and throws naming the first one missing; otherwise
 * it builds the binding through the private constructor. getRoot then returns that RelativeLayout
 * root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;

import me.grantland.widget.AutofitTextView;

public final class HorizontalInvitationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout daddy;

  @NonNull
  public final TextView productBrand;

  /**
   * productCredit, productCreditsText and productTestDummyText are typed as AutofitTextView, so
   * the layout must declare that class (or a subclass) for these ids. Otherwise bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AutofitTextView productCredit;

  @NonNull
  public final AutofitTextView productCreditsText;

  @NonNull
  public final TextView productDescrip;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final AutofitTextView productTestDummyText;

  @NonNull
  public final TextView productTitle;

  /**
   * The constructor is private. Its arguments are non-null because bind has checked each one
   * before calling it.
   */
  private HorizontalInvitationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout daddy, @NonNull TextView productBrand,
      @NonNull AutofitTextView productCredit, @NonNull AutofitTextView productCreditsText,
      @NonNull TextView productDescrip, @NonNull ImageView productImg,
      @NonNull AutofitTextView productTestDummyText, @NonNull TextView productTitle) {
    this.rootView = rootView;
    this.daddy = daddy;
    this.productBrand = productBrand;
    this.productCredit = productCredit;
    this.productCreditsText = productCreditsText;
    this.productDescrip = productDescrip;
    this.productImg = productImg;
    this.productTestDummyText = productTestDummyText;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so the root's layout_ attributes are not applied until
   * the view is placed in a container.
   */
  @NonNull
  public static HorizontalInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so its layout params come from
    // parent while the returned View is the layout's own root. The root is added to parent
    // afterwards only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.horizontal_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight ids in field order. The first lookup that returns null breaks out with id set
   * to that view's id. For example, if product_img is missing, the scan stops after productDescrip
   * is found and reports product_img; product_test_dummy_text and product_title are never looked
   * up.
   */
  @NonNull
  public static HorizontalInvitationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.daddy;
      LinearLayout daddy = ViewBindings.findChildViewById(rootView, id);
      if (daddy == null) {
        break missingId;
      }

      id = R.id.product_brand;
      TextView productBrand = ViewBindings.findChildViewById(rootView, id);
      if (productBrand == null) {
        break missingId;
      }

      id = R.id.product_credit;
      AutofitTextView productCredit = ViewBindings.findChildViewById(rootView, id);
      if (productCredit == null) {
        break missingId;
      }

      id = R.id.product_credits_text;
      AutofitTextView productCreditsText = ViewBindings.findChildViewById(rootView, id);
      if (productCreditsText == null) {
        break missingId;
      }

      id = R.id.product_descrip;
      TextView productDescrip = ViewBindings.findChildViewById(rootView, id);
      if (productDescrip == null) {
        break missingId;
      }

      id = R.id.product_img;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.product_test_dummy_text;
      AutofitTextView productTestDummyText = ViewBindings.findChildViewById(rootView, id);
      if (productTestDummyText == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new HorizontalInvitationBinding((RelativeLayout) rootView, daddy, productBrand,
          productCredit, productCreditsText, productDescrip, productImg, productTestDummyText,
          productTitle);
    }
    // This point is reached only through a break, so id always names a view that was looked up and
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
