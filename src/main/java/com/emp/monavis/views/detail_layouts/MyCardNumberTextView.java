/*
 * A text view that shows a user card's masked number in a fixed font at 14 sp, with helpers to
 * switch between a dark and a grey text colour.
 */
package com.emp.monavis.views.detail_layouts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.emp.domain.invitations.UserInvitationsCard;
import com.emp.monavis.R;
import com.emp.monavis.utils.MeasureConverter;

public class MyCardNumberTextView extends AppCompatTextView {

    public MyCardNumberTextView(Context context) {
        super(context);
    }

    /**
     * Fills the parent's width and is 60 dp tall, converted by multiplying the pixel size of 1 dp
     * by 60; if 1 dp is 3 px, the height is 180 px. The text is centred vertically.
     */
    public MyCardNumberTextView(Context context, UserInvitationsCard userCard) {
        super(context);
        setNormalTypeface(context);

        setText(userCard.getMaskedCard());

        // width value = -1 to match_parent or -2 to wrap_content, height greater than 0 dp
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, MeasureConverter.dip2pix(context, 1) * 60);

        setLayoutParams(params);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public MyCardNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCardNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setNormalTypeface(Context context) {
        setTypeface(ResourcesCompat.getFont(context, R.font.goldplay_medium));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    /**
     * Both colours are fixed hex values, so they ignore any theme.
     */
    public void setBlackColor() {
        setTextColor(Color.parseColor("#333333"));
    }

    public void setGreyColor(Context context) {
        setTextColor(Color.parseColor("#828282"));
    }
}
