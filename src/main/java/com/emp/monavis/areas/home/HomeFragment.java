/*
 * Drives the home screen: it picks a logged-in or logged-out top bar, loads invitations into a
 * carousel, builds one product carousel per section from the sections request, and fills each
 * carousel when its section data arrives. Data flows from HomeViewModel's LiveData fields into
 * observers registered in onViewCreated. Logged-in users wait for a FeedStatusAcquiredEvent from
 * EventBus before invitations load, with registration handled in onViewCreated, onResume and
 * onPause. A shared counter lets taskCompleted hide the progress bar once every section has
 * reported. It also launches onboarding, the welcome screen, ads and navigation to search.
 */
package com.emp.monavis.areas.home;

import com.emp.monavis.MonavisFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.emp.domain.events.FeedStatusAcquiredEvent;
import com.emp.domain.graphql_values.custom_objects.home.SAZHomeSection;
import com.emp.domain.invitations.FeedInvitationsResponse;
import com.emp.domain.invitations.MonAvisInvitation;
import com.emp.domain.monavis_ws.home.sections.GetSectionsResponse;
import com.emp.domain.monavis_ws.home.sections.SAZSectionContent;
import com.emp.monavis.R;
import com.emp.monavis.areas.home.onboarding.OnBoarding;
import com.emp.monavis.areas.webview.WebViewActivity;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.views.bottom_bar.BottombarController;
import com.emp.monavis.views.home.BannerHome;
import com.emp.monavis.views.home.HomeSAZCarousel;
import com.emp.monavis.views.home.InvitationsCarousel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint(MonavisFragment.class)
public class HomeFragment extends Hilt_HomeFragment {
    private HomeViewModel homeViewModel;
    private BannerHome bannerHome;
    private RelativeLayout appBarLoggedIn, appBarUnLoggedIn;
    private InvitationsCarousel invitationsCarousel;
    /**
     * One carousel per section content, in response order; section data is later routed to them by
     * comparing each carousel's custom id with the section title.
     */
    private ArrayList<HomeSAZCarousel> sazCarouselArray;
    private ImageView loginImageView;
    private LinearLayout sazHomeSectionsLayout;
    private NestedScrollView nestedScrollView;
    /**
     * proccessesLeft counts the section reports still pending before the progress bar is hidden;
     * startingNumberOfProcesses keeps the section count so the counter can be reset.
     */
    private int proccessesLeft = 0, startingNumberOfProcesses;
    private ArrayList<MonAvisInvitation> invitations;
    private TextView welcomeText;
    private View searchBarHomeTopBar, searchBarUnLogged, searchBarLogged;
    private FrameLayout voiceSearchButton;
    private TextView creditsTopBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_view_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the ViewModel and its LiveData values are shared by every
        // observer registered below.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // The flag is saved before OnBoarding starts, so onboarding is launched only while the
        // stored flag still reads false.
        if (!homeViewModel.provideHasSeenTutorial()) {
            homeViewModel.setHasSeenTutorial(true);
            activity.startActivity(
                    new Intent(
                            activity,
                            OnBoarding.class
                    )
            );
        }

