/*
 * Binds a RelativeLayout-rooted detail screen with twenty required children: an ad banner, banner
 * and credit containers, a card selector, product text fields, a product image, a tester button,
 * an animated progress view, a preview area, a scroll view and a container named viewToHide.
 * inflate creates the tree, optionally attaches it to a parent, and hands it to bind. bind looks
 * up every child by ID in a fixed order and constructs the binding only once all twenty are found.
 * It throws a NullPointerException naming the first ID that is absent, so every field of a
 * returned binding refers to a live view inside the root.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.emp.monavis.R;
import com.emp.monavis.views.detail_layouts.CardSelectorView;
import com.google.android.gms.ads.AdView;

public final class ContentInvitationDetailBinding implements ViewBinding {
    /**
     * The top of the inflated tree, returned by getRoot. Every public field below is a descendant
     * of it located by ID.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view found under the adView ID must be a mobile ads AdView, or the typed lookup in bind
     * throws ClassCastException.
     */
    @NonNull
    public final AdView adView;

    @NonNull
    public final RelativeLayout bannersLayout;

    @NonNull
    public final CardSelectorView cardSelectorView;

    @NonNull
    public final LinearLayout layoutCredits;

    @NonNull
    public final LinearLayout multipleCards;

    @NonNull
    public final TextView productBrand;

    @NonNull
    public final TextView productCode;

    @NonNull
    public final TextView productCredit;

    @NonNull
    public final TextView productCreditsText;

    @NonNull
    public final TextView productDescrip;

    @NonNull
    public final LinearLayout productImageDetail;

    @NonNull
    public final ImageView productImg;

    @NonNull
    public final TextView productQuantity;

    @NonNull
    public final TextView productTestDummyText;

    @NonNull
    public final AppCompatButton productTester;

    @NonNull
    public final TextView productTitle;

    /**
     * Despite its name, this field is an animation view rather than a platform ProgressBar. Code
     * that drives it must use the animation view's API.
     */
    @NonNull
    public final LottieAnimationView progressBar;

    @NonNull
    public final RelativeLayout rectanglePreview;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout viewToHide;

    /**
     * The parameter order matches the field order and the argument list in bind. Adding or
     * removing a child means changing the field, this constructor, its lookup and the constructor
     * call together.
     */
    private ContentInvitationDetailBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
            @NonNull RelativeLayout bannersLayout, @NonNull CardSelectorView cardSelectorView,
            @NonNull LinearLayout layoutCredits, @NonNull LinearLayout multipleCards, @NonNull TextView productBrand,
            @NonNull TextView productCode, @NonNull TextView productCredit, @NonNull TextView productCreditsText,
            @NonNull TextView productDescrip, @NonNull LinearLayout productImageDetail, @NonNull ImageView productImg,
            @NonNull TextView productQuantity, @NonNull TextView productTestDummyText,
            @NonNull AppCompatButton productTester, @NonNull TextView productTitle,
            @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout rectanglePreview,
            @NonNull ScrollView scrollView, @NonNull LinearLayout viewToHide) {
        this.rootView = rootView;
        this.adView = adView;
        this.bannersLayout = bannersLayout;
        this.cardSelectorView = cardSelectorView;
        this.layoutCredits = layoutCredits;
        this.multipleCards = multipleCards;
        this.productBrand = productBrand;
        this.productCode = productCode;
        this.productCredit = productCredit;
        this.productCreditsText = productCreditsText;
        this.productDescrip = productDescrip;
        this.productImageDetail = productImageDetail;
        this.productImg = productImg;
        this.productQuantity = productQuantity;
        this.productTestDummyText = productTestDummyText;
        this.productTester = productTester;
        this.productTitle = productTitle;
        this.progressBar = progressBar;
        this.rectanglePreview = rectanglePreview;
        this.scrollView = scrollView;
        this.viewToHide = viewToHide;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentInvitationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is returned detached and has no parent-derived layout params
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentInvitationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is passed as false so the inflater returns the layout root rather than parent,
        // which bind needs. The parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.content_invitation_detail, parent, false);
        // Attaching happens here, after inflation. attachToParent set to true therefore requires a
        // non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentInvitationDetailBinding bind(@NonNull View rootView) {
        int id;
        // All twenty lookups share this labeled block. Each assigns id before searching, so a
        // break leaves id holding the ID of the lookup that returned null, and later lookups are
        // skipped.
        missingId: {
            id = R.id.adView;
            // findChildViewById returns null when no view with the ID exists below rootView. That
            // null is what triggers the break.
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.banners_layout;
            RelativeLayout bannersLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannersLayout == null) {
                break missingId;
            }

            id = R.id.card_selector_view;
            CardSelectorView cardSelectorView = ViewBindings.findChildViewById(rootView, id);
            if (cardSelectorView == null) {
                break missingId;
            }

            id = R.id.layout_credits;
            LinearLayout layoutCredits = ViewBindings.findChildViewById(rootView, id);
            if (layoutCredits == null) {
                break missingId;
            }

            id = R.id.multiple_cards;
            LinearLayout multipleCards = ViewBindings.findChildViewById(rootView, id);
            if (multipleCards == null) {
                break missingId;
            }

            id = R.id.product_brand;
            TextView productBrand = ViewBindings.findChildViewById(rootView, id);
            if (productBrand == null) {
                break missingId;
            }

            id = R.id.product_code;
            TextView productCode = ViewBindings.findChildViewById(rootView, id);
            if (productCode == null) {
                break missingId;
            }

            id = R.id.product_credit;
            TextView productCredit = ViewBindings.findChildViewById(rootView, id);
            if (productCredit == null) {
                break missingId;
            }

            id = R.id.product_credits_text;
            TextView productCreditsText = ViewBindings.findChildViewById(rootView, id);
            if (productCreditsText == null) {
                break missingId;
            }

            id = R.id.product_descrip;
            TextView productDescrip = ViewBindings.findChildViewById(rootView, id);
            if (productDescrip == null) {
                break missingId;
            }

            id = R.id.product_image_detail;
            LinearLayout productImageDetail = ViewBindings.findChildViewById(rootView, id);
            if (productImageDetail == null) {
                break missingId;
            }

            id = R.id.product_img;
            ImageView productImg = ViewBindings.findChildViewById(rootView, id);
            if (productImg == null) {
                break missingId;
            }

            id = R.id.product_quantity;
            TextView productQuantity = ViewBindings.findChildViewById(rootView, id);
            if (productQuantity == null) {
                break missingId;
            }

            id = R.id.product_test_dummy_text;
            TextView productTestDummyText = ViewBindings.findChildViewById(rootView, id);
            if (productTestDummyText == null) {
                break missingId;
            }

            id = R.id.product_tester;
            // Typed as AppCompatButton, so a view with the product_tester ID must be that class or
            // a subclass for the generic cast at this assignment to succeed.
            AppCompatButton productTester = ViewBindings.findChildViewById(rootView, id);
            if (productTester == null) {
                break missingId;
            }

            id = R.id.product_title;
            TextView productTitle = ViewBindings.findChildViewById(rootView, id);
            if (productTitle == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // The ID is progressBar, but the expected type is the animation view. A plain
            // ProgressBar with this ID fails the cast instead of returning null.
            LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rectangle_preview;
            RelativeLayout rectanglePreview = ViewBindings.findChildViewById(rootView, id);
            if (rectanglePreview == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Last lookup. When this succeeds, all twenty references are known to be non-null.
            id = R.id.viewToHide;
            LinearLayout viewToHide = ViewBindings.findChildViewById(rootView, id);
            if (viewToHide == null) {
                break missingId;
            }

            // Reached only when no lookup returned null. The cast throws ClassCastException if the
            // root is not a RelativeLayout.
            return new ContentInvitationDetailBinding((RelativeLayout) rootView, adView, bannersLayout,
                    cardSelectorView, layoutCredits, multipleCards, productBrand, productCode, productCredit,
                    productCreditsText, productDescrip, productImageDetail, productImg, productQuantity,
                    productTestDummyText, productTester, productTitle, progressBar, rectanglePreview, scrollView,
                    viewToHide);
        }
        // For example, if product_code and scroll_view are both missing, the first six lookups
        // pass and the break happens at product_code. The message reports that resource name only,
        // so fixing it can reveal scroll_view on the next bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
