/*
 * Shows the logged-in user's evaluations in a two-column grid, with a count label, an empty-state
 * view and a banner ad that loads only when ad consent allows it. When the view is created, the
 * fragment subscribes once to the view model's evaluationsRecovered LiveData and, if the user is
 * logged in, calls refreshEvaluations(). That shows the progress bar and starts a fetch; the
 * observer then hides the bar and either fills the grid or shows an error dialog. Separately,
 * registerForEvents() attaches the fragment to the default EventBus. handleRouteQueryResponseEvent
 * then either opens the post-evaluation URL or updates the UI and unregisters.
 */
package com.emp.monavis.areas.evaluations;

import com.emp.monavis.MonavisFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.emp.domain.evaluations.MonavisEvaluation;
import com.emp.domain.evaluations.MonavisEvaluationsResponse;
import com.emp.domain.events.RouteQueryResponseEvaluationEvent;
import com.emp.domain.graphql_values.response_objects.RouteQueryResponse;
import com.emp.monavis.R;
import com.emp.monavis.adapters.InvitationsVerticalAdapter;
import com.emp.monavis.areas.webview.WebViewActivity;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.views.bottom_bar.BottombarController;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint(MonavisFragment.class)
public class EvaluationsFragment extends Hilt_EvaluationsFragment {

    private EvaluationsViewModel evaluationsViewModel;
    private GenericTopBar genericTopBar;
    /**
     * Replaced by each successful response; the adapter is given this same list.
     */
    private ArrayList<MonavisEvaluation> evaluations;
    private TextView numberOfEvaluations;
    private RecyclerView recyclerView;
    /**
     * Null until the first non-empty response arrives, so getAdapter() can return null before
     * then.
     */
    private InvitationsVerticalAdapter adapter;

    private LinearLayout empty;
    private boolean firstTime = true;

    /**
     * Set and read only through the accessors below; nothing else in this fragment uses it.
     */
    private MonavisEvaluation lastEvaluation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.evaluations_view_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With the fragment as owner, the same EvaluationsViewModel comes back for as long as the
        // fragment lives, even when its view is rebuilt.
        evaluationsViewModel = new ViewModelProvider(this).get(EvaluationsViewModel.class);

        activity.adjustFontScale(getResources().getConfiguration());

        empty = view.findViewById(R.id.empty);

        activity.getBottombarController().highlightSection(activity, BottombarController.BottomBarSection.Evaluations);

        genericTopBar = (GenericTopBar)view.findViewById(R.id.generic_top_bar);
        // The login state is passed as a snapshot, so the top bar does not follow later login
        // changes while this view lives.
        genericTopBar.init(getString(R.string.evaluations_title), evaluationsViewModel.provideIsLogged(), activity);

        AdView mAdView = view.findViewById(R.id.adView);

