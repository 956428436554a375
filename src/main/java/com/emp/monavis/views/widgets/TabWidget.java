package com.emp.monavis.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.emp.monavis.R;

/**
 * One tab of the product detail: a label with a highlight bar under it. Call init before use.
 */
public class TabWidget extends LinearLayout {

    private TextView tabText;
    private ImageView tabHighlight;

    public TabWidget(Context context) {
        super(context);
    }

    public TabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflates the tab and shows title; the tab starts unselected.
     */
    public void init(String title) {
        inflate(getContext(), R.layout.tab_widget, this);
        tabText = findViewById(R.id.tab_text);
        tabHighlight = findViewById(R.id.tab_highlight);
        tabText.setText(title);
        setEnabled(false);
    }

    /**
     * Here "enabled" means selected: the highlight shows and the label is fully opaque. The view
     * itself stays enabled, so an unselected tab still receives taps.
     */
    @Override
    public void setEnabled(boolean selected) {
        setSelected(selected);
        if (tabText != null) {
            tabHighlight.setVisibility(selected ? VISIBLE : INVISIBLE);
            tabText.setAlpha(selected ? 1f : 0.5f);
        }
    }
}
