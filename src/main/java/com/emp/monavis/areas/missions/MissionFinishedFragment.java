/*
 * Closing screen shown after a mission. It shows the missions title with no visible back arrow,
 * clears the bottom bar highlight, and offers a close button that acts like system Back.
 */
package com.emp.monavis.areas.missions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.emp.monavis.MonavisFragment;
import com.emp.monavis.R;
import com.emp.monavis.views.bottom_bar.BottombarController;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

public class MissionFinishedFragment extends MonavisFragment {

    private GenericTopBar genericTopBar;
    private ShopAdvizorButton closeScreen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mission_finished, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        genericTopBar = view.findViewById(R.id.generic_top_bar_mission_finished);
        genericTopBar.init(getString(R.string.missionsTitle), true, activity);
        genericTopBar.showBackArrow();
        // The arrow is hidden right after showBackArrow, leaving the close button and system Back
        // as the exits.
        genericTopBar.getBackArrow().setVisibility(View.GONE);
        // Passing None clears the highlight from every bottom bar section.
        activity.getBottombarController().highlightSection(activity, BottombarController.BottomBarSection.None);

        closeScreen = view.findViewById(R.id.btn_close_mission_finished);
        closeScreen.setOnClickListener((view1) -> {
            // Closing delegates to the activity's back handling, so the destination is whatever
            // the back stack holds.
            activity.onBackPressed();
        });

    }
}
