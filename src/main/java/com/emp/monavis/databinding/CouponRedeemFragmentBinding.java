/*
 * Binds the eleven required views of the coupon_redeem_fragment layout to typed fields on a
 * ScrollView root; these include two AppCompatButtons, a spinner, two SAZEditText fields and a
 * CouponTopView. inflate builds the tree and calls bind, which fetches each id in turn and stops
 * at the first absent one with an exception that names it. Only a complete set reaches the private
 * constructor, so every field of a returned instance is set.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.coupons.CouponTopView;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.emp.monavis.views.widgets.SAZEditText;

public final class CouponRedeemFragmentBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it already typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is assigned once and holds a view that bind found under the root.
   */
  @NonNull
  public final AppCompatButton btnChangeDate;

  @NonNull
  public final AppCompatButton btnValider;

  @NonNull
  public final SAZEditText card1;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final EditText couponTexDate;

  @NonNull
  public final CouponTopView couponTopView;

  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final GenericTopBar genericTopBar;

  @NonNull
  public final AppCompatSpinner spinnerCards;

  @NonNull
  public final SAZEditText spinnerCardsAdd;

  @NonNull
  public final TextView textView2;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private CouponRedeemFragmentBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnChangeDate, @NonNull AppCompatButton btnValider,
      @NonNull SAZEditText card1, @NonNull LinearLayout cardLayout,
      @NonNull EditText couponTexDate, @NonNull CouponTopView couponTopView,
      @NonNull LinearLayout frame, @NonNull GenericTopBar genericTopBar,
      @NonNull AppCompatSpinner spinnerCards, @NonNull SAZEditText spinnerCardsAdd,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnChangeDate = btnChangeDate;
    this.btnValider = btnValider;
    this.card1 = card1;
    this.cardLayout = cardLayout;
    this.couponTexDate = couponTexDate;
    this.couponTopView = couponTopView;
    this.frame = frame;
    this.genericTopBar = genericTopBar;
    this.spinnerCards = spinnerCards;
    this.spinnerCardsAdd = spinnerCardsAdd;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponRedeemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes produce
    // no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponRedeemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; if attachToParent is true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.coupon_redeem_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id gets named: if both card1 and textView2 are absent, the break at
   * card1 fires first and only card1 is reported.
   */
  @NonNull
  public static CouponRedeemFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Code after this block runs only through a break, since the block's last statement returns.
    missingId: {
      id = R.id.btnChangeDate;
      AppCompatButton btnChangeDate = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeDate == null) {
        break missingId;
      }

      id = R.id.btn_valider;
      AppCompatButton btnValider = ViewBindings.findChildViewById(rootView, id);
      if (btnValider == null) {
        break missingId;
      }

      id = R.id.card1;
      SAZEditText card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.coupon_texDate;
      EditText couponTexDate = ViewBindings.findChildViewById(rootView, id);
      if (couponTexDate == null) {
        break missingId;
      }

      id = R.id.coupon_top_view;
      // The generic result is type-checked at this assignment, so a view with this id that is not
      // a CouponTopView throws ClassCastException rather than breaking.
      CouponTopView couponTopView = ViewBindings.findChildViewById(rootView, id);
      if (couponTopView == null) {
        break missingId;
      }

      id = R.id.frame;
      LinearLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.generic_top_bar;
      GenericTopBar genericTopBar = ViewBindings.findChildViewById(rootView, id);
      if (genericTopBar == null) {
        break missingId;
      }

      id = R.id.spinner_cards;
      AppCompatSpinner spinnerCards = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCards == null) {
        break missingId;
      }

      id = R.id.spinner_cards_add;
      SAZEditText spinnerCardsAdd = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCardsAdd == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with ClassCastException even though all
      // eleven lookups succeeded.
      return new CouponRedeemFragmentBinding((ScrollView) rootView, btnChangeDate, btnValider,
          card1, cardLayout, couponTexDate, couponTopView, frame, genericTopBar, spinnerCards,
          spinnerCardsAdd, textView2);
    }
    // getResourceName throws Resources.NotFoundException for an id it does not know, and that
    // exception would then replace the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