        // Requests the messaging token; only success or failure is logged, and the token value is
        // not kept here.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w("WALKIRIA", "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        Log.d("WALKIRIA", "FCM registration token acquired");

                    }
                });


        // The welcome screen needs all three conditions: logged in, not yet seen for the stored
        // login email, and flagged as just registered.
        if (homeViewModel.isLoggedIn() && !homeViewModel.hasSeenWelcomeScreen() && homeViewModel.justRegistered())
            showWelcomeScreen();

        // Logged-out users get invitations at once; logged-in users register for
        // FeedStatusAcquiredEvent and load them in handleFeedStatusAcquiredEvent instead.
        if (!homeViewModel.isLoggedIn()) {
            homeViewModel.provideInvitationsArray();
        } else {
            Log.d("WALKIRIA", "STATUS ACQUIRED EVENT SUBSCRIBED");
            EventBus.getDefault().register(this);
        }
        activity.getBottombarController().highlightSection(activity, BottombarController.BottomBarSection.Invitations);
        // Stays visible until taskCompleted counts the sections down to zero.
        activity.showProgressBar(true);

        bannerHome = view.findViewById(R.id.banner_home);
        appBarLoggedIn = view.findViewById(R.id.home_layout_logged_in);
        appBarUnLoggedIn = view.findViewById(R.id.home_layout_unlogged_in);
        invitationsCarousel = view.findViewById(R.id.invitation_carousel);
        sazHomeSectionsLayout = view.findViewById(R.id.saz_home_sections_layout);
        nestedScrollView = view.findViewById(R.id.nested_scroll_view);
        welcomeText = view.findViewById(R.id.welcome_text);
        creditsTopBar = view.findViewById(R.id.creditsTopBar);
        // Hidden by default; updateCredits makes it visible only when the credit value can be
        // read.
        creditsTopBar.setVisibility(View.GONE);
        searchBarUnLogged = view.findViewById(R.id.search_bar_home_topbar);
        searchBarLogged = view.findViewById(R.id.search_bar_home_topbar_logged);
        voiceSearchButton = view.findViewById(R.id.voice_search_logged);
        loginImageView = view.findViewById(R.id.login);


        View searchBox = view.findViewById(R.id.search_box_home_topbar);
        searchBox.setOnClickListener(clickedView -> goToSearch());

        View searchBoxLogged = view.findViewById(R.id.search_box_home_topbar_logged);
        searchBoxLogged.setOnClickListener(clickedView -> goToSearch());

        View menu = view.findViewById(R.id.menu);
        menu.setOnClickListener(clickedView -> activity.loadFragment("menuFragmentTag"));

        //begins Advertisement -----------------
        AdView mAdView = view.findViewById(R.id.adView);

        // Must run after the views above are bound, since it sets their visibility and text.
        determineTopBar();

        // Ads are requested only when consent allows it, and the request waits until the SDK
        // reports that initialization is complete.
        if (activity.getConsentInformation().canRequestAds()) {
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView.loadAd(adRequest);
                }
            });
        }
        //end Advertisement ---------------------

        homeViewModel.invitationsRecovered.observe(getViewLifecycleOwner(), data -> {
            // The ViewModel posts null when a request fails; the error dialog appears only while
            // the fragment is attached, visible and marked visible to the user.
            if (data != null) {
                invitations = ((FeedInvitationsResponse) data).getInvitationArrayList();
                invitationsCarousel.init(invitations, this, homeViewModel.isLoggedIn());
            } else if (isAdded() && isVisible() && getUserVisibleHint()) {
                DialogHelper.CreateDialogOnlyPositive(activity, "", getString(R.string.generic_error), getString(R.string.accept), null);

            }
        });

        homeViewModel.sazNumberOfSections.observe(getViewLifecycleOwner(), data -> {
            if (data != null) {
                GetSectionsResponse response = (GetSectionsResponse) data;
                if (response.getSazSection() != null && response.getSazSection().getContents() != null) {
                    // Example: three contents set both counters to 3 and append three carousels in
                    // the same order.
                    proccessesLeft = response.getSazSection().getContents().size();
                    startingNumberOfProcesses = proccessesLeft;
                    Iterator<SAZSectionContent> keySetIterator = response.getSazSection().getContents().iterator();
                    while (keySetIterator.hasNext()) {
                        SAZSectionContent section = keySetIterator.next();
                        HomeSAZCarousel carousel = new HomeSAZCarousel(activity, section.getLabelText());
                        sazCarouselArray.add(carousel);

                        sazHomeSectionsLayout.addView(carousel);
                    }
                    // Forces a new layout pass for the list and its scroll container once the
                    // carousels are added.
                    sazHomeSectionsLayout.forceLayout();
                    sazHomeSectionsLayout.invalidate();
                    nestedScrollView.forceLayout();
                    nestedScrollView.invalidate();
                }
            } else if (isAdded() && isVisible() && getUserVisibleHint()) {
                DialogHelper.CreateDialogOnlyPositive(activity, "", getString(R.string.generic_error), getString(R.string.accept), null);

            }
        });

        homeViewModel.sazHomeSectionReady.observe(getViewLifecycleOwner(), data -> {
            if (data != null) {
                SAZHomeSection section = (SAZHomeSection) data;
                for (HomeSAZCarousel carousel : sazCarouselArray) {
                    // Every carousel whose id equals the section title is initialised; a section
                    // with no matching carousel is ignored.
                    if (carousel.getCustomId().equals(section.getSectionTitle())) {
                        carousel.init(section, this, activity);
                    }
                }
            } else if (isAdded() && isVisible() && getUserVisibleHint()) {
                DialogHelper.CreateDialogOnlyPositive(activity, "", getString(R.string.generic_error), getString(R.string.accept), null);
            }
        });

        // Opens the login page in WebViewActivity with its url and title as extras, sliding it in
        // from the top.
        loginImageView.setOnClickListener(clickedView -> {
            Intent intent = new Intent(activity, WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", WebViewActivity.loginUrl());
            bundle.putString("title", getString(R.string.login_activity_name));
            intent.putExtras(bundle);
            startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_top, R.anim.stay);
        });

        voiceSearchButton.setOnClickListener(clickedView -> goToSearch());
        searchBarLogged.setOnClickListener(clickedView -> goToSearch());
        searchBarUnLogged.setOnClickListener(clickedView -> goToSearch());

        // Observers above receive values only after the view lifecycle starts, and the ViewModel
        // delivers results later on the main thread, so the list exists and the layout is empty
        // before any carousel is added.
        sazCarouselArray = new ArrayList<>();
        homeViewModel.provideHomeSAZProducts();

        sazHomeSectionsLayout.removeAllViews();

        updateCredits();

    }

    private void showWelcomeScreen() {
        activity.showWelcomeScreen();
    }

    /**
     * Opens search with the fromHome flag through loadFragmentDeletingStack.
     */
    private void goToSearch() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromHome", true);
        activity.loadFragmentDeletingStack("searchFragment", bundle);
    }

    /**
     * Chooses one of the two app bars from the login state; the logged-in bar gets the user's name
     * followed by " !", the credits and the logged-in search bar, and the banner is initialised in
     * both cases.
     */
    private void determineTopBar() {
        boolean isLoggedIn = homeViewModel.isLoggedIn();
        if (isLoggedIn) {
            appBarLoggedIn.setVisibility(View.VISIBLE);
            appBarUnLoggedIn.setVisibility(View.GONE);

            welcomeText.setText(String.format("%s !", homeViewModel.provideUserData().getName()));

            updateCredits();

            searchBarLogged.setVisibility(View.VISIBLE);

        } else {
            appBarLoggedIn.setVisibility(View.GONE);
            appBarUnLoggedIn.setVisibility(View.VISIBLE);
        }
        bannerHome.init(isLoggedIn);
    }

    /**
     * Subtracts finished work from the pending count; at zero or below it hides the progress bar
     * and restores the count. Example: with 3 sections, three calls of 1 leave 2, 1 and then 0,
     * which hides the bar and resets the count to 3; a single call of 5 hides it too.
     */
    public void taskCompleted(int tasksCompleted) {
        proccessesLeft -= tasksCompleted;
        if (proccessesLeft <= 0) {
            activity.showProgressBar(false);
            proccessesLeft = startingNumberOfProcesses;
        }
    }

    /**
     * Asks every carousel to redraw its products.
     */
    public void refreshSAZViewData() {
        for (HomeSAZCarousel carousel : sazCarouselArray) {
            carousel.reDrawProducts();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("WALKIRIA", "STATUS ACQUIRED EVENT UNSUBSCRIBED");
        // Registration happens in onViewCreated and onResume, only for logged-in users. Each pause
        // removes it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check stops a second registration when onResume follows onViewCreated,
        // which EventBus would reject with an exception.
        if (homeViewModel.isLoggedIn() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void handleFeedStatusAcquiredEvent(FeedStatusAcquiredEvent event) {
        // Refreshes the top bar, credits included, and then reloads invitations.
        determineTopBar();
        Log.d("WALKIRIA", "HANDLING STATUS ACQUIRED EVENT");
        homeViewModel.provideInvitationsArray();
    }

    /**
     * Reads credits from the stored user's feed status; any failure while reading or formatting
     * them is caught and printed, and the view keeps its last state, hidden if it was never set.
     */
    public void updateCredits() {
        try {

            Log.d("WALKIRIA", "SETTING CREDITS: " + homeViewModel.provideUserData().getFeedStatus().getCredits());

            creditsTopBar.setText(String.format("%d", homeViewModel.provideUserData().getFeedStatus().getCredits()), TextView.BufferType.SPANNABLE);
            creditsTopBar.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
