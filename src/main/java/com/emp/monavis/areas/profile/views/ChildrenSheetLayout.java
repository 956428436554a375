/*
 * A LinearLayout subtype with no added behavior; its constructors only forward to the superclass,
 * so it can be built in code or inflated from XML, with or without a default style.
 */
package com.emp.monavis.areas.profile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChildrenSheetLayout extends LinearLayout {

    public ChildrenSheetLayout(Context context) {
        super(context);
    }

    public ChildrenSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildrenSheetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
