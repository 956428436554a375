/*
 * Lists a user's unused cards as radio buttons beside their card-number text views and reports the
 * chosen card to an InvitationDetailLayout. initializeValues rebuilds the whole view on each call
 * and pairs each card's text and radio button in a CardsRadioObject. Each radio id equals its
 * pair's list index. The change listener relies on that to find the picked card, recolor the
 * texts, store its text as the selected card and enable the detail layout's button with the "on"
 * style.
 */
package com.emp.monavis.views.detail_layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.airbnb.paris.Paris;
import com.emp.domain.invitations.UserInvitationsCard;
import com.emp.monavis.R;

import java.util.ArrayList;

public class CardSelectorView extends LinearLayout {

    RadioGroup radioGroup;
    LinearLayout cardsLayout;

    ArrayList<CardsRadioObject> cardsRadioObjectArrayList;


    public CardSelectorView(Context context) {
        super(context);
    }

    public CardSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardSelectorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void initializeValues(ArrayList<UserInvitationsCard> cards, InvitationDetailLayout detailLayout) {

        // Removing every child first keeps repeated calls from stacking copies of the layout.
        this.removeAllViews();

        inflate(this.getContext(), R.layout.card_selector, this);
        radioGroup = null;
        radioGroup = findViewById(R.id.radio_group_cards);

        cardsLayout = findViewById(R.id.card_texts_layout);

        cardsRadioObjectArrayList = new ArrayList<>();

        cardsLayout.removeAllViews();
        radioGroup.removeAllViews();
        this.cardsRadioObjectArrayList.clear(); //: Clears the array to add new elements

        // The listener stays cleared while buttons are added and is set again after the loop.
        radioGroup.setOnCheckedChangeListener(null);

        // Only unused cards get an id, so the ids run 0 to n-1 and match list indices. Example:
        // cards used, unused, unused give ids 0 and 1 to the second and third cards.
        int radioButtonId = 0;

        for (UserInvitationsCard card : cards) {
            System.out.println("OkHttp Examining CARD: " + card.toString());
            if (!card.isUsed()) {
                MyCardNumberTextView mcntv = new MyCardNumberTextView(getContext(), card);
                CardsRadioObject cro = new CardsRadioObject(mcntv, getContext());
                cardsRadioObjectArrayList.add(cro);
                cardsLayout.addView(mcntv);
                cro.getButton().setId(radioButtonId);
                radioGroup.addView(cro.getButton());
                // This runs for each unused card, so after the loop the last unused card's masked
                // number is the selected card, although no radio is checked yet.
                detailLayout.setSelectedCard(card.getMaskedCard());

                radioButtonId++;
            }
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                CardSelectorView.this.rebootAllTypefaces();
                // i is the checked button's id, used as a list index; this depends on the ids
                // matching the indices.
                cardsRadioObjectArrayList.get(i).getMcntv().setBlackColor();
                detailLayout.setSelectedCard(cardsRadioObjectArrayList.get(i).getMcntv().getText().toString());
                detailLayout.getButton().setEnabled(true);
                Paris.style(detailLayout.getButton()).apply(R.style.SAZ_formButtonStyleOn);
            }
        });

    }

    /**
     * Greys every card text so that only the newly checked one ends up black.
     */
    private void rebootAllTypefaces() {
        for (CardsRadioObject cro : cardsRadioObjectArrayList) {
            cro.getMcntv().setGreyColor(getContext());
        }
    }

}
