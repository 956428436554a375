/*
 * A LinearLayoutManager that passes all three constructors straight to the superclass and
 * overrides one method, so that it reports predictive item animations as unsupported.
 */
package com.emp.monavis.views.home.layout_manager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

public class NpaLayoutManager extends LinearLayoutManager {

    public NpaLayoutManager(Context context) {
        super(context);
    }

    public NpaLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public NpaLayoutManager(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false makes RecyclerView skip the pre-layout pass it would use to animate
        // items moving in from off screen after adapter changes.
        return false;
    }
}
