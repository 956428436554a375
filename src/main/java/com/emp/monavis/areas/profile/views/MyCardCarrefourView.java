/*
 * Shows the user's cards on the profile screen. init inflates the card layout, registers once for
 * the card list from ProfileViewModel and asks the view model to fetch it. When the list arrives,
 * the observer finds the main card, shows an alert if there are no real cards, and wires the three
 * card-type option views, which call back through unCheckAll and drawCards. drawCards shows the
 * main card's image and number and lists the other cards in a RecyclerView, using the list, main
 * card and view references the observer stored.
 */
package com.emp.monavis.areas.profile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.emp.domain.monavis_ws.user.UserCard;
import com.emp.domain.monavis_ws.user.UserCardsResponse;
import com.emp.monavis.R;
import com.emp.monavis.areas.profile.activities.ProfileActivity;
import com.emp.monavis.areas.profile.adapters.CardAdapter;
import com.emp.monavis.areas.profile.viewmodel.ProfileViewModel;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.views.topbar.ProfileTopBar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public class MyCardCarrefourView extends LinearLayout {

    private ViewCardCarteFidelity cardCarteFidelity;
    private ViewCardCartePASS cardCartePASS;
    private ViewCardCarrefourWeb cardCarrefourWeb;
    private ProfileTopBar profileTopBar;
    private ArrayList<UserCard> monAvisCards;
    private ProfileViewModel profileViewModel;
    private RecyclerView recyclerViewCards;
    /**
     * The first card whose main flag is "1", or null when no card has it.
     */
    private UserCard mainCardNumber;
    private View myCardsLayout;
    private ImageView mainCard;
    private TextView otherCardsView, changeMainCard, textViewMainCardNumber;
    private LinearLayout addNewCard;
    private LottieAnimationView pb;
    /**
     * Makes sure only the first init registers an observer on cardsAcquired, so later inits do not
     * stack extra callbacks.
     */
    private boolean firstTime = true;
    private ProfileActivity profileActivity;
    private Context context;

    public MyCardCarrefourView(Context context) {
        super(context);
        this.context = context;
    }

    public MyCardCarrefourView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyCardCarrefourView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void init(ProfileActivity profileActivity, ProfileTopBar profileTopBar, ProfileViewModel profileViewModel) {
        // init runs again after each card change: the new layout replaces the old one.
        removeAllViews();
        inflate(getContext(), R.layout.select_card_view, this);

        this.profileTopBar = profileTopBar;
        this.profileViewModel = profileViewModel;
        this.profileActivity = profileActivity;
        // The progress indicator stays visible until the observer receives a result.
        profileActivity.showProgressBar(true);
        if (firstTime) {
            // The views are looked up inside the callback, so each delivery finds the views of
            // whichever layout is inflated at that moment.
            profileViewModel.cardsAcquired.observe(profileActivity, o -> {
                profileActivity.showProgressBar(false);
                if (o != null) {
                    monAvisCards = ((UserCardsResponse) o).getUserCards();
                    Log.d("MYCARDS", "MONAVIS CARDS: " + monAvisCards);
                    recyclerViewCards = findViewById(R.id.recycler_view_cards);
                    myCardsLayout = findViewById(R.id.my_cards_layout);
                    mainCard = findViewById(R.id.main_card);
                    textViewMainCardNumber = findViewById(R.id.main_card_number);
                    mainCardNumber = getMainCardNumber(monAvisCards);
                    // The alert appears for an empty list or for a single entry with an empty card
                    // string, for example one placeholder card "".
                    if (monAvisCards.size() == 0 || ((monAvisCards.size() == 1) && monAvisCards.get(0).getCard().equals("")))
                        profileActivity.getAlertCard().setVisibility(View.VISIBLE);

                    instantiateValues();
                } else {
                    // A null result means the fetch failed, so only an error dialog is shown.
                    DialogHelper.CreateDialogOnlyPositive(profileActivity, "",
                            profileActivity.getString(R.string.generic_error), profileActivity.getString(R.string.accept), null);
                }
            });
        }
        firstTime = false;
        // This fetch runs on every init, and its result arrives through the observer registered on
        // the first init.
        profileViewModel.acquireUserCards();
    }

    private UserCard getMainCardNumber(ArrayList<UserCard> monAvisCards) {
        for (UserCard usercard : monAvisCards) {
            if (usercard.getMain().equals("1"))
                return usercard;
        }
        return null;
    }

    private void instantiateValues() {

        cardCarrefourWeb = findViewById(R.id.view_card_carrefour_web);
        cardCarrefourWeb.setParentView(this, profileTopBar);
        cardCartePASS = findViewById(R.id.view_card_pass);
        cardCarteFidelity = findViewById(R.id.view_card_fidelity);
        otherCardsView = findViewById(R.id.other_cards_title);
        addNewCard = findViewById(R.id.add_new_card_button);

        // The fidelity and PASS options get the card list and view model, while the web option
        // gets only its parent; each option gets setParentView before the user can check it.
        cardCarteFidelity.init(monAvisCards, profileViewModel, profileActivity);
        cardCarteFidelity.setParentView(this, profileTopBar);

        changeMainCard = findViewById(R.id.change_main_card_title);
        changeMainCard.setOnClickListener(v ->
                profileActivity.getBsbMainCard().setState(BottomSheetBehavior.STATE_EXPANDED));

        cardCartePASS.init(monAvisCards, profileViewModel, profileActivity);
        cardCartePASS.setParentView(this, profileTopBar);

        addNewCard.setOnClickListener(v -> {
            // With two or more cards the user gets a refusal dialog; otherwise all three options
            // are shown so the user can pick a card type.
            if (monAvisCards.size() > 1) {
                DialogHelper.CreateDialog(
                        context,
                        "",
                        context.getString(R.string.cannot_create_new_cards),
                        context.getString(R.string.accept),
                        null);
            } else {
                cardCarteFidelity.setVisibility(VISIBLE);
                cardCarrefourWeb.setVisibility(VISIBLE);
                cardCartePASS.setVisibility(VISIBLE);
            }


        });
        // drawCards reads mainCardNumber directly, so it runs only when a main card with a
        // non-empty number exists.
        if (mainCardNumber != null && mainCardNumber.getCard().length() > 0) {
            drawCards();
        }
    }

    /**
     * Unchecks all three options, including the one that triggered the call; the caller then
     * checks itself again.
     */
    public void unCheckAll() {
        cardCarrefourWeb.unCheck();
        cardCartePASS.unCheck();
        cardCarteFidelity.unCheck();
    }

    public void drawCards() {

        profileActivity.getAlertCard().setVisibility(GONE);
        Log.d("MYCARDS", "CARDS: " + monAvisCards.toString());
        // A copy is taken so that removing the main card below leaves monAvisCards whole for
        // loadCards.
        ArrayList<UserCard> cards = new ArrayList<>(monAvisCards);
        profileActivity.loadCards(monAvisCards, mainCardNumber.getMaskedCard());
        // The main card is the same object taken from monAvisCards, so removing it leaves only the
        // other cards for the adapter.
        cards.remove(mainCardNumber);
        Log.d("MYCARDS", "ADDITIONAL CARDS: " + cards.toString());
        CardAdapter myDataAdapter = new CardAdapter(cards);
        // The other-cards title appears only when other cards exist; the cards layout is shown
        // anyway further down.
        if (cards.size() > 0) {
            myCardsLayout.setVisibility(VISIBLE);
            otherCardsView.setVisibility(VISIBLE);
        }
        // Once cards are drawn, the three card-type options are hidden.
        cardCarrefourWeb.setVisibility(GONE);
        cardCartePASS.setVisibility(GONE);
        cardCarteFidelity.setVisibility(GONE);
        drawKindOfCard(mainCardNumber.getMaskedCard());
        myCardsLayout.setVisibility(VISIBLE);
        recyclerViewCards.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewCards.setItemAnimator(new DefaultItemAnimator());
        recyclerViewCards.setAdapter(myDataAdapter);
        recyclerViewCards.setVisibility(VISIBLE);
    }

    private void drawKindOfCard(String userCardNumber) {
        try {
            // The first three characters pick the image; for a number starting with "913",
            // "9135721234" displays as "913572 - 1234".
            String imageString = userCardNumber.substring(0, 3);
            if (imageString.equals("913")) {
                mainCard.setImageResource(R.drawable.carrefour_loyalty);
                userCardNumber = userCardNumber.replace("913572", "913572 - ");
            } else {
                mainCard.setImageResource(R.drawable.card_pass);
            }
            mainCard.setVisibility(VISIBLE);
            textViewMainCardNumber.setText(userCardNumber);
        } catch (Exception e) {
            Log.d("MYCARDS", "DRAW KIND OF CARD EXCEPTION CAPTURED");
        }


    }

}
