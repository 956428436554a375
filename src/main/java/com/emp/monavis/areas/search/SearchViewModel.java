/*
 * Holds search screen state. It returns the user's stored categories, starts a product search
 * through GetGraphQLValues, and, while subscribed to the default EventBus, republishes each
 * received product list through sazProductListReady. Callers must call registerForEvents() before
 * results can arrive and unregisterFromEvents() when done.
 */
package com.emp.monavis.areas.search;

import dagger.hilt.android.lifecycle.HiltViewModel;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.emp.domain.events.SAZProductListReceivedEvent;
import com.emp.domain.graphql_values.GetGraphQLValues;
import com.emp.domain.graphql_values.ShopAdvizorCategory;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@HiltViewModel
public class SearchViewModel extends ViewModel {

    private final GetUserPreferencesValues getUserpreferencesValues;
    private final GetGraphQLValues getGraphQLValues;

    private MutableLiveData _sazProductListReady = new MutableLiveData();

    /**
     * The same object as _sazProductListReady, exposed as read-only LiveData.
     */
    public LiveData sazProductListReady = _sazProductListReady;

    @Inject
    public SearchViewModel(final GetUserPreferencesValues getUserpreferencesValues,
                           final GetGraphQLValues getGraphQLValues) {
        this.getUserpreferencesValues = getUserpreferencesValues;
        this.getGraphQLValues = getGraphQLValues;
    }

    public ArrayList<ShopAdvizorCategory> provideCategories() {
        return getUserpreferencesValues.getCategories();
    }

    public void searchProducts(Bundle arguments) {
        String code = "";
        // A null Bundle throws here and the exception is swallowed, so code stays empty; a missing
        // key makes getString return null instead.
        try {
            code = arguments.getString("code");
        } catch (Exception e) {
        }
        getGraphQLValues.performSearch(code, 1);
    }

    @Subscribe
    public void handleListOfProductsAcquiredEvent(SAZProductListReceivedEvent event) {
        // postValue lets this run off the main thread; observers get the latest value on the main
        // thread.
        _sazProductListReady.postValue(event.getProductListResponse());
    }

    public void unregisterFromEvents(){
        EventBus.getDefault().unregister(this);
    }

    public void registerForEvents() {
        // The check skips a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
