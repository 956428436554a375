/*
 * Builds the product detail tab strip with three tabs (composition, opinions and alternatives),
 * each paired with a panel view from the inflated layout. init must be called once before any
 * other method: it stores the product data and activity, wires each tab's click listener, and
 * finally clicks the composition tab so that panel opens first. Every tab click runs
 * disableAllTabs to hide all three panels and reset the tabs. It then enables and locks the chosen
 * tab, shows its panel and initialises that panel again with the stored data.
 */
package com.emp.monavis.views.product;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.emp.domain.graphql_values.NutritionContentRangeRules;
import com.emp.domain.graphql_values.SAZLocalizedMessage;
import com.emp.domain.graphql_values.SAZProduct;
import com.emp.domain.graphql_values.SAZUnicodes;
import com.emp.monavis.MainActivity;
import com.emp.monavis.R;
import com.emp.monavis.views.widgets.TabWidget;

import java.util.ArrayList;

public class ProductDetailTabView extends LinearLayout {

    private TabWidget
            tabComposition,
            tabOpinions,
            tabAlternatives;
    private ProductDetailCompositionView productDetailCompositionView;
    private ProductDetailOpinionsView productDetailOpinionsView;
    private ProductDetailAlternativesView productDetailAlternativesView;
    private MainActivity activity;
    /**
     * The rules, messages and unicodes are kept only to be passed to the composition panel each
     * time its tab is selected.
     */
    private ArrayList<NutritionContentRangeRules> contentRangeRules;
    private ArrayList<SAZLocalizedMessage> localizedMessages;
    private ArrayList<SAZUnicodes> unicodes;
    private SAZProduct product;

    public ProductDetailTabView(Context context) {
        super(context);
    }

    public ProductDetailTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductDetailTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(SAZProduct product, ArrayList<NutritionContentRangeRules> contentRangeRules,
                     ArrayList<SAZLocalizedMessage> localizedMessages,
                     ArrayList<SAZUnicodes> unicodes, MainActivity activity) {
        this.activity = activity;
        this.contentRangeRules = contentRangeRules;
        this.localizedMessages = localizedMessages;
        this.unicodes = unicodes;
        this.product = product;
        inflate(getContext(), R.layout.content_product_detail_tabs, this);

        tabComposition = findViewById(R.id.tab_composition);
        tabComposition.init(activity.getString(R.string.composition));
        tabComposition.setEnabled(true);

        tabOpinions = findViewById(R.id.tab_opinions);
        tabOpinions.init(activity.getString(R.string.opinion));

        tabAlternatives = findViewById(R.id.tab_alternatives);
        tabAlternatives.init(activity.getString(R.string.alternatives));

        productDetailAlternativesView = findViewById(R.id.product_detail_alternatives_view);
        productDetailOpinionsView = findViewById(R.id.product_detail_opinions_view);
        productDetailCompositionView = findViewById(R.id.product_detail_composition_view);
        productDetailCompositionView.setVisibility(VISIBLE);


        // Making the active tab unclickable keeps a second tap from rebuilding its panel;
        // disableAllTabs makes every tab clickable again when another tab is chosen.
        tabAlternatives.setOnClickListener(e -> {
            disableAllTabs();
            tabAlternatives.setEnabled(true);

            productDetailAlternativesView.setVisibility(VISIBLE);
            tabAlternatives.setClickable(false);
            productDetailAlternativesView.init(product, activity);
        });

        tabOpinions.setOnClickListener(e -> {
            disableAllTabs();
            tabOpinions.setEnabled(true);
            productDetailOpinionsView.setVisibility(VISIBLE);
            tabOpinions.setClickable(false);
            // The opinions panel receives only the product's EAN, not the whole product.
            productDetailOpinionsView.init(product.getEan(), activity);
        });

        tabComposition.setOnClickListener(e -> {
            disableAllTabs();
            tabComposition.setEnabled(true);
            tabComposition.setClickable(false);
            productDetailCompositionView.setVisibility(VISIBLE);
            productDetailCompositionView.init(product, contentRangeRules, localizedMessages, unicodes, activity);

        });
        // performClick invokes the listener directly, so composition is selected and its panel
        // initialised without a touch; through disableAllTabs this also calls
        // showProgressBar(true).
        tabComposition.performClick();

    }

    /**
     * Resets all three tabs to disabled and clickable and hides all three panels, so a click
     * listener only has to enable one tab and show one panel. It relies on the fields set in init
     * and also asks the activity to show its progress bar.
     */
    public void disableAllTabs() {
        activity.showProgressBar(true);
        tabOpinions.setEnabled(false);
        tabComposition.setEnabled(false);
        tabAlternatives.setEnabled(false);

        tabOpinions.setClickable(true);
        tabComposition.setClickable(true);
        tabAlternatives.setClickable(true);

        productDetailCompositionView.setVisibility(GONE);
        productDetailAlternativesView.setVisibility(GONE);
        productDetailOpinionsView.setVisibility(GONE);
    }
}
