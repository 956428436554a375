/*
 * Base class for the selectable card options that MyCardCarrefourView hosts: each option pairs a
 * radio button with a label, and subclasses decide which extra fields appear and how the top bar
 * changes. Call setParentView before check, notifyUncheckall or drawCards, because those methods
 * use the parent view and top bar it stores. To check an option, the code asks the parent to
 * uncheck every option, then highlights the label, shows the extra fields and points the top bar's
 * send button at myListener.
 */
package com.emp.monavis.areas.profile.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.emp.domain.monavis_ws.user.UserCard;
import com.emp.monavis.views.topbar.ProfileTopBar;

import java.util.ArrayList;

public abstract class CardCarrefourGenericView extends LinearLayout {

    /**
     * Click handler put on the top bar's send button whenever this option is checked; it is null
     * unless something assigns it.
     */
    protected View.OnClickListener myListener= null;

    private MyCardCarrefourView myCardCarrefourView;
    protected RadioButton radio;
    protected TextView textView;
    protected ProfileTopBar profileTopBar;
    protected ArrayList<UserCard> cards = new ArrayList<>();
    /**
     * Starts empty and is replaced only through setInvitationID.
     */
    protected String invitationID = "";
    private RecyclerView recyclerViewCards;
    private Context context;

    abstract void displayHiddenFields();
    abstract void hideHiddenFields();
    protected abstract void modifyAppBar();


    public CardCarrefourGenericView(Context context) {
        super(context);
    }

    public CardCarrefourGenericView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    public CardCarrefourGenericView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    public void initRadio(){
        // Reads the radio's own state rather than isChecked, then routes to the checked or
        // unchecked path.
        radio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (radio.isChecked()) {
                check();
                displayHiddenFields();
            }
            else {
                unCheck();
            }

        });
    }

    public boolean isChecked(){
        return radio.isChecked();
    }

    public void check(){
        // Any exception is caught and dropped, so a failure partway keeps the steps that already
        // ran, for example a missing top bar before setParentView.
        try {
            profileTopBar.getSendData().setOnClickListener(myListener);
            notifyUncheckall();
            // The label takes the checked color here; unCheck puts back the other color.
            textView.setTextColor(Color.parseColor("#00529C"));
            displayHiddenFields();
            radio.setChecked(true);
            modifyAppBar();
        }
        catch(Exception e){

        }
    }

    public void unCheck(){
        radio.setChecked(false);
        textView.setTextColor(Color.parseColor("#828282"));
        hideHiddenFields();
    }

    public void setParentView(MyCardCarrefourView myCardCarrefourView, ProfileTopBar profileTopBar){
        this.myCardCarrefourView = myCardCarrefourView;
        this.profileTopBar = profileTopBar;
    }

    public void notifyUncheckall(){
        myCardCarrefourView.unCheckAll();
    }


    public void drawCards(UserCard card){
        if (!card.equals(""))
            cards.add(card);
        // The parent redraws from its own card list, not from the cards collected here.
        myCardCarrefourView.drawCards();
    }

    public void setInvitationID(String invitationID){
        this.invitationID = invitationID;
    }


}
