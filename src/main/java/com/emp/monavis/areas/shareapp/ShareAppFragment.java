/*
 * Shows the "invite your friends" screen. It inflates the layout, applies font scale, sets up the
 * bottom and top bars, renders the HTML share text, and hands navigation to the host activity when
 * the share button is pressed.
 */
package com.emp.monavis.areas.shareapp;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.emp.monavis.MonavisFragment;
import com.emp.monavis.R;
import com.emp.monavis.views.bottom_bar.BottombarController;
import com.emp.monavis.views.topbar.GenericTopBar;

public class ShareAppFragment extends MonavisFragment {

    private TextView titleText;
    private GenericTopBar genericTopBar;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.share_app_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity.adjustFontScale(getResources().getConfiguration());

        BottombarController bottombar = activity.getBottombarController();
        // highlightSection is called twice in this method, first with Coupons and later with None;
        // None is the last value passed.
        bottombar.highlightSection(activity,BottombarController.BottomBarSection.Coupons);


        genericTopBar = view.findViewById(R.id.generic_top_bar);
        genericTopBar.init(getString(R.string.side_menu_invite_your_friends_title), false, activity);

        activity.getBottombarController().highlightSection(activity, BottombarController.BottomBarSection.None);

        View shareAppButton = view.findViewById(R.id.share_app_button);
        shareAppButton.setOnClickListener(v -> shareApp());

        titleText = view.findViewById(R.id.title_text);
        // Html.fromHtml renders markup in the string resource, so tags show as formatting rather
        // than as text.
        titleText.setText(Html.fromHtml(getString(R.string.share_app_text)));
    }

    private void shareApp() {
        // Delegates to the activity, which loads a fragment by this tag string; the tag must match
        // what loadFragment expects.
        activity.loadFragment("shareAppImageFragmentTag");
    }
}
