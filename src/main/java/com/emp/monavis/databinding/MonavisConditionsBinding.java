/*
 * Wraps one inflated copy of the monavis_conditions layout and exposes its children as typed,
 * non-null fields: a top bar, six text views, a nested LinearLayout, four check boxes and a custom
 * button. Callers either inflate the layout through an inflate overload or pass an already
 * inflated tree to bind. Both paths end in bind, which looks up every required child by id and
 * throws if one is absent. Because the private constructor only stores what bind found, an
 * instance exists only when all thirteen children were present.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

public final class MonavisConditionsBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, which is the same view bind received, cast. getRoot
   * returns it so the caller can attach it or set it as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GenericTopBar appbar;

  @NonNull
  public final TextView conditionsError;

  @NonNull
  public final LinearLayout layoutCondition;

  @NonNull
  public final ShopAdvizorButton monavisConditionsButton;

  @NonNull
  public final TextView monavisConditiosTitle;

  @NonNull
  public final TextView olderThan18Error;

  @NonNull
  public final TextView olderThan18Text;

  /**
   * The check boxes are exposed as they are, and reading or changing their checked state is up to
   * the caller. This class holds no state besides these view references.
   */
  @NonNull
  public final AppCompatCheckBox registerOlderThan18;

  @NonNull
  public final AppCompatCheckBox signupCarrefourCheckbox;

  @NonNull
  public final TextView textCondition;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final AppCompatCheckBox yesCarrefourMail;

  @NonNull
  public final AppCompatCheckBox yesMonavisMail;

  /**
   * Only bind calls this, and only after every lookup returned a view, which is why every field
   * can be declared non-null.
   */
  private MonavisConditionsBinding(@NonNull LinearLayout rootView, @NonNull GenericTopBar appbar,
      @NonNull TextView conditionsError, @NonNull LinearLayout layoutCondition,
      @NonNull ShopAdvizorButton monavisConditionsButton, @NonNull TextView monavisConditiosTitle,
      @NonNull TextView olderThan18Error, @NonNull TextView olderThan18Text,
      @NonNull AppCompatCheckBox registerOlderThan18,
      @NonNull AppCompatCheckBox signupCarrefourCheckbox, @NonNull TextView textCondition,
      @NonNull TextView txtPassword, @NonNull AppCompatCheckBox yesCarrefourMail,
      @NonNull AppCompatCheckBox yesMonavisMail) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.conditionsError = conditionsError;
    this.layoutCondition = layoutCondition;
    this.monavisConditionsButton = monavisConditionsButton;
    this.monavisConditiosTitle = monavisConditiosTitle;
    this.olderThan18Error = olderThan18Error;
    this.olderThan18Text = olderThan18Text;
    this.registerOlderThan18 = registerOlderThan18;
    this.signupCarrefourCheckbox = signupCarrefourCheckbox;
    this.textCondition = textCondition;
    this.txtPassword = txtPassword;
    this.yesCarrefourMail = yesCarrefourMail;
    this.yesMonavisMail = yesMonavisMail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot() somewhere.
   */
  @NonNull
  public static MonavisConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonavisConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root instead
    // of parent, and bind needs that root. Parent is still passed so the root gets layout params
    // suited to it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.monavis_conditions, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonavisConditionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so when a lookup returns null and control leaves the block
    // early, id still names the missing view. Lookups run in the order listed, so if several views
    // are absent only the first one is reported.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches below rootView but does not match rootView itself. The result
      // is cast to the declared type at this assignment, so a view with the right id but a
      // different class fails with a ClassCastException.
      GenericTopBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.conditions_error;
      TextView conditionsError = ViewBindings.findChildViewById(rootView, id);
      if (conditionsError == null) {
        break missingId;
      }

      id = R.id.layoutCondition;
      LinearLayout layoutCondition = ViewBindings.findChildViewById(rootView, id);
      if (layoutCondition == null) {
        break missingId;
      }

      id = R.id.monavis_conditions_button;
      ShopAdvizorButton monavisConditionsButton = ViewBindings.findChildViewById(rootView, id);
      if (monavisConditionsButton == null) {
        break missingId;
      }

      id = R.id.monavis_conditios_title;
      TextView monavisConditiosTitle = ViewBindings.findChildViewById(rootView, id);
      if (monavisConditiosTitle == null) {
        break missingId;
      }

      id = R.id.older_than_18_error;
      TextView olderThan18Error = ViewBindings.findChildViewById(rootView, id);
      if (olderThan18Error == null) {
        break missingId;
      }

      id = R.id.older_than_18_text;
      TextView olderThan18Text = ViewBindings.findChildViewById(rootView, id);
      if (olderThan18Text == null) {
        break missingId;
      }

      id = R.id.register_older_than_18;
      AppCompatCheckBox registerOlderThan18 = ViewBindings.findChildViewById(rootView, id);
      if (registerOlderThan18 == null) {
        break missingId;
      }

      id = R.id.signup_carrefour_checkbox;
      AppCompatCheckBox signupCarrefourCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (signupCarrefourCheckbox == null) {
        break missingId;
      }

      id = R.id.textCondition;
      TextView textCondition = ViewBindings.findChildViewById(rootView, id);
      if (textCondition == null) {
        break missingId;
      }

      id = R.id.txt_password;
      TextView txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.yes_carrefour_mail;
      AppCompatCheckBox yesCarrefourMail = ViewBindings.findChildViewById(rootView, id);
      if (yesCarrefourMail == null) {
        break missingId;
      }

      id = R.id.yes_monavis_mail;
      AppCompatCheckBox yesMonavisMail = ViewBindings.findChildViewById(rootView, id);
      if (yesMonavisMail == null) {
        break missingId;
      }

      // This cast assumes the layout root is a LinearLayout. Any other root type throws a
      // ClassCastException here, not the missing-view error.
      return new MonavisConditionsBinding((LinearLayout) rootView, appbar, conditionsError,
          layoutCondition, monavisConditionsButton, monavisConditiosTitle, olderThan18Error,
          olderThan18Text, registerOlderThan18, signupCarrefourCheckbox, textCondition, txtPassword,
          yesCarrefourMail, yesMonavisMail);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, for example one ending in id/appbar when the top bar is absent, so the
    // message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
