/*
 * One card choice where the user types a loyalty card number, then validates and uploads it as
 * card type 1. Its constructors only keep the context, so init must be called to inflate the
 * layout, store the cards and build the submit listener in the inherited myListener. The number
 * field's container is shown or hidden with the option and highlighted while the field has focus.
 */
package com.emp.monavis.areas.profile.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.emp.domain.monavis_ws.user.UserCard;
import com.emp.monavis.R;
import com.emp.monavis.areas.profile.activities.ProfileActivity;
import com.emp.monavis.areas.profile.viewmodel.ProfileViewModel;
import com.emp.monavis.utils.CardAdmin;

import java.util.ArrayList;

public class ViewCardCarteFidelity extends CardCarrefourGenericView {
    private EditText textViewCardNumber;
    private Context context;
    private LinearLayout backCardLayout;

    public ViewCardCarteFidelity(Context context) {
        super(context);
        this.context=context;
    }

    public ViewCardCarteFidelity(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    @Override
    void displayHiddenFields() {
        backCardLayout.setVisibility(VISIBLE);
    }

    @Override
    void hideHiddenFields() {
        backCardLayout.setVisibility(GONE);
    }

    /**
     * A number can be submitted here, so the top-bar send button is shown.
     */
    @Override
    protected void modifyAppBar() {
        profileTopBar.getSendData().setVisibility(VISIBLE);
    }

    /**
     * The stored context is cast to Activity for validation, so this view must be created with an
     * Activity context.
     */
    public void init(ArrayList<UserCard> cards, ProfileViewModel viewModel, ProfileActivity profileActivity) {
        inflate(getContext(), R.layout.carrefour_carte_fidelity, this);
        radio=findViewById(R.id.radiobutton_web_card);
        textView=findViewById(R.id.text_create_my_card);
        textViewCardNumber=findViewById(R.id.et_add_fidelity_card);
        backCardLayout=findViewById(R.id.back_card_layout);

        // Highlights the number area while it is being edited and removes the background when
        // focus leaves.
        textViewCardNumber.setOnFocusChangeListener((v, hasFocus) ->{
            if (hasFocus) {
                backCardLayout.setBackgroundResource(R.drawable.card_filling_layout);
            } else {
                backCardLayout.setBackground(null);
            }
        });



        this.cards=cards;
        initRadio();
        // Runs CardAdmin.validateCard with type 1 on the typed number. Only a valid number shows
        // the progress bar and uploads it with the inherited invitationID.
        myListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CardAdmin.validateCard(1,textViewCardNumber.getText().toString(),(Activity)context,textViewCardNumber)){
                    profileActivity.showProgressBar(true);
                    viewModel.uploadCard(1, textViewCardNumber, invitationID);
                }
            }
        };
    }
}
