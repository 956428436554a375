/*
 * Gives direct, typed access to the views of the select_card_view layout, so callers do not have
 * to look them up themselves. Both inflate overloads end in bind, and a caller that already has an
 * inflated tree can call bind directly. bind looks up eleven required children by id, in a fixed
 * order. It calls the private constructor only when every lookup has found a view, and the first
 * absent view stops it with a NullPointerException that names that id. The root must be a
 * LinearLayout, and getRoot returns it.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.areas.profile.views.ViewCardCarrefourWeb;
import com.emp.monavis.areas.profile.views.ViewCardCarteFidelity;
import com.emp.monavis.areas.profile.views.ViewCardCartePASS;

public final class SelectCardViewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once, from a lookup that bind has already checked for null, so a
   * binding that exists never holds a null child.
   */
  @NonNull
  public final LinearLayout addNewCardButton;

  @NonNull
  public final TextView changeMainCardTitle;

  @NonNull
  public final ImageView mainCard;

  @NonNull
  public final TextView mainCardNumber;

  @NonNull
  public final TextView mainCardTitle;

  @NonNull
  public final LinearLayout myCardsLayout;

  @NonNull
  public final TextView otherCardsTitle;

  @NonNull
  public final RecyclerView recyclerViewCards;

  @NonNull
  public final ViewCardCarrefourWeb viewCardCarrefourWeb;

  @NonNull
  public final ViewCardCarteFidelity viewCardFidelity;

  @NonNull
  public final ViewCardCartePASS viewCardPass;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private SelectCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addNewCardButton, @NonNull TextView changeMainCardTitle,
      @NonNull ImageView mainCard, @NonNull TextView mainCardNumber,
      @NonNull TextView mainCardTitle, @NonNull LinearLayout myCardsLayout,
      @NonNull TextView otherCardsTitle, @NonNull RecyclerView recyclerViewCards,
      @NonNull ViewCardCarrefourWeb viewCardCarrefourWeb,
      @NonNull ViewCardCarteFidelity viewCardFidelity, @NonNull ViewCardCartePASS viewCardPass) {
    this.rootView = rootView;
    this.addNewCardButton = addNewCardButton;
    this.changeMainCardTitle = changeMainCardTitle;
    this.mainCard = mainCard;
    this.mainCardNumber = mainCardNumber;
    this.mainCardTitle = mainCardTitle;
    this.myCardsLayout = myCardsLayout;
    this.otherCardsTitle = otherCardsTitle;
    this.recyclerViewCards = recyclerViewCards;
    this.viewCardCarrefourWeb = viewCardCarrefourWeb;
    this.viewCardFidelity = viewCardFidelity;
    this.viewCardPass = viewCardPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's XML layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static SelectCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the view is added by hand only when asked.
   * Passing parent still lets the inflater build matching layout params. A true attachToParent
   * with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static SelectCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCardViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.add_new_card_button;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when the id is absent.
      LinearLayout addNewCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewCardButton == null) {
        break missingId;
      }

      id = R.id.change_main_card_title;
      TextView changeMainCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeMainCardTitle == null) {
        break missingId;
      }

      id = R.id.main_card;
      ImageView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.main_card_number;
      TextView mainCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (mainCardNumber == null) {
        break missingId;
      }

      id = R.id.main_card_title;
      TextView mainCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainCardTitle == null) {
        break missingId;
      }

      id = R.id.my_cards_layout;
      LinearLayout myCardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCardsLayout == null) {
        break missingId;
      }

      id = R.id.other_cards_title;
      TextView otherCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherCardsTitle == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so only the first missing view is reported. For example,
      // if recycler_view_cards and view_card_pass are both absent, the block breaks here and the
      // message names only recycler_view_cards.
      id = R.id.recycler_view_cards;
      RecyclerView recyclerViewCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCards == null) {
        break missingId;
      }

      id = R.id.view_card_carrefour_web;
      // The type comes from the assignment, so a view of another class under this id raises a
      // ClassCastException rather than the missing-view error.
      ViewCardCarrefourWeb viewCardCarrefourWeb = ViewBindings.findChildViewById(rootView, id);
      if (viewCardCarrefourWeb == null) {
        break missingId;
      }

      id = R.id.view_card_fidelity;
      ViewCardCarteFidelity viewCardFidelity = ViewBindings.findChildViewById(rootView, id);
      if (viewCardFidelity == null) {
        break missingId;
      }

      id = R.id.view_card_pass;
      ViewCardCartePASS viewCardPass = ViewBindings.findChildViewById(rootView, id);
      if (viewCardPass == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root of another type throws a ClassCastException
      // after all eleven lookups have succeeded.
      return new SelectCardViewBinding((LinearLayout) rootView, addNewCardButton,
          changeMainCardTitle, mainCard, mainCardNumber, mainCardTitle, myCardsLayout,
          otherCardsTitle, recyclerViewCards, viewCardCarrefourWeb, viewCardFidelity, viewCardPass);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
