/*
 * Assembles the product detail screen from a header card and the tab section. init inflates the
 * layout and fills the top card with the product. It makes a tap on the card open the activity's
 * ranking detail with the product's average rating. It then scrolls the nested scroll view back to
 * the top and passes the product, rule lists and activity on to the tab view.
 */
package com.emp.monavis.views.product;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.emp.domain.graphql_values.NutritionContentRangeRules;
import com.emp.domain.graphql_values.SAZLocalizedMessage;
import com.emp.domain.graphql_values.SAZProduct;
import com.emp.domain.graphql_values.SAZUnicodes;
import com.emp.monavis.MainActivity;
import com.emp.monavis.R;

import java.util.ArrayList;

public class ProductDetailView extends LinearLayout {

    private ProductDetailTopCardView productDetailTopCardView;
    private NestedScrollView scrollView;
    private ProductDetailTabView productDetailTabView;
    private ImageView heart;
    private LottieAnimationView heartAnimation;
    private LottieAnimationView heartAnimationOff;

    public ProductDetailView(Context context) {
        super(context);
    }

    public ProductDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(SAZProduct product, ArrayList<NutritionContentRangeRules> contentRangeRules,
                     ArrayList<SAZLocalizedMessage> localizedMessages, ArrayList<SAZUnicodes> unicodes,
                     MainActivity activity, boolean showNotificationBubble) {
        inflate(getContext(), R.layout.content_product_detail_activity, this);
        productDetailTopCardView = findViewById(R.id.product_detail_top_card_view);
        productDetailTopCardView.init(product);
        // The average is read from the product when the card is tapped, not when init runs.
        productDetailTopCardView.setOnClickListener(e -> activity.showRankingDetail(product.getAggregateRating().getAverage()));

        scrollView = findViewById(R.id.nested_scroll_view);
        // Scrolling to (0, 0) puts the header card at the top of the visible area when the content
        // is first shown.
        scrollView.scrollTo(0, 0);

        productDetailTabView = findViewById(R.id.product_detail_tab_view);
        productDetailTabView.init(product, contentRangeRules, localizedMessages, unicodes, activity);
    }
}
