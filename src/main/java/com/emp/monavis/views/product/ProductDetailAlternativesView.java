/*
 * A paged list of alternative products in the current product's category. init wires up the
 * layout, registers the view on the default EventBus and starts a fresh search. Each page request
 * goes through HomeViewModel, and the answer arrives later as a
 * SAZAlternativeProductsReceivedEvent. The awaitingAlternatives flag is set before each request
 * and cleared by the first event that follows, so later events are ignored until the next request.
 * OFFSET counts the pages requested, so the button can hide once the last page is loaded. EventBus
 * registration is dropped when the view is detached and restored on reattach, once init has run.
 */
package com.emp.monavis.views.product;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.emp.domain.events.AlternativesDataEvent;
import com.emp.domain.events.SAZAlternativeProductsReceivedEvent;
import com.emp.domain.graphql_values.SAZProduct;
import com.emp.monavis.MainActivity;
import com.emp.monavis.R;
import com.emp.monavis.adapters.product.ProductAdapter;
import com.emp.monavis.areas.home.HomeViewModel;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProductDetailAlternativesView extends LinearLayout {

    private MainActivity ctx;
    private RecyclerView recyclerView;
    private ProductAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private String categoryId;
    private ShopAdvizorButton askForMore;
    private ArrayList<SAZProduct> products;
    private HomeViewModel viewModel;
    /**
     * Page number for the next request: resetSearch sets it to 0 and askForMore increments it
     * before sending, so the first request asks for page 1.
     */
    private int OFFSET = 1;
    private volatile boolean awaitingAlternatives;

    public ProductDetailAlternativesView(Context context) {
        super(context);
    }

    public ProductDetailAlternativesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductDetailAlternativesView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void init(SAZProduct product, MainActivity context) {
        Log.d("ALEX", "PRODUCT ALTERNATIVES: ");
        this.ctx = context;
        // The provider is scoped to the activity, so this view shares one HomeViewModel instance
        // with everything else in that activity.
        this.viewModel = new ViewModelProvider(context).get(HomeViewModel.class);

        inflate(getContext(), R.layout.product_detail_recommended_view, this);
        // The check stops EventBus from throwing when the view is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The product must have a category; its id is sent with every page request.
        categoryId = product.getSazCategory().getId();
        recyclerView = findViewById(R.id.recommended_recyclerview);
        askForMore = findViewById(R.id.ask_for_more);
        askForMore.setOnClickListener(v -> askForMore());

        mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        resetSearch();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // ctx is non-null only after init, so a view attached before init stays unregistered until
        // init registers it.
        if (ctx != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Starts over with a new empty list and adapter, then requests the first page right away.
     */
    private void resetSearch() {
        OFFSET = 0;
        products = new ArrayList<>();
        mAdapter = new ProductAdapter(ctx, Glide.with(ctx), products, "productSuggestions");
        recyclerView.setAdapter(mAdapter);
        askForMore();
    }

    public void askForMore() {
        OFFSET++;
        // The UI changes are posted to the UI thread, so they run there whichever thread calls
        // this; disabling the button blocks further taps until a response comes back.
        ctx.runOnUiThread(() -> {
            ctx.showProgressBar(true);
            askForMore.setEnabled(false);
        });
        // Set before the request is sent, so a response that arrives at once is still accepted.
        awaitingAlternatives = true;
        viewModel.callAlternativesData(new AlternativesDataEvent(OFFSET, categoryId));
    }

    @Subscribe
    public void handleSAZAlternativeProductsResponse(SAZAlternativeProductsReceivedEvent event) {
        // Events that arrive when no request is pending, or repeats after the first one, are
        // dropped here.
        if (!awaitingAlternatives) {
            return;
        }
        awaitingAlternatives = false;
        // The layout manager's state is saved before the adapter is replaced and restored
        // afterwards, so the visible scroll position survives the swap.
        Parcelable recyclerViewState = recyclerView.getLayoutManager().onSaveInstanceState();
        ctx.runOnUiThread(() -> {
            ctx.showProgressBar(false);
            // Results are appended to the same list, so the new adapter shows every page loaded so
            // far.
            products.addAll(event.getProducts().getResults());
            mAdapter = new ProductAdapter(ctx, Glide.with(ctx), products, "productSuggestions");
            recyclerView.setAdapter(mAdapter);
            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
            // more pages left: keep the button available
            if (OFFSET < event.getProducts().getPaginationObject().getPages()) {
                // For example, with 3 pages in total the button stays enabled after page 2 and is
                // hidden after page 3, because 3 < 3 is false.
                askForMore.setVisibility(VISIBLE);
                askForMore.setEnabled(true);
            } else {
                askForMore.setVisibility(GONE);
            }
        });
    }
}
