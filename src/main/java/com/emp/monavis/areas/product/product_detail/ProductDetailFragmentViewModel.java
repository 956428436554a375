/*
 * Supplies product-detail rendering data straight from user preferences. Each provide method calls
 * GetUserPreferencesValues synchronously on the caller's thread every time and returns its list
 * unchanged, with nothing cached here. ProductDetailFragment calls all three while building its
 * view, so what they return is exactly what ProductDetailView receives.
 */
package com.emp.monavis.areas.product.product_detail;

import dagger.hilt.android.lifecycle.HiltViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.emp.domain.graphql_values.GetGraphQLValues;
import com.emp.domain.graphql_values.NutritionContentRangeRules;
import com.emp.domain.graphql_values.SAZLocalizedMessage;
import com.emp.domain.graphql_values.SAZUnicodes;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import java.util.ArrayList;

import javax.inject.Inject;

@HiltViewModel
public class ProductDetailFragmentViewModel extends ViewModel {


    private MutableLiveData _sazPageProductListReady = new MutableLiveData<>();
    public LiveData sazPageProductListReady = _sazPageProductListReady;

    private final GetUserPreferencesValues getUserpreferencesValues;
    private final GetGraphQLValues getGraphQLValues;

    //Constructor
    @Inject
    public ProductDetailFragmentViewModel(
            GetUserPreferencesValues getUserpreferencesValues,
            GetGraphQLValues getGraphQLValues
    ) {
        this.getUserpreferencesValues = getUserpreferencesValues;
        this.getGraphQLValues = getGraphQLValues;
    }

    /**
     * Returns the nutrition content rules from preferences as they are, including null if the
     * store returns null.
     */
    public ArrayList<NutritionContentRangeRules> provideContentChangeRules() {
        return this.getUserpreferencesValues.getNutritionContentRules();
    }

    /**
     * Reads the localized messages from preferences on every call, so a change in the store shows
     * up on the next call.
     */
    public ArrayList<SAZLocalizedMessage> provideLocalizedMessages() {
        return this.getUserpreferencesValues.getLocalizedMessages();
    }

    /**
     * The unicode list is whatever the preference store's getFonts returns.
     */
    public ArrayList<SAZUnicodes> provideUnicodes() {
        return this.getUserpreferencesValues.getFonts();
    }
}
