/*
 * Shows a product's reviews: a list of comments with sort options, load-more paging and star
 * filters. init inflates the layout, registers with EventBus and wires the spinner, the load-more
 * button and the star bars. Each reload or new page goes through getData to HomeViewModel as a
 * CommentsDataEvent. Results come back as EventBus events: comment pages are appended by loadData,
 * and star counts become clickable RatingCounter bars in loadRatings. The page number, sort field
 * and order, client-side "certified" filter and selected stars are shared fields that each request
 * reads.
 */
package com.emp.monavis.views.product;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.emp.domain.events.CommentsDataEvent;
import com.emp.domain.events.SAZCommentsResponseEvent;
import com.emp.domain.events.SAZRatingsByProductResponseEvent;
import com.emp.domain.graphql_values.ProductRatingsByStars;
import com.emp.domain.graphql_values.SAZCommentsResult;
import com.emp.domain.graphql_values.SAZCounter;
import com.emp.domain.graphql_values.response_objects.ProductReviewsResponse;
import com.emp.monavis.MainActivity;
import com.emp.monavis.R;
import com.emp.monavis.adapters.product.CommentsAdapter;
import com.emp.monavis.areas.home.HomeViewModel;
import com.emp.monavis.saz.type.Order;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProductDetailOpinionsView extends LinearLayout {
    private RecyclerView recyclerView;
    private CommentsAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private Spinner spinner;
    private ArrayList<SAZCommentsResult> commentsArray;
    private TextView numberOfComments;
    private LinearLayout layoutProgressBars;
    private MainActivity ctx;
    private ShopAdvizorButton askForMore;
    /**
     * Sent with every request and cleared by the first comments response, so only requests made
     * before any reply carry true.
     */
    private boolean firstTime = true;
    /**
     * Page numbers start at 1. resetSearch sets it back to 1, and the load-more button increments
     * it.
     */
    private int CURRENT_PAGE = 1;
    /**
     * Set to 1000 in init until the first response gives the real page count.
     */
    private int maxPage;
    public static final String RATING_VALUE = "ratingValue";
    public static final String CREATED_AT = "createdAt";
    private Order currentOrder = Order.DESC;

    private String currentField = CREATED_AT;
    /**
     * Either empty or "certified". Only the spinner listener sets it, and loadData reads it.
     */
    private String lastOrderBy ="";

    private String ean;
    private HomeViewModel viewModel;
    /**
     * Empty until ratings arrive. While it is empty, getData sends no star filter.
     */
    private ArrayList<RatingCounter> ratingCounters = new ArrayList<>();


    public ProductDetailOpinionsView(Context context) {
        super(context);
    }

    public ProductDetailOpinionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductDetailOpinionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers only after init has set ctx, because the handlers post to ctx. A view
        // reattached after a detach registers again here.
        if(ctx != null && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters on detach so the bus stops delivering to a view that is off screen.
        if(EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    public void init(String ean, MainActivity ctx) {
        Log.d("OkHttp","CALLING INIT");
        // The ViewModel is scoped to the activity, so this view shares it with other screens of
        // the same activity.
        viewModel = new ViewModelProvider(ctx).get(HomeViewModel.class);


        this.ctx = ctx;
        inflate(this.getContext(), R.layout.content_product_detail_opinions, this);

        if(!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        maxPage = 1000;
        firstTime = true;

        this.ean = ean;

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        spinner = (Spinner) findViewById(R.id.sort_spinner);
        numberOfComments = (TextView) findViewById(R.id.number_of_comments);
        layoutProgressBars = (LinearLayout) findViewById(R.id.layout_progress_bars);
        commentsArray = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        askForMore = findViewById(R.id.ask_for_more_opinions);
        // Moves to the next page and disables the button until handleCommentsResponse re-enables
        // it when pages remain. This keeps repeated taps from requesting several pages at once.
        askForMore.setOnClickListener(v -> {

            CURRENT_PAGE++;
            ctx.runOnUiThread(() -> {
                ctx.showProgressBar(true);
                askForMore.setEnabled(false);
            });

            getData();
        });

        layoutProgressBars.removeAllViews();
        layoutProgressBars.invalidate();
        ArrayAdapter<CharSequence>  adapterSort = ArrayAdapter.createFromResource(ctx,
                R.array.sort_array_comments_list, R.layout.spinner_two_lines);

        adapterSort.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        spinner.setAdapter(adapterSort);

        mLayoutManager = new LinearLayoutManager(ctx);
        recyclerView.setLayoutManager(mLayoutManager);


        // None of init's other steps call getData, so the spinner's first reported selection is
        // what starts the first load.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clears the certified filter for every option, so only position 4 turns it on.
                lastOrderBy = "";
                switch (position){
                    case 0:
                        currentField = CREATED_AT;
                        currentOrder = Order.DESC;
                        break;
                    case 1:
                        currentField = CREATED_AT;
                        currentOrder = Order.ASC;
                        break;
                    case 2:
                        currentField = RATING_VALUE;
                        currentOrder = Order.DESC;
                        break;
                    case 3:
                        currentField = RATING_VALUE;
                        currentOrder = Order.ASC;
                        break;
                    case 4:
                        // "certified" is applied on the client in loadData, while this option
                        // stays selected.
                        lastOrderBy = "certified";
                        currentField = CREATED_AT;
                        currentOrder = Order.DESC;
                        break;
                }
                resetSearch();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    protected void resetSearch(){

        // A fresh list is used so that loadData appends the new results to an empty list instead
        // of the old ones.
        commentsArray = new ArrayList<>();
        CURRENT_PAGE = 1;
        getData();
        Log.d("OkHttp","RESET SEARCH");
    }

    private void getData(){
        ctx.runOnUiThread(() -> ctx.showProgressBar(true));
        ArrayList<Integer> ratings = new ArrayList<>();
        if(ratingCounters.size()!=0){

            for(int i=0; i<ratingCounters.size();i++ ){
                if(ratingCounters.get(i).isSelected()){
                    // A counter's name is its star number as text. Because ratingCounters is
                    // reversed in loadRatings, choosing 5 and 4 stars sends [5, 4]. If nothing is
                    // selected, null is sent, meaning no star filter.
                    ratings.add(new Integer(ratingCounters.get(i).getName()));
                }
            }

            if(ratings.size()==0){
                ratings = null;
            }
        }else{
            ratings = null;
        }
        System.out.println("OkHttp "+" ProductDetailOpinionsView "+" GENERATING EVENT: CommentsDataEvent");
        viewModel.callCommentsData(new CommentsDataEvent(ean, currentOrder.rawValue(), currentField, CURRENT_PAGE, firstTime, ratings));
    }

    private void loadRatings(ProductRatingsByStars ratingsByStars) {
        ctx.runOnUiThread(() -> {
            ArrayList<SAZCounter> stars = ratingsByStars.getCounters();
            layoutProgressBars.removeAllViews();
            // A plain View goes in first, ahead of the five bars.
            layoutProgressBars.addView(new View(ctx));
            ratingCounters = new ArrayList<>();
            // Builds exactly five bars for stars 1 to 5. A star missing from the response gets a
            // 0.0 ratio, so the bar still shows.
            for(int i=1; i<6;i++) {
                SAZCounter sazCounter = isInCounters(stars,i);
                RatingCounter ratingCounter;
                if (sazCounter!=null) {
                    ratingCounter = new RatingCounter(ctx, sazCounter.getName(), sazCounter.getRatio());

                } else {
                    ratingCounter = new RatingCounter(ctx, i+"", 0.0D);
                }
                // Each click toggles that bar's selection and restarts from page 1 with the new
                // star filter.
                final RatingCounter finalRatingCounter = ratingCounter;
                ratingCounter.setOnClickListener(v ->{
                    finalRatingCounter.reactToClick();
                    ctx.runOnUiThread(() -> ctx.showProgressBar(true));
                    resetSearch();
                });
                ratingCounters.add(ratingCounter);
            }

            // Reversed so that 5 stars is listed and added first.
            Collections.reverse(ratingCounters);
            for(RatingCounter ratingCounter:ratingCounters){

                layoutProgressBars.addView(ratingCounter);
                ratingCounter.setVisibility(VISIBLE);
            }

            layoutProgressBars.invalidate();
            layoutProgressBars.requestLayout();
        });
    }

    private void loadData(ProductReviewsResponse reviews) {
        // The scroll position is saved before the adapter is replaced and restored afterwards, so
        // loading more pages does not jump the list back to the top.
        Parcelable recyclerViewState = recyclerView.getLayoutManager().onSaveInstanceState();
        // The count comes from the server's pagination, so with the certified filter on it can be
        // higher than the number of comments shown.
        numberOfComments.setText(String.format("%d %s", reviews.getPagination().getCount(),ctx.getString(R.string.comments)));
        maxPage  = reviews.getPagination().getPages();
        for(int i=0; i<reviews.getResults().size();i++) {
            // Filters results while the certified option is selected, including later pages.
            if(lastOrderBy.equals("certified")){
                if(reviews.getResults().get(i).getComment().isCertified()) {
                    commentsArray.add(reviews.getResults().get(i));
                }
            }else {
                commentsArray.add(reviews.getResults().get(i));
            }
        }


        ctx.runOnUiThread(() ->  {
            ctx.showProgressBar(false);
            adapter = new CommentsAdapter(ctx, Glide.with(ctx), commentsArray);
            recyclerView.setAdapter(adapter);
            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        });
    }

    private SAZCounter isInCounters(ArrayList<SAZCounter> counters, int index){
        for(SAZCounter counter :  counters){
            // Star names are parsed as integers. A non-numeric name throws NumberFormatException.
            if(Integer.parseInt(counter.getName())==index){
                return counter;
            }
        }
        return null;
    }
    @Subscribe
    public void handleCommentsResponse(SAZCommentsResponseEvent event) {
        firstTime=false;
        ctx.runOnUiThread(()-> {
            loadData(event.productReviewsResponse);
            // The button is re-enabled only when pages remain. For example, with 3 pages it stays
            // disabled after page 3 loads.
            if(maxPage> CURRENT_PAGE) askForMore.setEnabled(true);
        });
    }

    @Subscribe
    public void handleRatingsResponse(SAZRatingsByProductResponseEvent event) {
        // Forwards the star counts to loadRatings, which does its own work on the UI thread.
        loadRatings(event.getRatingsByStars());
    }


}
