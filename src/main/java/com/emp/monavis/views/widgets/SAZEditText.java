package com.emp.monavis.views.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text field. Layouts and Paris styles give it its look; it adds nothing to
 * AppCompatEditText.
 */
public class SAZEditText extends AppCompatEditText {

    public SAZEditText(Context context) {
        super(context);
    }

    public SAZEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SAZEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
