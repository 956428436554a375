/*
 * Implements the domain GetGraphQLValues interface by forwarding each call, with its arguments
 * unchanged, to GraphQLDataSource, which carries out the queries, mutations, downloads and token
 * storage. Most methods return void, so their results are not handed back here and can only reach
 * callers through whatever GraphQLDataSource does with them. Only the two legacy token getters
 * return a value directly.
 */
package com.emp.data.graphql;

import com.emp.data.user_preferences.UserPreferencesDataSource;
import com.emp.domain.graphql_values.GetGraphQLValues;
import com.emp.domain.graphql_values.custom_objects.MonAvisUnsubscriptionsReasons;
import com.emp.domain.graphql_values.response_objects.token_by_authorization_code.Token;
import com.emp.domain.logincarrefour.SignupCarrefour;
import com.emp.domain.monavis_ws.home.sections.SAZSectionContent;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class GetGraphQLValuesImpl implements GetGraphQLValues {
    private GraphQLDataSource graphQLDataSource;
    private final UserPreferencesDataSource userPreferencesDataSource;

    @Inject
    public GetGraphQLValuesImpl(GraphQLDataSource graphQLDataSource,UserPreferencesDataSource userPreferencesDataSource) {
        this.graphQLDataSource = graphQLDataSource;
        this.userPreferencesDataSource = userPreferencesDataSource;
    }

    @Override
    public void obtainCategories() {
        graphQLDataSource.getCategoriesQueryResult();
    }

    @Override
    public void obtainNutritionContentRules() {
        graphQLDataSource.getNutritionContentRangeRulesResult();
    }

    @Override
    public void provideProductsDataForHomeSection(SAZSectionContent sazSectionContent) {
        graphQLDataSource.getProductDataForEans(sazSectionContent);
    }

    @Override
    public void obtainProductDetail(String ean) {
        graphQLDataSource.getProductDataFromEan(ean);
    }


    /**
     * The six arguments go to getCommentsForProduct in the same order, and actionStatus is passed
     * as the same list object, so later changes a caller makes to it are visible to the data
     * source.
     */
    @Override
    public void obtainCommentsData(String ean, int pageCommentInit,boolean descending,String subsection, String order, ArrayList<Integer> actionStatus) {
        // Prints to standard output on every call, whatever the log level, with a prefix that
        // reads like an OkHttp log line.
        System.out.println("OkHttp  obtainCommentsData-GetGrapQLValuesImpl " + descending);
        graphQLDataSource.getCommentsForProduct(ean,pageCommentInit,descending,subsection,order,actionStatus);
    }

    @Override
    public void obtainAlternativesData(int numero, String ean) {
        graphQLDataSource.getAlternativesForProduct(numero,ean);
    }


    @Override
    public void performSearch(String searchString, int numberOfResults) {
        graphQLDataSource.performProductsSearch(searchString,numberOfResults);
    }

    /**
     * The folder is passed through as given; this class neither checks nor creates it.
     */
    @Override
    public void downloadFontsFile(String name,File folder) {
        graphQLDataSource.downloadFile(name,folder);
    }

    @Override
    public void getTokenByAuthorizationCode(String authorizationCode) {
        graphQLDataSource.provideTokenByAuthorizationCode(authorizationCode);
    }

    /**
     * saveLegacyToken and the two getters below all go to the same GraphQLDataSource instance, so
     * where tokens are kept is decided there, not in this class.
     */
    @Override
    public void saveLegacyToken(Token token) {
        graphQLDataSource.saveLegacyToken(token);
    }

    /**
     * Returns whatever GraphQLDataSource gives, with no null or empty check, so callers must
     * handle a missing token themselves.
     */
    @Override
    public String getLegacyRefreshToken() {
       return graphQLDataSource.getLegacyRefreshToken();
    }

    @Override
    public String getLegacyAccessToken() {
       return graphQLDataSource.getLegacyAccessToken();
    }

    /**
     * Signup and the card link are separate calls, and this class does not chain them, so a caller
     * who wants both must also call performCardMutation.
     */
    @Override
    public void performLegacySignup(SignupCarrefour signupCarrefour) {
        graphQLDataSource.performCarrefourSignUp(signupCarrefour);
    }

    @Override
    public void performCardMutation(String eancard,String EANUserId) {
        graphQLDataSource.performCardMutation(eancard,EANUserId);
    }

    @Override
    public void performUnsubscribeMutation(ArrayList<MonAvisUnsubscriptionsReasons> reasons,String comment) {
        graphQLDataSource.performUnsubscribeMutation(reasons,comment);
    }

    @Override
    public void callLegacyUserDelivery(String token) {
        graphQLDataSource.performLegacyUserDelivery(token);
    }

    @Override
    public void obtainInvitationURLRequest(String codeType, String codeValue, String countryCode, String language) {
        graphQLDataSource.obtainInvitationURLRequest(codeType,codeValue,countryCode,language);
    }

    @Override
    public void obtainEvaluationURLRequest(String codeType, String codeValue, String countryCode, boolean premium) {
        graphQLDataSource.obtainEvaluationURLRequest(codeType,codeValue,countryCode,premium);

    }

    @Override
    public void obtainUnsubscriptionReasons() {
        graphQLDataSource.obtainUnsubscriptionReasons();
    }

}
