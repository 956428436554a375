package com.emp.monavis.utils;

import android.app.Activity;
import android.widget.EditText;

import com.emp.monavis.R;

/**
 * Checks a card number typed by the user before it is sent, and explains in a dialog what is
 * wrong with it.
 * A Carrefour loyalty card (type 1) has 19 digits starting with {@link #CARREFOUR_PREFIX}. A
 * Mastercard PASS has 16 digits; in the profile the PASS field carries a three-character prefix
 * that the upload removes, so it holds 19 characters.
 */
public class CardAdmin {

    private static final String CARREFOUR_PREFIX = "913572";
    private static final int CARREFOUR_LENGTH = 19;
    private static final int MASTERCARD_LENGTH = 16;
    private static final int PASS_PREFIX_LENGTH = 3;

    /**
     * Profile form: type 1 is the loyalty card, type 2 the PASS card.
     */
    public static boolean validateCard(int cardType, String number, Activity activity, EditText field) {
        boolean valid = cardType == 1
                ? check(number, CARREFOUR_LENGTH, CARREFOUR_PREFIX, activity)
                : check(number, PASS_PREFIX_LENGTH + MASTERCARD_LENGTH, null, activity);
        if (!valid) {
            field.requestFocus();
        }
        return valid;
    }

    /**
     * Coupon form: cardTypeName is the card type chosen in the card sheet, as shown in the field.
     */
    public static boolean validateCard(EditText field, String cardTypeName, Activity activity) {
        String number = field.getText().toString();
        boolean valid;
        if (cardTypeName.equals(activity.getString(R.string.carrefour_card_no_asterisk))) {
            valid = check(number, CARREFOUR_LENGTH, CARREFOUR_PREFIX, activity);
        } else if (cardTypeName.equals(activity.getString(R.string.card_mastercard))) {
            valid = check(number, MASTERCARD_LENGTH, null, activity);
        } else {
            DialogHelper.CreateDialog(activity, activity.getString(R.string.select_card_type));
            return false;
        }
        if (!valid) {
            field.requestFocus();
        }
        return valid;
    }

    private static boolean check(String number, int length, String prefix, Activity activity) {
        if (number.length() != length || !number.matches("[0-9]+")) {
            DialogHelper.CreateDialog(activity, activity.getString(R.string.invalid_card_number, length));
            return false;
        }
        if (prefix != null && !number.startsWith(prefix)) {
            DialogHelper.CreateDialog(activity, activity.getString(R.string.invalid_card_prefix, prefix));
            return false;
        }
        return true;
    }
}
