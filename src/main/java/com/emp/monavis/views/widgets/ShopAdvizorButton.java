/*
 * Each standard view constructor passes its arguments straight to AppCompatButton, so the button
 * can be made in code or inflated from layouts, with or without a default style.
 */
package com.emp.monavis.views.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button. Layouts style it; it adds nothing to AppCompatButton.
 */
public class ShopAdvizorButton extends AppCompatButton {

    public ShopAdvizorButton(Context context) {
        super(context);
    }

    public ShopAdvizorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopAdvizorButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
