/*
 * Inflates the home banner layout into this LinearLayout when init is called and, for a logged-in
 * user, replaces the banner text with the logged-in string; otherwise the text from the layout
 * stays as it is.
 */
package com.emp.monavis.views.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.emp.monavis.R;

public class BannerHome extends LinearLayout {

    private final Context ctx;

    public BannerHome(Context context) {
        super(context);
        this.ctx = context;
    }

    public BannerHome(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
    }

    public BannerHome(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.ctx = context;
    }

    public void init(boolean isLogged) {
        // Inflation happens here rather than in the constructors, so the banner has no children
        // until init runs.
        inflate(getContext(), R.layout.content_banner_home, this);

        TextView textHome = findViewById(R.id.text_home);
        if (isLogged) {
            textHome.setText(ctx.getString(R.string.text_home_logged_in));
        }
    }
}
