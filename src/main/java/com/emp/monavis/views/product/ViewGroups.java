package com.emp.monavis.views.product;

import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * Fills a ViewGroup that is not an AdapterView (a FlexboxLayout) with the views of an adapter.
 */
public final class ViewGroups {

    private ViewGroups() {
    }

    public static void addViewsFromAdapter(ViewGroup parent, Adapter adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            parent.addView(adapter.getView(i, null, parent));
        }
    }
}
