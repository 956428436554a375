/*
 * Shows a coupon's product title, volume, brand and thumbnail as a header. The constructors
 * inflate nothing; init inflates the layout, finds the child views, fills them from the coupon and
 * loads the image with Glide.
 */
package com.emp.monavis.views.coupons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.emp.domain.coupons.MonavisCoupon;
import com.emp.monavis.R;

public class CouponTopView extends LinearLayout {

    private ImageView productImage;
    private TextView productVolume;
    private TextView productBrand;
    private TextView productTitle;


    public CouponTopView(Context context) {
        super(context);
    }

    public CouponTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CouponTopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void init(MonavisCoupon coupon) {

        // Each call inflates again, so calling init twice adds a second copy of the layout under
        // this view.
        inflate(this.getContext(), R.layout.coupon_top_view_layout, this);

        productTitle = findViewById(R.id.product_title);
        productVolume = findViewById(R.id.product_volume);
        productBrand = findViewById(R.id.product_brand);
        productImage = findViewById(R.id.product_img);

        productTitle.setText(coupon.getProductName());
        productVolume.setText(coupon.getProductWeightVolume());
        productBrand.setText(coupon.getBrandName());

        // Glide loads the thumbnail asynchronously; the timeout is 300000 ms, which is five
        // minutes.
        Glide.with(getContext()).load(coupon.getProductThumbImage())
                .timeout(300000)
                .into(productImage);

    }
}
