/*
 * Gives typed access to the views of the card_selector resource: a LinearLayout of card texts and
 * a RadioGroup under a LinearLayout root. The inflate overloads create the tree and pass its root
 * to bind, which looks up the two children in order and keeps them in final fields. Binding on an
 * already inflated tree through bind alone gives the same result, and getRoot returns the top
 * view.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;

public final class CardSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardTextsLayout;

  @NonNull
  public final RadioGroup radioGroupCards;

  private CardSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardTextsLayout, @NonNull RadioGroup radioGroupCards) {
    this.rootView = rootView;
    this.cardTextsLayout = cardTextsLayout;
    this.radioGroupCards = radioGroupCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a parent, when given, only shapes the root's layout params, and
    // the step below adds it.
    View root = inflater.inflate(R.layout.card_selector, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so callers that attach must pass the
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends up in the exception below.
    int id;
    missingId: {
      id = R.id.card_texts_layout;
      LinearLayout cardTextsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTextsLayout == null) {
        break missingId;
      }

      id = R.id.radio_group_cards;
      RadioGroup radioGroupCards = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupCards == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a different root type throws
      // ClassCastException after both lookups pass.
      return new CardSelectorBinding((LinearLayout) rootView, cardTextsLayout, radioGroupCards);
    }
    // id holds whichever of the two ids was not found, e.g. the radio_group_cards id when only the
    // group is missing, and getResourceName names it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
