// Stand-in for com.google.android.ump.ConsentRequestParameters (Google User Messaging Platform),
// which is not served here. The consent stand-in needs no settings, so the builder keeps none.
package com.google.android.ump;

public class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static class Builder {

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
