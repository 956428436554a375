/*
 * Builds one horizontal product carousel for a home section. The constructor inflates the layout
 * and hides the header, and init fills it with a shuffled selection of at most eight products
 * through a ProductAdapter, then shows the header and hides the loading shimmer. init stores the
 * section and the activity, which reDrawProducts later reuses to rebuild the adapter over the same
 * product list, so init must run first. The id passed in is kept only to be read back through
 * getCustomId.
 */
package com.emp.monavis.views.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.emp.domain.graphql_values.custom_objects.home.SAZHomeSection;
import com.emp.monavis.MainActivity;
import com.emp.monavis.R;
import com.emp.monavis.adapters.product.ProductAdapter;
import com.emp.monavis.areas.home.HomeFragment;
import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView;

import java.util.ArrayList;
import java.util.Collections;

public class HomeSAZCarousel extends LinearLayout {
    private final Context ctx;
    private GravitySnapRecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ProductAdapter adapter;
    private SAZHomeSection sazHomeSection;
    private TextView seeAll;
    private TextView title;
    private MainActivity activity;
    private String id;
    private View shimmerLayout;

    public HomeSAZCarousel(Context context, String idCarousel) {
        super(context);
        this.ctx = context;
        this.createView();
        this.id = idCarousel;
    }

    public String getCustomId() {
        return id;
    }

    private void createView() {
        inflate(getContext(), R.layout.content_saz_section_home, this);
        recyclerView = findViewById(R.id.first_section_recyclerview_home);
        seeAll = findViewById(R.id.right_text_first_section_saz_home);
        title = findViewById(R.id.left_text_first_section_saz_home);
        shimmerLayout = findViewById(R.id.shimmer_layout_first_carousel);
        // Title and see-all stay hidden until init supplies the section data.
        seeAll.setVisibility(GONE);
        title.setVisibility(GONE);


    }

    public HomeSAZCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;

    }

    public HomeSAZCarousel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.ctx = context;

    }

    public void init(SAZHomeSection sazCustomObject, HomeFragment fragment, MainActivity mainActivity) {
        activity = mainActivity;

        sazHomeSection = sazCustomObject;

        title.setVisibility(VISIBLE);
        seeAll.setVisibility(VISIBLE);
        title.setText(sazCustomObject.getSectionTitle());

        // With a recycler 1000 px wide, each item gets 900 px, which leaves 100 px where the next
        // item shows.
        layoutManager = new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                // Lets the items be 90% of the recycler view width
                lp.width = (int) (getWidth() * 0.9);
                return true;
            }
        };

        // Shuffles the section's own list in place, so the object passed in sees the new order
        // too.
        Collections.shuffle(sazCustomObject.getProducts());

        // Keeps the first eight after shuffling: 12 products become 8 random ones, while 5
        // products all stay; either way they are copied into a fresh ArrayList stored back on the
        // section.
        if (sazCustomObject.getProducts().size() > 8) {
            sazCustomObject.setProducts(new ArrayList<>(sazCustomObject.getProducts().subList(0, 8)));
        } else {
            sazCustomObject.setProducts(new ArrayList<>(sazCustomObject.getProducts()));
        }

        recyclerView.setLayoutManager(layoutManager);
        adapter = new ProductAdapter(activity, Glide.with(activity.getApplicationContext()), sazCustomObject.getProducts(), "homeSAZCarousel");
        recyclerView.setAdapter(adapter);
        fragment.taskCompleted(1);
        shimmerLayout.setVisibility(GONE);
    }

    /**
     * Reuses the shuffled and trimmed list that init stored, so the items keep the same order.
     * Needs init to have set activity and sazHomeSection.
     */
    public void reDrawProducts() {
        adapter = new ProductAdapter(activity, Glide.with(activity.getApplicationContext()), sazHomeSection.getProducts(), "homeSAZCarousel");
        recyclerView.setAdapter(adapter);
    }
}
