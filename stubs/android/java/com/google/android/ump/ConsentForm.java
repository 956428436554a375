// Stand-in for com.google.android.ump.ConsentForm (Google User Messaging Platform), which is not
// served here. Only the dismissal listener that the app passes is declared.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        /** Called with null when the form was dismissed or not needed. */
        void onConsentFormDismissed(FormError error);
    }
}
