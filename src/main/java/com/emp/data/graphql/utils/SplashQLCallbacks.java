/*
 * Builds the callbacks for the three startup queries: mobile version, categories and nutrition
 * content range rules. Each callback starts its own query through performOperation and maps the
 * response into domain objects. The categories and nutrition callbacks store their results through
 * UserPreferencesDataSource, and each callback posts an event on the default EventBus. In the
 * categories and nutrition callbacks, special failures are routed into onFailure, which posts
 * ErrorInLoginEvent and then the same completion event, so subscribers receive that event whether
 * or not the download worked.
 */
package com.emp.data.graphql.utils;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.emp.data.callbacks.ShopAdvizorCallback;
import com.emp.data.graphql.GraphQLDataSource;
import com.emp.data.graphql.mappers.MobileVersionResponseMapper;
import com.emp.data.user_preferences.UserPreferencesDataSource;
import com.emp.domain.events.CategoriesDownloadedEvent;
import com.emp.domain.events.ErrorInLoginEvent;
import com.emp.domain.events.NutritionRulesDownloadedEvent;
import com.emp.domain.events.TestMobileQueryVersionEvent;
import com.emp.domain.graphql_values.NutritionContentRangeRules;
import com.emp.domain.graphql_values.SAZComponent;
import com.emp.domain.graphql_values.SAZCompositionGroup;
import com.emp.domain.graphql_values.SAZSlice;
import com.emp.domain.graphql_values.ShopAdvizorCategory;
import com.emp.domain.graphql_values.response_objects.MobileVersionResponse;
import com.emp.monavis.saz.CategoriesQuery;
import com.emp.monavis.saz.MobileVersionQuery;
import com.emp.monavis.saz.NutritionContentRangeRulesQuery;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SplashQLCallbacks {

    public static ShopAdvizorCallback GenerateVersionsQueryCallback(GraphQLDataSource graphQLDataSource, Query myQuery) {
        return new ShopAdvizorCallback<MobileVersionQuery.Data>(graphQLDataSource) {
            @Override
            public void onSuccessfulResponse(Response response) {
                // The mapper turns the mobileVersion field into a MobileVersionResponse, which is
                // only posted on the EventBus and not stored.
                MobileVersionResponse mobileVersionResponse = MobileVersionResponseMapper.getMobileVersionResponseObject(((MobileVersionQuery.Data)response.getData()).mobileVersion());
                EventBus.getDefault().post(new TestMobileQueryVersionEvent(mobileVersionResponse));
            }

            @Override
            public void onSpecialFailure(ApolloException e) {
                // Special failures take the same path as ordinary ones; for this callback that
                // path is only the base class handling, and no event is posted.
                this.onFailure(e);
            }

            @Override
            public void onFailure(ApolloException e) {
                super.onFailure(e);

            }

            @Override
            public void performOperation() {
                graphQLDataSource.performQuery(myQuery,this);
            }
        };
    }

    public static ShopAdvizorCallback GenerateCategoriesQueryCallback(GraphQLDataSource graphQLDataSource, Query myQuery, UserPreferencesDataSource userPreferencesDataSource) {
        return new ShopAdvizorCallback<CategoriesQuery.Data>(graphQLDataSource) {
            @Override
            public void onSuccessfulResponse(Response response) {
                List<CategoriesQuery.Category> categories = ((CategoriesQuery.Data) response.getData()).categories();
                ArrayList<ShopAdvizorCategory> sazCategories = new ArrayList<>();
                // Each category keeps only its id and name, in the server's order. An empty list
                // saves an empty category list and still posts the event.
                for (int i = 0; i < categories.size(); i++) {
                    CategoriesQuery.Category category = categories.get(i);
                    sazCategories.add(new ShopAdvizorCategory(category.id(), category.name()));
                }
                // The save is issued before the event is posted, so handlers of
                // CategoriesDownloadedEvent run after the save call.
                userPreferencesDataSource.saveCategories(sazCategories);
                EventBus.getDefault().post(new CategoriesDownloadedEvent());
            }

            @Override
            public void onSpecialFailure(ApolloException e) {
                this.onFailure(e);
            }

            @Override
            public void onFailure(ApolloException e) {
                super.onFailure(e);
                // ErrorInLoginEvent is posted first, then CategoriesDownloadedEvent. A subscriber
                // waiting on the download event is therefore still released even though nothing
                // was saved.
                EventBus.getDefault().post(new ErrorInLoginEvent());
                EventBus.getDefault().post(new CategoriesDownloadedEvent());
            }

            @Override
            public void performOperation() {
                graphQLDataSource.performQuery(myQuery, this);
            }
        };
    }

    public static ShopAdvizorCallback GenerateNutritionContentRangeRulesCallback(GraphQLDataSource graphQLDataSource, Query myQuery, UserPreferencesDataSource userPreferencesDataSource) {
        return new ShopAdvizorCallback<NutritionContentRangeRulesQuery.Data>(graphQLDataSource) {
            @Override
            public void onSuccessfulResponse(Response response) {
                // The whole rule list is converted by parseNutritionRules before anything is
                // saved.
                ArrayList<NutritionContentRangeRules> nutritionContentRangeRules = parseNutritionRules(((NutritionContentRangeRulesQuery.Data) response.getData()).nutritionContentRangeRules());
                userPreferencesDataSource.saveNutritionRules(nutritionContentRangeRules);
                EventBus.getDefault().post(new NutritionRulesDownloadedEvent());
            }


            @Override
            public void onSpecialFailure(ApolloException e) {
                this.onFailure(e);
            }

            @Override
            public void onFailure(ApolloException e) {
                super.onFailure(e);
                // Follows the same order as the categories failure: the error event first, then
                // NutritionRulesDownloadedEvent, with no rules saved.
                EventBus.getDefault().post(new ErrorInLoginEvent());
                EventBus.getDefault().post(new NutritionRulesDownloadedEvent());
            }

            @Override
            public void performOperation() {
                graphQLDataSource.performQuery(myQuery, this);
            }
        };
    }

    /****
     * PRIVATE METHODS
     ***/

    //Transforms NutritionContentRangeRulesQuery.NutritionContentRangeRule into SAZ simple object
    private static ArrayList<NutritionContentRangeRules> parseNutritionRules(List<NutritionContentRangeRulesQuery.NutritionContentRangeRule> nutritionContentRangeRuleList) {
        // Walks three levels. Each rule becomes one NutritionContentRangeRules with its
        // composition group; each component keeps its code, name and slices; each slice keeps its
        // color, position, min, max and label. For example, one rule with two components of three
        // slices each gives a one-item list whose rule holds two SAZComponent objects of three
        // SAZSlice each. An empty input returns an empty list.
        ArrayList<NutritionContentRangeRules> result = new ArrayList<>();
        for (NutritionContentRangeRulesQuery.NutritionContentRangeRule nutritionContentRangeRule : nutritionContentRangeRuleList) {
            ArrayList<SAZComponent> sazComponents = new ArrayList<>();
            // The composition group is described by its GraphQL __typename and its code.
            SAZCompositionGroup sazCompositionGroup = new SAZCompositionGroup(nutritionContentRangeRule.compositionGroup().__typename(), nutritionContentRangeRule.compositionGroup().code());
            for (NutritionContentRangeRulesQuery.Component component : nutritionContentRangeRule.components()) {
                String code = component.code();
                String name = component.name();
                ArrayList<SAZSlice> sazSlices = new ArrayList<>();
                for (NutritionContentRangeRulesQuery.Slice slice : component.slices()) {
                    // The color value comes back untyped and is cast to String; min and max are
                    // converted to float for SAZSlice.
                    String color = (String) slice.color();
                    int position = slice.position();
                    float min = (float) slice.min();
                    float max = (float) slice.max();
                    String label = slice.label();
                    sazSlices.add(new SAZSlice(color, position, min, max, label));
                }
                sazComponents.add(new SAZComponent(code,name,sazSlices));
            }
            result.add(new NutritionContentRangeRules(sazCompositionGroup,sazComponents));
        }
        return result;
    }
}
