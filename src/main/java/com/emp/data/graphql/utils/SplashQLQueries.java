/*
 * Builds the startup GraphQL queries for categories and nutrition content range rules. Neither
 * query sets any variables.
 */
package com.emp.data.graphql.utils;

import com.apollographql.apollo.api.Query;
import com.emp.monavis.saz.CategoriesQuery;
import com.emp.monavis.saz.NutritionContentRangeRulesQuery;

public class SplashQLQueries {
    public static final String ANDROID_CONSTANT_VERSIONS_QUERY = "Android";
    private static final String LOCALE = "fr-FR";


    /**
     * Each call returns a new query object, built with no filter or pagination.
     */
    public static Query GenerateCategoriesQuery() {
        return CategoriesQuery.builder().build();
    }


    public static Query GenerateNutritionContentRangeRulesQuery(){
        return  NutritionContentRangeRulesQuery.builder().build();
    }
}
