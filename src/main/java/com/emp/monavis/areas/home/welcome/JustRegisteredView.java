/*
 * Panel that inflates its layout into itself and wires two buttons: the back button just hides the
 * panel, while the shop button hides it and starts ProfileActivity for a result from the hosting
 * MainActivity, with a boolean extra set to true.
 */
package com.emp.monavis.areas.home.welcome;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.emp.monavis.MainActivity;
import com.emp.monavis.R;
import com.emp.monavis.areas.profile.activities.ProfileActivity;

public class JustRegisteredView extends LinearLayout {

    /**
     * Stored by every constructor because the shop button casts it to MainActivity, so this view
     * must be created with that activity as its context.
     */
    private Context context;

    public JustRegisteredView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public JustRegisteredView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public JustRegisteredView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public void init() {
        inflate(getContext(), R.layout.content_saz_just_registered, this);

        findViewById(R.id.back_button_already_registered_screen).setOnClickListener((v) -> {
            this.setVisibility(GONE);
        });

        findViewById(R.id.btn_choose_shop).setOnClickListener((v) -> {
            this.setVisibility(GONE);
            Intent showProfileActivity = new Intent(context, ProfileActivity.class);
            showProfileActivity.putExtra(MainActivity.MON_MAGASIN_CARREFOUR, true);
            ((MainActivity) context).startActivityForResult(showProfileActivity, 12349);
        });
    }
}
