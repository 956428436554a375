/*
 * Shows a savings amount as a euro value formatted for the device locale, inside the
 * money_saved_view layout that every constructor inflates.
 */
package com.emp.monavis.areas.profile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.emp.monavis.R;

import java.text.NumberFormat;
import java.util.Currency;

public class MoneySavedView extends LinearLayout {

    private TextView totalSavings;

    public MoneySavedView(Context context) {
        super(context);
        init();
    }


    public MoneySavedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public MoneySavedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.money_saved_view, this);
        instantiateValues();
    }

    private void instantiateValues(){
        totalSavings = findViewById(R.id.total_savings);
    }

    public void setMoney(String money){
        Currency currency = Currency.getInstance("EUR");
        NumberFormat currentLocaleCurrency = NumberFormat.getCurrencyInstance(getResources().getConfiguration().locale);

        // The currency is forced to euro, while the symbol position and separators still follow
        // the locale.
        currentLocaleCurrency.setCurrency(currency);

        // money must parse as a float; parseFloat throws on a null or non-numeric string. For
        // example, "12.5" under a French locale displays as 12,50 €.
        totalSavings.setText(currentLocaleCurrency.format(Float.parseFloat(money)));
    }
}
