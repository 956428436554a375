/*
 * Provides a profile variant of the top bar that inflates its own profile layout and otherwise
 * wires the title, menu and back arrow like GenericTopBar's back-only init. It also exposes a
 * send-data view taken from the activity.
 */
package com.emp.monavis.views.topbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.emp.monavis.MonAvisActivity;
import com.emp.monavis.R;

public class ProfileTopBar extends GenericTopBar {

    private View sendData;

    public ProfileTopBar(Context context) {
        super(context);
    }

    public ProfileTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View getSendData() {
        return sendData;
    }

    @Override
    public void init(String title, MonAvisActivity activity) {
        inflate(getContext(), R.layout.profile_top_bar, this);
        sectionTitle = findViewById(R.id.section_title);
        menu = findViewById(R.id.menu);
        sectionTitle.setText(title);
        backArrow = findViewById(R.id.back);
        backArrow.setOnClickListener(view -> activity.onBackPressed());
        showBackArrow();
        // Looked up in the activity's whole view hierarchy rather than in this bar, so getSendData
        // returns null before init or when the activity has no such view.
        sendData = activity.findViewById(R.id.send_data);
    }
}
