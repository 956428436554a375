/*
 * Holds a ShopAdvizorCallback that is set once at construction and returned by getCallback, so the
 * callback travels as a single object.
 */
package com.emp.data.graphql.utils;

import com.emp.data.callbacks.ShopAdvizorCallback;

public class RetryCallback {
    //Attributes
    private ShopAdvizorCallback callback;

    //Constructor
    public RetryCallback(ShopAdvizorCallback callback) {
        this.callback = callback;
    }

    //Getters
    public ShopAdvizorCallback getCallback() {
        return callback;
    }
}
