/*
 * Shows the user's invitations in a two-column grid, with a top bar, an optional banner ad and a
 * button that asks for more invitations. onViewCreated observes the ViewModel's invitation
 * LiveData and then starts a load. Every response comes back through that one observer. When page
 * is 0 the observer replaces the list, when page is higher it appends, and when the list is empty
 * it asks for new invitations and reloads after a delay. A null response leads to a generic error
 * dialog, and the generate button resets page before reloading.
 */
package com.emp.monavis.areas.invitations;

import com.emp.monavis.MonavisFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.emp.domain.invitations.FeedInvitationsResponse;
import com.emp.domain.invitations.MonAvisInvitation;
import com.emp.monavis.R;
import com.emp.monavis.adapters.InvitationsVerticalAdapter;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.views.bottom_bar.BottombarController;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

@AndroidEntryPoint(MonavisFragment.class)
public class InvitationsFragment extends Hilt_InvitationsFragment {

    private GenericTopBar genericTopBar;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private InvitationsViewModel invitationsViewModel;
    private InvitationsVerticalAdapter adapter;
    private TextView numberOfInvitations;
    private View buttonGenerateInvitations;
    private View view;
    private ArrayList<MonAvisInvitation> invitations;
    private AdView mAdView;

    /**
     * Number of non-empty responses handled since the last reset: at 0 the next response replaces
     * the list and rebuilds the adapter, above 0 it is appended to the held list.
     */
    int page = 0;

    /**
     * Guards the one-time setup inside onViewCreated; true from the end of that setup until
     * onDestroyView.
     */
    private boolean alreadyCreated = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.invitations_view_fragment, container , false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the fragment rather than its view, so the same ViewModel and its LiveData
        // survive the view being destroyed and recreated.
        invitationsViewModel = new ViewModelProvider(this).get(InvitationsViewModel.class);
        activity.adjustFontScale(getResources().getConfiguration());

        // Reset on every new view so the first response for it replaces whatever list was held
        // before.
        page = 0;
        activity.showProgressBar(true);
        activity.getBottombarController().highlightSection(activity, BottombarController.BottomBarSection.Invitations);

        buttonGenerateInvitations = view.findViewById(R.id.ask_for_invitations);

