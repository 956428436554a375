/*
 * One card choice for the loyalty-card section that has no number to type in, only a clickable
 * link. It supplies the radio and text views and the show/hide and app-bar hooks that
 * CardCarrefourGenericView defines. Both constructors inflate it at once through init.
 */
package com.emp.monavis.areas.profile.views;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.emp.domain.monavis_ws.user.UserCard;
import com.emp.monavis.R;

public class ViewCardCarrefourWeb extends CardCarrefourGenericView {

    private TextView carrefourCardLink;

    public ViewCardCarrefourWeb(Context context) {
        super(context);
        init();
    }

    public ViewCardCarrefourWeb(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    /**
     * The link is shown only while this option is selected and hidden otherwise.
     */
    @Override
    void displayHiddenFields() {
        carrefourCardLink.setVisibility(View.VISIBLE);
    }

    @Override
    void hideHiddenFields() {
        carrefourCardLink.setVisibility(View.GONE);
    }

    /**
     * Nothing can be submitted from this option, so the top-bar send button is hidden.
     */
    @Override
    protected void modifyAppBar() {
        profileTopBar.getSendData().setVisibility(View.GONE);
    }


    /**
     * This option has no card data to draw.
     */
    @Override
    public void drawCards(UserCard card) {

    }


    /**
     * The inherited radio and textView are assigned before initRadio runs. LinkMovementMethod
     * makes links in the text clickable, and they are drawn blue.
     */
    public void init(){
        inflate(getContext(), R.layout.carrefour_web_card, this);
        carrefourCardLink=findViewById(R.id.carrefour_card_link);
        carrefourCardLink.setMovementMethod(LinkMovementMethod.getInstance());
        carrefourCardLink.setLinkTextColor(Color.parseColor("#0000ff"));

        radio=findViewById(R.id.radiobutton_web_card);
        textView=findViewById(R.id.text_create_my_card);
        initRadio();
    }


}
