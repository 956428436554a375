/*
 * Connects the event bus to LiveData. The view model registers itself on the default EventBus when
 * constructed and unregisters in onCleared. Each SAZProductListReceivedEvent has its response
 * posted to sazPageProductListReady. searchProducts passes a query and a page number to
 * getGraphQLValues.performSearch.
 */
package com.emp.monavis.areas.search;

import dagger.hilt.android.lifecycle.HiltViewModel;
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
public class SearchResultsViewModel extends ViewModel {
    private final GetUserPreferencesValues getUserpreferencesValues;

    private final GetGraphQLValues getGraphQLValues;

    private MutableLiveData _sazPageProductListReady;
    /**
     * The same object as _sazPageProductListReady, exposed as read-only LiveData.
     */
    public  LiveData sazPageProductListReady;

    @Inject
    public SearchResultsViewModel(
            GetUserPreferencesValues getUserpreferencesValues,
            GetGraphQLValues getGraphQLValues)
    {
        this._sazPageProductListReady  = new MutableLiveData();
        this.sazPageProductListReady = this._sazPageProductListReady;

        this.getUserpreferencesValues = getUserpreferencesValues;
        this.getGraphQLValues = getGraphQLValues;

        // EventBus throws when an object registers twice, so registration is checked first.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }



    public ArrayList<ShopAdvizorCategory> provideCategories()
    {
        return getUserpreferencesValues.getCategories();
    }



    public void searchProducts(String startWithLetters, int page){
        getGraphQLValues.performSearch(startWithLetters, page);
    }

    @Override
    protected void onCleared()
    {
        EventBus.getDefault().unregister(this);
        super.onCleared();
    }

    @Subscribe
    public void handleListOfProductsAcquiredEvent(SAZProductListReceivedEvent cpe)
    {
        // postValue can be called from any thread and delivers the value on the main thread.
        _sazPageProductListReady.postValue(cpe.getProductListResponse());
    }
}
