// Stand-in for com.skyhope.showmoretextview.ShowMoreTextView (ShowMoreText library), which is not
// served here. The app only sets its text and never calls setShowingLine/setShowingChar, and
// without those the library shortens nothing: the whole text shows, as in a TextView.
package com.skyhope.showmoretextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ShowMoreTextView extends TextView {

    public ShowMoreTextView(Context context) {
        super(context);
    }

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
