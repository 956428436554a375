/*
 * Gives typed access to the views of the loyalty card entry layout: a back card layout, a text
 * field for the card, a radio button and a create-card text under a LinearLayout root. The inflate
 * overloads build the tree and pass its root to bind, which resolves the four children in order
 * and keeps them in final fields. Three of these ids (back_card_layout, radiobutton_web_card,
 * text_create_my_card) are also looked up by the pass card binding, each lookup limited to its own
 * rootView.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;

public final class CarrefourCarteFidelityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backCardLayout;

  @NonNull
  public final EditText etAddFidelityCard;

  @NonNull
  public final RadioButton radiobuttonWebCard;

  @NonNull
  public final TextView textCreateMyCard;

  private CarrefourCarteFidelityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backCardLayout, @NonNull EditText etAddFidelityCard,
      @NonNull RadioButton radiobuttonWebCard, @NonNull TextView textCreateMyCard) {
    this.rootView = rootView;
    this.backCardLayout = backCardLayout;
    this.etAddFidelityCard = etAddFidelityCard;
    this.radiobuttonWebCard = radiobuttonWebCard;
    this.textCreateMyCard = textCreateMyCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarrefourCarteFidelityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarrefourCarteFidelityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only provides the root's layout
    // params, and the addView below attaches.
    View root = inflater.inflate(R.layout.carrefour_carte_fidelity, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarrefourCarteFidelityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends up in the exception below.
    int id;
    missingId: {
      id = R.id.back_card_layout;
      LinearLayout backCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (backCardLayout == null) {
        break missingId;
      }

      id = R.id.et_add_fidelity_card;
      // The result type comes from the variable, so a view with this id that is not an EditText
      // throws ClassCastException here instead of being reported as missing.
      EditText etAddFidelityCard = ViewBindings.findChildViewById(rootView, id);
      if (etAddFidelityCard == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout; any other type throws ClassCastException after every
      // lookup has passed.
      return new CarrefourCarteFidelityBinding((LinearLayout) rootView, backCardLayout,
          etAddFidelityCard, radiobuttonWebCard, textCreateMyCard);
    }
    // id keeps the value of the first missing child, and getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
