/*
 * Shows paged search results. The first page arrives in the arguments as JSON under
 * "productListResponse", with the query under "code", and is shown in a RecyclerView through a
 * ProductAdapter that shares productList. Scrolling near the end requests
 * productListResponse.getNextPage() from the view model and detaches the scroll listener. The
 * LiveData observer then appends the page, notifies the adapter and reattaches the listener. The
 * root view is cached in mView and firstTime guards setup, so returning to a reused instance
 * neither reparses nor re-appends; the back arrow resets both the flag and the list.
 */
package com.emp.monavis.areas.search;

import com.emp.monavis.MonavisFragment;
import android.animation.LayoutTransition;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.emp.domain.graphql_values.SAZProduct;
import com.emp.domain.graphql_values.response_objects.ProductListResponse;
import com.emp.monavis.R;
import com.emp.monavis.adapters.product.ProductAdapter;
import com.emp.monavis.views.bottom_bar.BottombarController;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.emp.monavis.views.widgets.ShopAdvizorButton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.Gson;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(MonavisFragment.class)
public class SearchResultsFragment extends Hilt_SearchResultsFragment {
    /**
     * Root view kept across onCreateView calls, so a reused instance returns the same view with
     * its list state.
     */
    View mView;
    private SearchResultsViewModel searchResultsViewModel;

    /** Generic Top Bar */
    private GenericTopBar genericTopBar;

    private TextView searchString;

    private TextView totalProducts;

    private View uiNoResultsContainer;

    private View uiNoResultsText;

    private ArrayList<SAZProduct> productList;

    private RecyclerView.OnScrollListener myScrollListener;

    private ProductAdapter adapter;

    private RecyclerView mRecyclerView;

    private LinearLayoutManager mLayoutManager;

    /**
     * Page size. A last page holding fewer items leaves a count that is not a multiple of this
     * value, which stops paging.
     */
    private int  PRODUCTS_LIMIT = 30;

    /**
     * Starts below any valid position, so the first position that passes the threshold always
     * counts as new.
     */
    private int lastFirstVisibleItem = -10;

    /**
     * Set when a page request is sent and cleared when the observer receives the response.
     */
    private boolean isRequestPending = false;

    private LinearLayout deleteProductsLayout;

    private ShopAdvizorButton deleteProducts;

    private View emptyFavourites;

    private String originalSearch;

    /**
     * The most recent page response; its getNextPage value drives the next request.
     */
    private ProductListResponse productListResponse;

    private boolean firstTime = true;

    public SearchResultsFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // If inflation throws, the exception is printed, mView stays null and null is returned.
        try
        {
            if (mView == null)
            {
                mView = inflater.inflate(R.layout.search_results_fragment, container, false);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        searchResultsViewModel = new ViewModelProvider(this)
                .get(SearchResultsViewModel.class);

        genericTopBar = view.findViewById(R.id.generic_top_bar);

        searchString = view.findViewById(R.id.search_string);
        totalProducts = view.findViewById(R.id.number_of_results);
        uiNoResultsContainer = view.findViewById(R.id.no_results);
        uiNoResultsText = view.findViewById(R.id.no_results_text);

        activity.getBottombarController().highlightSection(activity, BottombarController.BottomBarSection.None);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.search_results_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(mLayoutManager);

        final ViewGroup transionsContainer = view.findViewById(R.id.father_layout);
        // LayoutTransition leaves CHANGING off by default; enabling it also animates size changes
        // inside father_layout.
        transionsContainer.getLayoutTransition()
            .enableTransitionType(LayoutTransition.CHANGING);

        if(firstTime)
        {
            firstTime =false;
            productList = new ArrayList<>();
            activity.showProgressBar(false);
            final AdView mAdView = view.findViewById(R.id.adView);
            // The ad loads only if consent allows ads, and only after MobileAds initialization
            // completes, since loadAd runs in the completion callback.
            if (activity.getConsentInformation().canRequestAds())
            {
                MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        mAdView.loadAd(adRequest);
                    }
                });
            }
            configureResultsFromSearch();
        }
    }

    private void configureResultsFromSearch()
    {

        genericTopBar.init(getString(R.string.search_results), activity);
        genericTopBar.showBackArrow();
        // Resetting firstTime makes a reused instance rebuild on return, and clearing productList
        // stops the first page from being appended a second time.
        genericTopBar.getBackArrow().setOnClickListener((v) -> {firstTime = true; activity.onBackPressed(); productList.clear();});

        // For each response, the progress bar stops, the pending flag clears, productListResponse
        // is replaced so getNextPage advances, and the products are appended to the list the
        // adapter shows.
        searchResultsViewModel.sazPageProductListReady.observe(this, result -> {

            if (result != null)
            {
                activity.showProgressBar(false);

                isRequestPending = false;

                productListResponse = (ProductListResponse) result;
                productList.addAll(productListResponse.getProducts());
                adapter.notifyDataSetChanged();

                // Set the scroll
                mRecyclerView.setOnScrollListener(myScrollListener);
            }
        });

        // Parses the first page that SearchFragment serialized; the query under "code" is reused
        // for every later page request.
        productListResponse = (ProductListResponse) new Gson().fromJson(getArguments().getString("productListResponse"), ProductListResponse.class);
        originalSearch = getArguments().getString("code");

        // For example, the query shoes is shown as "shoes" with quotes, and a count of 42 is shown
        // as 42 followed by the products string.
        searchString.setText(String.format("\"%s\"", originalSearch));
        totalProducts.setText(String.format("%d %s",
                productListResponse.getCount(), getString(R.string.products)));

        productList.addAll(productListResponse.getProducts());

        // The adapter holds the same productList object, so later addAll calls followed by
        // notifyDataSetChanged show the new rows.
        adapter = new ProductAdapter(
                activity,
                Glide.with(activity),
                productList,
                "searchFragment");

        mRecyclerView.setAdapter(adapter);

        myScrollListener = new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);

                int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                // The request fires when the first visible position reaches itemCount minus 30. For
                // example, with 60 items it fires at position 30. A position fires once, and only
                // when it is higher than the last one that fired.
                if (firstVisibleItem >= (adapter.getItemCount() - PRODUCTS_LIMIT) &&
                        lastFirstVisibleItem < firstVisibleItem )
                {
                    lastFirstVisibleItem = firstVisibleItem;

                    // A request goes out only when none is pending, the item count is a whole
                    // number of pages and a next page exists (not -1). For example, 60 items gives
                    // 60 % 30 == 0 and requests a page, while 45 items requests nothing.
                    if (!isRequestPending)
                        if(adapter.getItemCount() % PRODUCTS_LIMIT == 0 && productListResponse.getNextPage() != -1)
                        {
                            // Detached until the observer reattaches it, so no scroll events are
                            // handled while the page loads.
                            mRecyclerView.setOnScrollListener(null);
                            isRequestPending = true;

                            activity.showProgressBar(true);
                            Log.d("WALKIRIA", "ASKING FOR PAGE: " + productListResponse.getNextPage());
                            searchResultsViewModel.searchProducts(originalSearch, productListResponse.getNextPage());
                        }
                }
            }
        };

        // Set the scroll
        mRecyclerView.setOnScrollListener(myScrollListener);
    }

    /**
     * Empties productList, the same list object the adapter displays.
     */
    public void removeAllFromFavourites()
    {
        productList.clear();
    }

    public View getDeleteLayout()
    {
        return deleteProductsLayout;
    }
}