        // Setup runs once for each view of this fragment instance; onDestroyView clears the flag
        // so a recreated view is set up again.
        if (!alreadyCreated) {
            // Observed with the view lifecycle as owner, so the observer lasts as long as this
            // fragment's view.
            invitationsViewModel.invitationsRecovered.observe(getViewLifecycleOwner(), (invitationsArray) -> {
                // Hidden for every response; the empty-list branch shows it again while new
                // invitations are requested.
                activity.showProgressBar(false);
                FeedInvitationsResponse response = (FeedInvitationsResponse) invitationsArray;
                // The ViewModel posts null when the fetch fails, which leads to the error dialog
                // in the else branch.
                if (invitationsArray != null) {

                    // Each empty response starts another generate-then-reload round, so the list
                    // is requested again every 3000 ms for as long as it comes back empty.
                    if (response.getInvitationArrayList().size() == 0) {
                        activity.showProgressBar(true);

                        // No invitations yet: ask for new ones, then reload the list
                        activity.runOnUiThread(() -> {
                            invitationsViewModel.generateNewInvitations();
                            Log.d("OkHttp", "CALLING GENERATE NEW INVIS");
                            // The list is requested again 3000 ms later, without blocking the
                            // main thread.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                Log.d("OkHttp", "AFTER SLEEP CALL INVIS");
                                invitationsViewModel.provideUserInvitations();
                            }, 3000);

                        });
                    } else {


                        // First page after a reset: the response list becomes the fragment's list
                        // and a new adapter is built around it.
                        if(page == 0) {
                            invitations = response.getInvitationArrayList();

                            if (invitations != null) {
                                Log.d("WALKIRIA"," invitations: "+invitations);
                                // For example a list of 4 items formats invitations_number with
                                // the text "4".
                                String number = getString(R.string.invitations_number, String.valueOf(invitations.size()));

                                // Logged-out users see the plain title instead of a count.
                                if (!invitationsViewModel.provideIsLogged()) {
                                    number = getString(R.string.invitations_title);
                                }

                                numberOfInvitations.setText(number);
                                numberOfInvitations.setVisibility(View.VISIBLE);


                                adapter = new InvitationsVerticalAdapter(InvitationsFragment.this, invitations, invitationsViewModel.provideIsLogged());


                                if (invitations.size() > 0) {

                                    view.findViewById(R.id.empty_invitations_layout).setVisibility(View.GONE);
                                    layoutManager = new GridLayoutManager(activity, 2);
                                    recyclerView.setLayoutManager(layoutManager);
                                    recyclerView.setAdapter(adapter);

                                    // The generate button is offered only when the response says
                                    // more invitations can be generated.
                                    buttonGenerateInvitations.setVisibility(response.isGenerateInvitations() ? View.VISIBLE : View.GONE);

                                } else {
                                    view.findViewById(R.id.empty_invitations_layout).setVisibility(View.VISIBLE);
                                    buttonGenerateInvitations.setVisibility(View.VISIBLE);
                                }
                            } else {
                                view.findViewById(R.id.empty_invitations_layout).setVisibility(View.VISIBLE);
                                buttonGenerateInvitations.setVisibility(View.VISIBLE);

                                // When opened with fromDemande set, the empty state uses its own
                                // title, subtitle and image.
                                if (getArguments() != null && getArguments().getBoolean("fromDemande")) {

                                    ((TextView) view.findViewById(R.id.empty_invitations_title)).setText(getString(R.string.no_invitations_demande));
                                    ((TextView) view.findViewById(R.id.empty_invitations_subtitle)).setText(getString(R.string.no_invitations_demande_subtitle));
                                    ((ImageView) view.findViewById(R.id.empty_invitations_image)).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_demander_empty_invitations));
                                }
                            }
                        }else{
                            // Later pages are appended to the held list instead of replacing it; a
                            // missing list is created first.
                            if (response.getInvitationArrayList() != null && invitations ==null){
                                invitations =new ArrayList<>();

                            }
                            invitations.addAll(response.getInvitationArrayList());
                        }
                        // Counts every non-empty response, so after the first load further
                        // responses append until resetSearch sets page back to 0.
                        page++;
                    }
                } else {
                    // The dialog is raised only while the fragment is attached, visible and marked
                    // user-visible, so a failure that arrives for a hidden fragment shows nothing.
                    if (isAdded() && isVisible() && getUserVisibleHint()) {
                        DialogHelper.CreateDialogOnlyPositive(this.activity, "", getString(R.string.generic_error), getString(R.string.accept), null);
                    }
                }

            });

            alreadyCreated = true;
            // The observer above reads these fields; LiveData delivers to it only once the view
            // lifecycle is started, which is after this method returns, so they are set by then.
            numberOfInvitations = view.findViewById(R.id.number_of_invitations);

            genericTopBar = view.findViewById(R.id.generic_top_bar);


            // The fromDemande argument picks the top bar title; the login state is passed to the
            // bar as well.
            if (getArguments() != null && getArguments().getBoolean("fromDemande")) {
                genericTopBar.init(getString(R.string.demander_magasin_title), invitationsViewModel.provideIsLogged(), activity);
            } else {
                genericTopBar.init(getString(R.string.invitations_title), invitationsViewModel.provideIsLogged(), activity);
            }

            recyclerView = view.findViewById(R.id.recycler_view_invitations);

            mAdView = view.findViewById(R.id.adView);
            // Ads are initialized and requested only when consent allows it, and the banner loads
            // from the initialization callback.
            if (activity.getConsentInformation().canRequestAds()) {
                MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                        // Create an ad request.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        mAdView.loadAd(adRequest);

                    }

                });
            }
            if (invitationsViewModel.provideIsLogged()) {
                updateCredits();
            }

            // Starts the first load; the result arrives through the observer registered above.
            performSearch();

            buttonGenerateInvitations.setOnClickListener((v) -> {

                activity.showProgressBar(true);

                // Page goes back to 0 first so the reloaded list replaces the current one instead
                // of being appended.
                resetSearch();
                performSearch();

            });
        }
    }

    /**
     * Only starts the request; the list, or null on failure, comes back later through
     * invitationsRecovered on the main thread.
     */
    public void performSearch() {
        activity.showProgressBar(true);
        invitationsViewModel.provideUserInvitations();
    }

    /**
     * Needs genericTopBar, which onViewCreated assigns, to be set before it is called; credits
     * read as 0 when the user has no feed status.
     */
    public void updateCredits() {
        if (invitationsViewModel != null) {
            genericTopBar.activateCreditsLayout(invitationsViewModel.provideUserCredits());
        }
    }

    public void resetSearch(){
        page = 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        alreadyCreated = false;
    }

    public View getButtonGenerateInvitantions() {
        return buttonGenerateInvitations;
    }

}
