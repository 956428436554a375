/*
 * A small tag view that shows one piece of extra product text. Only the (Context, String)
 * constructor inflates the layout and fills in the text; the other three leave an empty
 * LinearLayout with no children.
 */
package com.emp.monavis.views.product;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.emp.monavis.R;

public class ExtraInfoLayout extends LinearLayout {

    private Context ctx;
    private String extraText;

    public ExtraInfoLayout(Context ctx, String text) {
        super(ctx);
        this.ctx = ctx;
        this.extraText = text;
        loadView();
    }

    public ExtraInfoLayout(Context context) {
        super(context);
    }

    public ExtraInfoLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtraInfoLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Needs ctx and extraText to be set first, which is why only the two-argument constructor
     * calls it.
     */
    private void loadView() {
        inflate(ctx, R.layout.product_tag_extra_info, this);
        TextView extraInfoText = findViewById(R.id.extra_info_text);
        extraInfoText.setText(extraText);
    }
}
