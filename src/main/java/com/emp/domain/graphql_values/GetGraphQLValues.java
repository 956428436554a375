/*
 * Declares the operations the app requests from its remote data source: product search and detail,
 * comments, alternatives, categories, nutrition rules, unsubscribe and card mutations, legacy
 * sign-up and token handling, and font download. Every method except getLegacyAccessToken and
 * getLegacyRefreshToken returns void, so an implementation cannot hand results back through the
 * return value. Paged calls take an int page next to their query or EAN.
 */
package com.emp.domain.graphql_values;

import com.emp.domain.graphql_values.custom_objects.MonAvisUnsubscriptionsReasons;
import com.emp.domain.graphql_values.response_objects.token_by_authorization_code.Token;
import com.emp.domain.logincarrefour.SignupCarrefour;
import com.emp.domain.monavis_ws.home.sections.SAZSectionContent;

import java.io.File;
import java.util.ArrayList;

public interface GetGraphQLValues {

    void performSearch(String query, int page);
    void obtainUnsubscriptionReasons ();
    void performUnsubscribeMutation(ArrayList<MonAvisUnsubscriptionsReasons> reasons, String feedback);
    void getTokenByAuthorizationCode(String authorizationCode);
    /**
     * Takes the Token type from the token-by-authorization-code response objects, the same package
     * that getTokenByAuthorizationCode's name points to.
     */
    void saveLegacyToken(Token token);
    String getLegacyAccessToken();
    String getLegacyRefreshToken();
    void performCardMutation(String cardNumber, String userId);
    void obtainInvitationURLRequest(String ean, String name, String brand, String imageURL);
    void obtainEvaluationURLRequest(String ean, String name, String brand, boolean reevaluation);
    void obtainCommentsData(String ean, int page, boolean onlyCarrefourRatings, String sortField, String sortOrder, ArrayList<Integer> starFilters);
    void obtainProductDetail(String ean);
    void callLegacyUserDelivery(String orderNumber);
    void obtainNutritionContentRules();
    void downloadFontsFile(String fileName, File destination);
    void provideProductsDataForHomeSection(SAZSectionContent homeSection);
    void obtainAlternativesData(int page, String ean);
    void performLegacySignup(SignupCarrefour legacyClientData);
    void obtainCategories();
}
