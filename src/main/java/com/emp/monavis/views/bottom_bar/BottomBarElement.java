/*
 * Builds one bottom-bar button from an icon, a background and a notification badge, inflated from
 * a layout on the first init. init sets the icon and looks up the child views. setSelected swaps
 * the background and icon tint, and setNotif posts badge changes to the hosting Activity's UI
 * thread. The selected flag links the two: a badge shows only while the element is not selected,
 * and setSelected(false) shows it again if it still holds text.
 */
package com.emp.monavis.views.bottom_bar;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.emp.monavis.R;

public class BottomBarElement extends RelativeLayout {

    /**
     * setNotif casts this context to Activity, so the element must be created with an Activity
     * context.
     */
    private final Context ctx;
    private ImageView imageView;

    private TextView iconNotif;

    private RelativeLayout background;

    private boolean selected = false;

    public BottomBarElement(Context context) {
        super(context);
        this.ctx = context;
        // Every constructor inflates with the home icon, so a later init call from the controller
        // only replaces the icon and re-finds the views.
        init(R.drawable.ic_home);
    }

    public BottomBarElement(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
        init(R.drawable.ic_home);
    }

    public BottomBarElement(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.ctx = context;
        init(R.drawable.ic_home);
    }

    public void init(int iconResourceId) {
        // imageView is null only before the first inflate; without this check each extra init
        // would add another copy of the layout as children.
        if(this.imageView == null) {
            inflate(getContext(), R.layout.layout_bottom_bar_element, this);
        }

        this.imageView = findViewById(R.id.icon_bottom_menu);
        this.background = findViewById(R.id.background_bottom_menu_item);
        imageView.setImageResource(iconResourceId);

        this.iconNotif = findViewById(R.id.icon_notification);

    }

    @Override
    public void setSelected(boolean selected) {

        this.selected = selected;

        if(selected) {
            this.background.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bottom_bar_item_selected));
            this.imageView.setColorFilter(ContextCompat.getColor(this.ctx, R.color.white),
                    PorterDuff.Mode.SRC_IN);
            this.iconNotif.setVisibility(View.GONE);
        } else {
            this.background.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bottom_bar_item_not_selected));
            this.imageView.setColorFilter(ContextCompat.getColor(this.ctx, R.color.grey_bottom_menu),
                    PorterDuff.Mode.SRC_IN);
            // A badge cleared by setNotif("0") has empty text, so it stays hidden after
            // deselection.
            if(this.iconNotif.getText().length() > 0) {
                this.iconNotif.setVisibility(View.VISIBLE);
            }
        }

    }

    public void setNotif(String notif) {

        ((Activity) ctx).runOnUiThread(() -> {
            // A non-zero count that arrives while the element is selected only hides the badge and
            // keeps its previous text, which setSelected(false) would then show.
            if(!notif.equals("0") && !selected) {
                this.iconNotif.setText(notif);
                this.iconNotif.setVisibility(View.VISIBLE);
            } else {
                if(notif.equals("0")) {
                    this.iconNotif.setText("");
                }
                this.iconNotif.setVisibility(View.GONE);
            }
        });

    }

    public boolean hasBeenSelected() {
        return selected;
    }

}
