/*
 * Shows the logged-in user's missions in a list, or an empty layout when there are none or the
 * user is logged out. onResume starts a fetch with the progress bar on. The missionsRecovered
 * observer turns the progress bar off and then fills the list or shows an error.
 */
package com.emp.monavis.areas.missions;

import com.emp.monavis.MonavisFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.emp.domain.monavis_ws.missions.MonavisMission;
import com.emp.monavis.R;
import com.emp.monavis.adapters.missions.MissionsAdapter;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.views.bottom_bar.BottombarController;
import com.emp.monavis.views.topbar.GenericTopBar;

import java.util.ArrayList;

@AndroidEntryPoint(MonavisFragment.class)
public class MissionsFragment extends Hilt_MissionsFragment  {

    private MissionsViewModel missionsViewModel;
    private GenericTopBar genericTopBar;
    private LinearLayout emptyLayout;
    protected TextView textViewDisplaying;
    private RecyclerView recyclerViewMissions;

    private MissionsAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.missions_view_fragment, container, false);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        missionsViewModel = new ViewModelProvider(this).get(MissionsViewModel.class);
        genericTopBar = view.findViewById(R.id.generic_top_bar);
        genericTopBar.init(getString(R.string.missionsTitle), missionsViewModel.provideIsLogged(), activity);

        textViewDisplaying = view.findViewById(R.id.displaying);

        recyclerViewMissions = view.findViewById(R.id.recycler_view_missions);

        emptyLayout = view.findViewById(R.id.empty_missions);

        // No bottom-bar section is highlighted on this screen.
        activity.getBottombarController().highlightSection(activity, BottombarController.BottomBarSection.None);

        // The observer is tied to the fragment view's lifecycle. A null list
        // means the fetch failed, and an empty list shows the empty layout.
        missionsViewModel.missionsRecovered.observe(getViewLifecycleOwner(), aMissions -> {
            activity.showProgressBar(false);
            if (aMissions != null) {
                // The cast needs the view model to publish an ArrayList; any other List type
                // throws ClassCastException here.
                ArrayList<MonavisMission> missions = (ArrayList<MonavisMission>) aMissions;

                if (missions.size() > 0) {
                    Log.d("WALKIRIA", "MISSIONS: " + missions.toString());
                    emptyLayout.setVisibility(View.GONE);

                    // A new adapter and layout manager are set on every emission, so each fetch
                    // rebuilds the list from scratch.
                    adapter = new MissionsAdapter(activity, missions);
                    recyclerViewMissions.setLayoutManager(new LinearLayoutManager(activity));
                    recyclerViewMissions.setAdapter(adapter);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // The error dialog is shown only while the fragment is attached, visible and
                // marked user-visible, so a failed fetch that finishes off-screen stays silent.
                if(isAdded() && isVisible() && getUserVisibleHint()) {
                    DialogHelper.CreateDialogOnlyPositive(activity, "",
                        getString(R.string.generic_error),
                        getString(R.string.accept), null);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logged-out users get the empty layout without a fetch, and the progress bar is cleared
        // here because no fetch is started to clear it.
        if(!missionsViewModel.provideIsLogged()){
            emptyLayout.setVisibility(View.VISIBLE);
            activity.showProgressBar(false);
        } else {
            // Progress is shown before the request, and the observer hides it whether the result
            // is a list or null.
            activity.showProgressBar(true);
            missionsViewModel.getMissions();
        }
    }
}
