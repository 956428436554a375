/*
 * Gives typed access to the views of the pass card entry layout: a back card layout, a back image,
 * a SAZEditText field, a radio button and a create-card text under a LinearLayout root. The
 * inflate overloads create the tree and pass its root to bind, which looks up the five children in
 * order and stores them in final fields. It shares the back_card_layout, radiobutton_web_card and
 * text_create_my_card ids with the fidelity card binding, and each lookup stays inside the given
 * rootView.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.widgets.SAZEditText;

public final class CarrefourCartePassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backCardLayout;

  @NonNull
  public final ImageView cartePassBack;

  @NonNull
  public final SAZEditText etAddPassCard;

  @NonNull
  public final RadioButton radiobuttonWebCard;

  @NonNull
  public final TextView textCreateMyCard;

  private CarrefourCartePassBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backCardLayout, @NonNull ImageView cartePassBack,
      @NonNull SAZEditText etAddPassCard, @NonNull RadioButton radiobuttonWebCard,
      @NonNull TextView textCreateMyCard) {
    this.rootView = rootView;
    this.backCardLayout = backCardLayout;
    this.cartePassBack = cartePassBack;
    this.etAddPassCard = etAddPassCard;
    this.radiobuttonWebCard = radiobuttonWebCard;
    this.textCreateMyCard = textCreateMyCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarrefourCartePassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarrefourCartePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a parent only supplies layout params, and the
    // explicit addView below attaches.
    View root = inflater.inflate(R.layout.carrefour_carte_pass, parent, false);
    if (attachToParent) {
      // This runs only for attachToParent true, so a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarrefourCartePassBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends up in the exception below.
    int id;
    missingId: {
      id = R.id.back_card_layout;
      LinearLayout backCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (backCardLayout == null) {
        break missingId;
      }

      id = R.id.carte_pass_back;
      ImageView cartePassBack = ViewBindings.findChildViewById(rootView, id);
      if (cartePassBack == null) {
        break missingId;
      }

      id = R.id.et_add_pass_card;
      // The lookup is typed by the SAZEditText variable, so a view with this id of another class
      // throws ClassCastException here rather than the missing-view exception.
      SAZEditText etAddPassCard = ViewBindings.findChildViewById(rootView, id);
      if (etAddPassCard == null) {
        break missingId;
      }

      // This id is also used by the fidelity card binding; only the view inside this rootView is
      // found.
      id = R.id.radiobutton_web_card;
      RadioButton radiobuttonWebCard = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonWebCard == null) {
        break missingId;
      }

      id = R.id.text_create_my_card;
      TextView textCreateMyCard = ViewBindings.findChildViewById(rootView, id);
      if (textCreateMyCard == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException after all
      // five children were found.
      return new CarrefourCartePassBinding((LinearLayout) rootView, backCardLayout, cartePassBack,
          etAddPassCard, radiobuttonWebCard, textCreateMyCard);
    }
    // The block is left at the first null, so id names the earliest missing child in lookup order,
    // e.g. the carte_pass_back id if the back image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
