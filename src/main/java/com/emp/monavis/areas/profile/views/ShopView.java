/*
 * Shows one shop as a bordered card with name, address, extra details, and postal code with town.
 * init can be called again: it removes the previous children and inflates the layout anew.
 */
package com.emp.monavis.areas.profile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.emp.domain.monavis_ws.profile.MonavisShop;
import com.emp.monavis.R;

public class ShopView extends LinearLayout {
    private TextView title;
    private TextView cp;
    private TextView address;
    private TextView additional;
    private Context context;
    private LinearLayout borderLayout;
    private RadioButton radioButton;
    private MonavisShop shop;

    public ShopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public ShopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }

    public ShopView(Context ctx){
        super(ctx);
        this.context=ctx;
    }


    /**
     * With a null shop the text fields keep their layout defaults and the radio button stays
     * visible. The blue border and visibility are still applied.
     */
    public void init(MonavisShop shop){
        this.shop=shop;
        removeAllViews();
        inflate(getContext(), R.layout.shop_view_layout, this);
        title=(TextView)findViewById(R.id.shop_name);
        address=(TextView)findViewById(R.id.shop_address);
        additional=(TextView)findViewById(R.id.shop_complementary);
        cp=(TextView)findViewById(R.id.shop_code_postal);
        borderLayout=(LinearLayout)findViewById(R.id.borderLayout);

        if(shop!=null){
            title.setText(shop.getTienda());
            address.setText(shop.getDireccion());
            additional.setText(shop.getComplementaria());
            cp.setText(shop.getCp()+", "+shop.getLocalidad());

            radioButton=(RadioButton) findViewById(R.id.radioButton);
            // The card only displays the shop, so its selection radio is hidden.
            radioButton.setVisibility(GONE);
        }


        borderLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.blue_border_card));

        setVisibility(VISIBLE);
    }
    public MonavisShop getShop(){
        return shop;
    }

}
