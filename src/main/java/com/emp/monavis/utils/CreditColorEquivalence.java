package com.emp.monavis.utils;

import android.graphics.Color;

/**
 * Colour of a credit amount, from the app's palette: the more credits, the warmer the colour.
 */
public class CreditColorEquivalence {

    /**
     * Up to 50 credits blue, up to 100 purple, above that pink. For example 12.5 gives blue and
     * 150 gives pink.
     */
    public static int GetCreditColor(float credits) {
        if (credits <= 50) {
            return Color.parseColor("#0D64A9");
        } else if (credits <= 100) {
            return Color.parseColor("#C84FA9");
        }
        return Color.parseColor("#E54ABF");
    }
}