        // Without consent the AdView is never asked to load and stays empty.
        if (activity.getConsentInformation().canRequestAds()) {
            // Initialization completes asynchronously; building the request in this callback
            // ensures loadAd runs only after the ads SDK is ready.
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView.loadAd(adRequest);
                }
            });
        }

        numberOfEvaluations = (TextView)view.findViewById(R.id.number_of_evaluations);

        recyclerView = (RecyclerView)view.findViewById(R.id.recycler_view_evaluations);

        // The observer follows this fragment's lifecycle, so it outlives this view. firstTime stops a
        // second observer from being added when the view is recreated.
        if (firstTime){
            evaluationsViewModel.evaluationsRecovered.observe(this, value -> {
                activity.showProgressBar(false);
                // Null is the view model's error signal. Any fetch that succeeds, even one with
                // zero evaluations, arrives as a non-null value.
                if (value != null) {

                    // The LiveData is raw-typed, so the value arrives as Object and has to be cast
                    // back.
                    MonavisEvaluationsResponse monavisEvaluationsResponse = (MonavisEvaluationsResponse)value;
                    evaluations = monavisEvaluationsResponse.getEvaluations();

                    Log.d("WALKIRIA", "EVALUATIONS: " + monavisEvaluationsResponse.toString());

                    // Shows the empty view and returns before the count label and the grid are
                    // touched.
                    if (evaluations.size() == 0){
                        empty.setVisibility(View.VISIBLE);
                        return;
                    }

                    // Example: with 3 evaluations, the string "3" is formatted into the
                    // evaluations_number resource.
                    numberOfEvaluations.setText((getString(R.string.evaluations_number, "" + evaluations.size())));
                    numberOfEvaluations.setVisibility(View.VISIBLE);

                    // A fresh adapter is built on every non-empty response, replacing the previous
                    // one.
                    adapter = new InvitationsVerticalAdapter(this, evaluations, evaluationsViewModel);

                    // Two columns per row.
                    GridLayoutManager mGridLayoutManager = new GridLayoutManager(activity, 2);
                    recyclerView.setLayoutManager(mGridLayoutManager);
                    recyclerView.setAdapter(adapter);
                }
                else {
                    // The dialog appears only while the fragment is attached, visible and marked
                    // user-visible, so a failure on a hidden page stays silent.
                    if (isAdded() && isVisible() && getUserVisibleHint()) {
                        // DIALOG FOR SHOWING ERROR
                        DialogHelper.CreateDialogOnlyPositive(activity, "", getString(R.string.generic_error), getString(R.string.accept), null);
                    }
                }
            });

            firstTime = false;
        }

        // Logged-out users see the empty view, and no fetch is started.
        if (!evaluationsViewModel.provideIsLogged()){
            empty.setVisibility(View.VISIBLE);
        }
        else {
            empty.setVisibility(View.GONE);
            refreshEvaluations();
        }
    }

    /**
     * Shows the progress bar and starts a fetch. The observer from onViewCreated hides the bar
     * again whether the fetch succeeds or fails, because the view model posts a value in both
     * cases.
     */
    public void refreshEvaluations(){
        activity.showProgressBar(true);
        evaluationsViewModel.provideEvaluations();
    }

    /**
     * The "from" extra marks this screen as the origin.
     */
    public void launchWebViewActivity(final String url){
        Intent i = new Intent(activity, WebViewActivity.class);
        i.putExtra("from", "evaluations");
        i.putExtra("url", url);

        // Started from the host activity with request code 11, so the result goes to the
        // activity's onActivityResult, not to this fragment's.
        activity.startActivityForResult(i, 11);
    }

    public InvitationsVerticalAdapter getAdapter(){
        return this.adapter;
    }

    @Subscribe
    public void handleRouteQueryResponseEvent(final RouteQueryResponseEvaluationEvent event){
        activity.runOnUiThread(() -> {
            activity.showProgressBar(false);
            if (event != null){
                if (event.getRouteQueryResponse() != null){
                    RouteQueryResponse routeQueryResponse = event.getRouteQueryResponse();
                    Log.d("WALKIRIA", "POST-EVALUATION URL: " + routeQueryResponse.getUrl());
                    // When a URL is present, the web view opens and the fragment stays registered
                    // for later events.
                    if (routeQueryResponse.getUrl() != null){
                        launchWebViewActivity(event.getRouteQueryResponse().getUrl());
                    }
                    else {
                        // Update the UI, then unregister
                        activity.updateUIAfterPostEvaluation(event.getIsFirstTime());
                        // After this, registerForEvents() must run again before the next response
                        // event can reach this fragment.
                        EventBus.getDefault().unregister(this);
                    }
                }
                else {
                    // Show dialog
                    DialogHelper.CreateDialogForShowingError(activity, event.getCorrelationId());
                }
            }
        });
        // Runs right away on the posting thread, usually before the UI work queued above has run.
        Log.d("WALKIRIA", "OkHttp RECEIVING EVENT Route POST EVAL Query: ");
    }

    public void setLastEvaluation(MonavisEvaluation lastEvaluation){
        this.lastEvaluation = lastEvaluation;
    }

    public MonavisEvaluation getLastEvaluation(){
        return this.lastEvaluation;
    }

    /**
     * The guard is needed because EventBus throws if the same subscriber registers twice.
     */
    public void registerForEvents(){
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }
}
