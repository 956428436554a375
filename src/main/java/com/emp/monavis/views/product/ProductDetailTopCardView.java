/*
 * Fills the header card of a product detail screen from a SAZProduct: its name, brand, rating
 * count, and average rating with a star bar, plus the first product image. init inflates the
 * layout into this view, looks up the child views and sets them all in one pass, so it must run
 * before the card shows any data. Glide loads the image asynchronously using the context kept from
 * the constructor. A placeholder drawable is shown when the URL is null or the load fails.
 */
package com.emp.monavis.views.product;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.emp.domain.graphql_values.ProductImage;
import com.emp.domain.graphql_values.SAZProduct;
import com.emp.monavis.R;
import com.emp.monavis.views.FlexibleRatingBar.FlexibleRatingBar;

import java.util.Locale;

public class ProductDetailTopCardView extends LinearLayout {

    private TextView title;
    private ImageView image;
    private TextView subTitleBrand;
    private TextView averageRating;
    private TextView numberOfRatings;
    private FlexibleRatingBar stars;
    private final Context ctx;


    public ProductDetailTopCardView(Context context) {
        super(context);
        this.ctx = context;
    }

    public ProductDetailTopCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
    }

    public ProductDetailTopCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.ctx = context;
    }

    public void init(SAZProduct product) {

        inflate(getContext(), R.layout.content_product_detail_activity_top_card, this);
        title = (TextView) findViewById(R.id.title);
        image = (ImageView) findViewById(R.id.image);
        numberOfRatings = (TextView) findViewById(R.id.numberOfRatings);
        averageRating = (TextView) findViewById(R.id.averageRating);
        subTitleBrand = (TextView) findViewById(R.id.sub_title_brand);
        subTitleBrand.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        stars = findViewById(R.id.stars);

        title.setText(product.getName());

        try {
            // Shows the count in parentheses, so 12 becomes "(12)"; a NumberFormatException while
            // building it shows "(0)" instead.
            numberOfRatings.setText("(" + product.getAggregateRating().getRatingCount() + ")");
        } catch (NumberFormatException e) {
            numberOfRatings.setText("(0)");
        }

        // A brand that cannot be read leaves the subtitle empty instead of stopping init; one
        // example is the NullPointerException when getBrand() returns null.
        try{
            subTitleBrand.setText(product.getBrand().getName());
        }catch (Exception e){
            subTitleBrand.setText("");
        }
        subTitleBrand.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        // Formats with one decimal in the device locale, so 3.75 shows as "3.8", or as "3,8" where
        // the comma is the decimal separator.
        averageRating.setText(String.format(Locale.getDefault(), "%.1f", product.getAggregateRating().getAverage()));
        // Both separators are checked because the text depends on locale; any average that rounds
        // to zero shows a dash and an empty star bar.
        if (averageRating.getText().equals("0,0") || averageRating.getText().equals("0.0")) {
            averageRating.setText("-");
            stars.setRating(0f);
        } else {
            stars.setRating((float) product.getAggregateRating().getAverage());
        }

        // Only the first image is used; get(0) runs outside the try, so the images list must hold
        // at least one entry.
        String url = ((ProductImage) product.getImages().get(0)).getUrl();
        try {
            if (url != null) {
                RequestOptions myOptions = new RequestOptions()
                        .timeout(300000);
                Glide.with(ctx)
                        .load(url).listener(
                        new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }

                        }
                ).error(
                        Glide.with(ctx).load(R.drawable.image_placeholder)
                )
                        .apply(myOptions)
                        .into(image);
            } else {
                image.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.image_placeholder));
            }
        } catch (Exception e) {

        }
    }
}
