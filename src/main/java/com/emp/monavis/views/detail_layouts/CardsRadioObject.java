/*
 * Pairs a card-number text view with a new radio button that is tinted and highlighted with
 * editTextSelectedColor, fills the width and is 60 dp tall. CardSelectorView adds the two to
 * separate layouts and uses this pair to find the text that belongs to a checked button.
 */
package com.emp.monavis.views.detail_layouts;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import com.emp.monavis.R;
import com.emp.monavis.utils.MeasureConverter;

public class CardsRadioObject {

    private MyCardNumberTextView mcntv;
    private RadioButton button;

    public CardsRadioObject(MyCardNumberTextView mcntv, Context context) {
        this.mcntv = mcntv;
        this.button = new RadioButton(context);
        this.button.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.editTextSelectedColor)));
        this.button.setHighlightColor(context.getResources().getColor(R.color.editTextSelectedColor));
        // Height is 60 dp converted to pixels. At density 2 that gives 2 × 60 = 120 px.
        this.button.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                MeasureConverter.dip2pix(context, 60)
        ));
    }

    /**
     * Returns the same text view passed to the constructor, so color changes made through it show
     * on screen.
     */
    public MyCardNumberTextView getMcntv() {
        return mcntv;
    }

    public RadioButton getButton() {
        return button;
    }
}
