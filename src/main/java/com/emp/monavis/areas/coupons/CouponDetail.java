/*
 * Shows one coupon in full. newInstance stores the coupon JSON under the "data" parameter.
 * onCreateView inflates the layout, looks up the views and wires the buttons, then parses the
 * coupon and fills the views, loading the product thumbnail and bar code images with Glide. The
 * redeem and cancel buttons hand the coupon back as JSON in a "coupon" bundle to the activity's
 * fragment loader, and tapping the zoom area shows the full product image. Finally the description
 * is restyled so the text after its first ':' is bold.
 */
package com.emp.monavis.areas.coupons;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.emp.domain.coupons.MonavisCoupon;
import com.emp.monavis.MonavisFragment;
import com.emp.monavis.R;
import com.emp.monavis.views.widgets.ShopAdvizorButton;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(MonavisFragment.class)
public class CouponDetail extends Hilt_CouponDetail {

    private TextView productDescription;
    private TextView productVolume;
    private ImageView barCode;
    private View myView;
    private ImageView productThumbImage;
    private TextView productTitle;
    private TextView card;
    private TextView shop;
    private TextView brand;
    private TextView productCode;
    private TextView productExpiration;
    private TextView userName;
    private TextView coupon;
    private ShopAdvizorButton btnRetired;
    private ShopAdvizorButton btnAnuled;
    private RelativeLayout zoomLayout;

    private MonavisCoupon monavisCoupon;
    private CouponsViewModel couponsViewModel;

    /**
     * The JSON placed here under "data" is what initData reads back with getParamString.
     */
    public static MonavisFragment newInstance(String data){
        MonavisFragment f = new CouponDetail();
        f.setParamString("data", data);

        return f;
    }

    /**
     * This only looks views up; it must run before initData, which writes into them.
     */
    private void initUi() {
        productDescription = myView.findViewById(R.id.product_descrip);
        productThumbImage = myView.findViewById(R.id.product_img);
        productVolume = myView.findViewById(R.id.product_volume);
        barCode = myView.findViewById(R.id.coupon_codigo_barra);
        productTitle = myView.findViewById(R.id.product_title);
        card = myView.findViewById(R.id.txt_tarjeta_valor);
        shop = myView.findViewById(R.id.txt_hipermercado_valor);
        brand = myView.findViewById(R.id.product_brand);
        productCode = myView.findViewById(R.id.product_code);
        productExpiration = myView.findViewById(R.id.product_expiration);
        userName = myView.findViewById(R.id.txt_user_valor);
        coupon = myView.findViewById(R.id.product_coupon);
        zoomLayout = myView.findViewById(R.id.zoom_layout);
    }

    private void initData() {
        String couponSw = getParamString("data");
        monavisCoupon = new Gson().fromJson(couponSw, MonavisCoupon.class);
        Log.d("WALKIRIA", "COUPON: " + monavisCoupon.toString());

        Glide.with(getActivity())
                .load(monavisCoupon.getProductThumbImage()).timeout(300000).into(productThumbImage);
        productDescription.setText(monavisCoupon.getProductDesc());
        // Formatting with %s turns any value into text, and a null into the word "null".
        productVolume.setText(String.format("%s", monavisCoupon.getProductWeightVolume()));
        Glide.with(getActivity())
                .load(monavisCoupon.getBarCode()).timeout(300000).into(barCode);
        productTitle.setText(monavisCoupon.getProductName());
        card.setText(monavisCoupon.getCard());
        brand.setText(monavisCoupon.getBrandName());
        shop.setText(monavisCoupon.getShop());
        productCode.setText(monavisCoupon.getEan());
        productExpiration.setText(monavisCoupon.getExpiringDate());
        coupon.setText(monavisCoupon.getCoupon());
        userName.setText(couponsViewModel.provideUserName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        myView = inflater.inflate(R.layout.coupon_detail, container, false);

        btnRetired = myView.findViewById(R.id.btnRetired);
        btnAnuled = myView.findViewById(R.id.btnAnuled);

        // Scoped to this fragment as its ViewModelStoreOwner, so it is not shared with the
        // activity.
        couponsViewModel = new ViewModelProvider(this).get(CouponsViewModel.class);

        initUi();

        // The coupon is serialized at click time, so it is the one initData parsed, and the
        // "coupon" key matches what CouponCancel reads.
        btnRetired.setOnClickListener(v1 -> {
            Bundle b = new Bundle();
            b.putString("coupon", new Gson().toJson(monavisCoupon));
            activity.loadFragment("couponRedeemTag", b);
        });

        btnAnuled.setOnClickListener( v2 -> {
            Bundle b = new Bundle();
            b.putString("coupon", new Gson().toJson(monavisCoupon));
            activity.loadFragment("couponCancelTag", b);
        });

        // This is the same view as shop; it is underlined by adding the flag to its existing paint
        // flags.
        TextView hipermercadoTextView = myView.findViewById(R.id.txt_hipermercado_valor);
        hipermercadoTextView.setPaintFlags(hipermercadoTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Shows the full-size product image, not the thumbnail loaded into productThumbImage.
        zoomLayout.setOnClickListener(v3 -> {
            activity.displayImageView(monavisCoupon.getProductFullImage());
        });

        // This runs after initUi and after the view model is set, since it writes into the views
        // and reads the user name.
        initData();

        // Show the part of the description after the first ':' in bold
        TextView coupon_descrip = (TextView) myView.findViewById(R.id.product_descrip);
        try {
            // For "Offre:Deux pour un", "Offre : " stays plain and "Deux pour un" turns bold. Text
            // after a second ':' stays in the bold part, so "a:b:c" shows "a : b:c".
            String[] splited = coupon_descrip.getText().toString().split(":", 2);
            String strLabel = splited[0] + " : ";
            String strLabel2 = splited[1];
            String strLabel3 = strLabel + strLabel2;

            Spannable spannableString3 = new SpannableString(strLabel3);
            // The bold span starts right after the plain label, e.g. at 8 for "Offre : ", and runs
            // to the end.
            spannableString3.setSpan(new StyleSpan(Typeface.BOLD), strLabel.length(), strLabel3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            coupon_descrip.setText(spannableString3);
        } catch (Exception ex) {
            // Reached when there is no text after a ':'. The
            // description is left unstyled.
            coupon_descrip.setText(coupon_descrip.getText().toString());
        }
        return myView;
    }
}
