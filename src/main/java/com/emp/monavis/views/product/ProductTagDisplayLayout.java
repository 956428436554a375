/*
 * Renders one group of product tags inside a FlexboxLayout. The group's title is taken from the
 * first tag's type, and below it ListAdapterDescriptionAllergenes creates one child view per tag.
 * Only the constructor that takes items and unicodes fills the view; the other constructors leave
 * those fields null and inflate nothing.
 */
package com.emp.monavis.views.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.emp.domain.graphql_values.SAZUnicodes;
import com.emp.domain.graphql_values.TagItem;
import com.emp.monavis.R;
import com.emp.monavis.adapters.product.ListAdapterDescriptionAllergenes;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;

public class ProductTagDisplayLayout extends LinearLayout {
    private Context context;
    private ArrayList<TagItem> items;
    private ArrayList<SAZUnicodes> unicodes;

    public ProductTagDisplayLayout(Context context, ArrayList<TagItem> items, ArrayList<SAZUnicodes> unicodes) {
        super(context);
        this.context = context;
        this.items = items;
        this.unicodes = unicodes;
        loadView();
    }

    public ProductTagDisplayLayout(Context context) {
        super(context);
    }

    public ProductTagDisplayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductTagDisplayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void loadView() {
        // items must hold at least one tag, since the title is read from items.get(0).
        inflate(context, R.layout.product_tag_display_layout, this);

        ((TextView) findViewById(R.id.tag_layout_title)).setText(items.get(0).getTagType());

        ListAdapterDescriptionAllergenes listAdapterDescriptionAllergenes = new ListAdapterDescriptionAllergenes(context, items, unicodes);
        FlexboxLayout flexboxLayout = findViewById(R.id.listViewdesc);

        // Removes any children the inflated FlexboxLayout already holds before the adapter's views
        // are added.
        flexboxLayout.removeAllViews();
        ViewGroups.addViewsFromAdapter(flexboxLayout, listAdapterDescriptionAllergenes);

        for (int i = 0; i < flexboxLayout.getChildCount(); i++) {
            View itemView = flexboxLayout.getChildAt(i);
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // A flex basis of 0.333 gives each tag about a third of the row's width; the new
            // params replace whatever layout params the adapter's views carried.
            layoutParams.setFlexBasisPercent(0.333f);
            itemView.setLayoutParams(layoutParams);
        }
    }
}
