/*
 * Binds the general_information_submenu layout, a LinearLayout root holding five RelativeLayout
 * rows. Either inflate overload inflates the layout, optionally adds it to a parent, and passes it
 * to bind, which looks up the five rows in a fixed order and builds the binding only when all are
 * present. A missing row stops binding at that row with a NullPointerException naming its ID, and
 * no instance is returned.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;

public final class GeneralInformationSubmenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout conditionsOfParticipation;

  @NonNull
  public final RelativeLayout contactUsLayout;

  @NonNull
  public final RelativeLayout cookies;

  @NonNull
  public final RelativeLayout faq;

  @NonNull
  public final RelativeLayout privacyPolicy;

  /**
   * All five row parameters are RelativeLayout, so the compiler cannot catch two swapped
   * arguments; the order here must match the assignments below and the call in bind.
   */
  private GeneralInformationSubmenuBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout conditionsOfParticipation,
      @NonNull RelativeLayout contactUsLayout, @NonNull RelativeLayout cookies,
      @NonNull RelativeLayout faq, @NonNull RelativeLayout privacyPolicy) {
    this.rootView = rootView;
    this.conditionsOfParticipation = conditionsOfParticipation;
    this.contactUsLayout = contactUsLayout;
    this.cookies = cookies;
    this.faq = faq;
    this.privacyPolicy = privacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralInformationSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralInformationSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters of the parent's type while
    // attachToRoot false keeps the returned view the layout's own root; addView then attaches it,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.general_information_submenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralInformationSubmenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so the break leaves id naming the row that was not
    // found; the order is conditions_of_participation, contact_us_layout, cookies, faq,
    // privacy_policy.
    missingId: {
      id = R.id.conditions_of_participation;
      RelativeLayout conditionsOfParticipation = ViewBindings.findChildViewById(rootView, id);
      if (conditionsOfParticipation == null) {
        break missingId;
      }

      id = R.id.contact_us_layout;
      RelativeLayout contactUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLayout == null) {
        break missingId;
      }

      // The cookies and faq rows use their bare names as IDs; the R.id constant must match the
      // layout attribute exactly or this lookup returns null.
      id = R.id.cookies;
      RelativeLayout cookies = ViewBindings.findChildViewById(rootView, id);
      if (cookies == null) {
        break missingId;
      }

      id = R.id.faq;
      RelativeLayout faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      RelativeLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout as the layout's outermost element; any other type
      // throws ClassCastException after all five rows were found.
      return new GeneralInformationSubmenuBinding((LinearLayout) rootView,
          conditionsOfParticipation, contactUsLayout, cookies, faq, privacyPolicy);
    }
    // With five possible failures, only the first missing row is reported; for example, if both
    // faq and privacy_policy are absent, the message names faq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
