package com.emp.monavis.areas.profile.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes a layout measure itself again after children were shown, hidden or filled, so that
 * wrap_content sizes follow the new content.
 */
public class LayoutWrapContentUpdater {

    /**
     * Marks every view under subTreeRoot for a new measure and asks for a layout pass.
     */
    public static void wrapContentAgain(ViewGroup subTreeRoot) {
        for (int i = 0; i < subTreeRoot.getChildCount(); i++) {
            View child = subTreeRoot.getChildAt(i);
            if (child instanceof ViewGroup)
                wrapContentAgain((ViewGroup) child);
            else
                child.forceLayout();
        }
        subTreeRoot.forceLayout();
        subTreeRoot.requestLayout();
    }
}
