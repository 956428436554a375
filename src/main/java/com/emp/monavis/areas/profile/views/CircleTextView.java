/*
 * Inflates the user_circle layout into this frame and exposes the text_user_circle TextView inside
 * it, so callers can set its text or style it directly.
 */
package com.emp.monavis.areas.profile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.emp.monavis.R;

public class CircleTextView extends FrameLayout {

    private TextView textView;

    public CircleTextView(Context context) {
        super(context);
        init(context);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CircleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each constructor calls this, so the TextView exists before setText or getTextView is used.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing true attaches the inflated content as children of this frame, which lets
        // findViewById below find the TextView.
        inflater.inflate(R.layout.user_circle, this, true);

        textView = findViewById(R.id.text_user_circle);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public TextView getTextView() {
        return textView;
    }
}
