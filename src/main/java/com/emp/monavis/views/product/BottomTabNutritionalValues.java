/*
 * A product-detail panel that shows a composition text and one NutritionalBar per nutrient. init
 * clears the panel and shows or hides the composition text. It then matches each nutrient content
 * of the product by code against the components of the first range-rules entry, and builds a bar
 * for each match. The array field records the bars built in the current call, so each component
 * code gets at most one bar even when contents repeat.
 */
package com.emp.monavis.views.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.emp.domain.graphql_values.NutritionContentRangeRules;
import com.emp.domain.graphql_values.ProductComposition;
import com.emp.domain.graphql_values.SAZComponent;
import com.emp.domain.graphql_values.SAZContent;
import com.emp.domain.graphql_values.SAZNutritionInformation;
import com.emp.monavis.R;

import java.util.ArrayList;

public class BottomTabNutritionalValues extends LinearLayout {

    Context ctx;
    /**
     * Stays null until the first init assigns it, which is what lets init inflate the layout only
     * on its first call.
     */
    private LinearLayout nutritionalPanel;
    private TextView composition;

    private ArrayList<NutritionalBar> array;

    public BottomTabNutritionalValues(Context context) {
        super(context);
        ctx = context;
    }

    public BottomTabNutritionalValues(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
    }

    public BottomTabNutritionalValues(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ctx = context;
    }

    public void init(SAZNutritionInformation nutritionInformation, ProductComposition compositionText, ArrayList<NutritionContentRangeRules> range) {

        if(nutritionalPanel == null) {
            inflate(getContext(), R.layout.bottom_tab_nutritional_values_details_layout, this);
        }
        composition = findViewById(R.id.composition_text);
        composition.setText("");
        nutritionalPanel = findViewById(R.id.nutritional_values_panel);
        // removeAllViewsInLayout does not request a layout by itself, so the invalidate and
        // requestLayout that follow are needed to redraw the emptied panel.
        nutritionalPanel.removeAllViewsInLayout();
        nutritionalPanel.invalidate();
        nutritionalPanel.requestLayout();
        // A fresh list on every call, so duplicates are checked only against bars added during
        // this call.
        array = new ArrayList<>();
        NutritionalBar nutritionalBar;

        // The text is shown only when the whole chain is non-null; otherwise the view is set to
        // GONE so it takes no space.
        if(compositionText != null
                && compositionText.getMeasureInformation() != null
                && compositionText.getMeasureInformation().getText() != null) {
            composition.setText(compositionText.getMeasureInformation().getText());
            composition.setVisibility(View.VISIBLE);
        } else {
            composition.setVisibility(View.GONE);
        }

        // range must hold at least one entry whenever there are contents, because range.get(0) is
        // read for each content with no size check.
        if(nutritionInformation != null && nutritionInformation.getContents() != null) {
            // For each content
            for(SAZContent content : nutritionInformation.getContents()) {
                // only the first rules entry is used
                NutritionContentRangeRules rulesSingle = range.get(0);
                if(rulesSingle != null) {
                    // For each component in the range list, take the information
                    for(SAZComponent component : rulesSingle.getComponents()) {
                        // If the code matches the one of the content information
                        if (component.getCode().equals(content.getCode())) {
                            // For example, if two contents share code X, the first one creates a
                            // bar and the second is skipped because alreadyInArray finds X.
                            if(!alreadyInArray(component.getCode())) {
                                // Instantiate the bar
                                nutritionalBar = new NutritionalBar(ctx, component, content, rulesSingle);
                                nutritionalPanel.addView(nutritionalBar);
                                array.add(nutritionalBar);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A linear scan that compares component codes with the bars built so far in this call.
     */
    private boolean alreadyInArray(String code) {
        for(NutritionalBar existing : array) {
            if(existing.getComponent().getCode().equals(code)) {
                return true;
            }
        }
        return false;
    }
}
