/*
 * Builds each GraphQL query or mutation from the caller's arguments, sends it through
 * performQuery, performMutation or performMutationNoToken, and maps the typed answer into a domain
 * event. All three send methods go through headers(), which gives each request a fresh correlation
 * id, stores it on the callback, and adds the stored legacy access token as a bearer header unless
 * the no-token variant is used. The tokens live in the user preferences store. refreshToken
 * replaces them through the OAuth server and can re-run the failed operation through the
 * callback's performOperation, while clearToken blanks only the access part. Two methods skip
 * GraphQL: downloadFile makes a bare OkHttp call on its own thread, and performLegacyUserDelivery
 * uses Retrofit.
 */
package com.emp.data.graphql;

import android.util.Log;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.ApolloNetworkException;
import com.apollographql.apollo.request.RequestHeaders;
import com.emp.data.BuildConfig;
import com.emp.data.callbacks.ShopAdvizorCallback;
import com.emp.data.callbacks.UnsubscribeCallbacks;
import com.emp.data.graphql.mappers.ProductsMapper;
import com.emp.data.graphql.mappers.RouteQueryResponseMapper;
import com.emp.data.graphql.mappers.TokenByAuthorizationCodeResponseMapper;
import com.emp.data.graphql.utils.HomeQLCallbacks;
import com.emp.data.graphql.utils.HomeQueries;
import com.emp.data.graphql.utils.Secrets;
import com.emp.data.graphql.utils.SplashQLCallbacks;
import com.emp.data.graphql.utils.SplashQLQueries;
import com.emp.data.retrofit.MonAvisWebService;
import com.emp.data.user_preferences.UserPreferencesDataSource;
import com.emp.domain.events.AddLoyaltyCardToUserMutationEvent;
import com.emp.domain.events.LegacySignupEncryptedMutationReceivedEvent;
import com.emp.domain.events.ProductByEanReceivedEvent;
import com.emp.domain.events.RouteQueryResponseEvaluationEvent;
import com.emp.domain.events.RouteQueryResponseEvent;
import com.emp.domain.events.SAZAlternativeProductsReceivedEvent;
import com.emp.domain.events.SAZCommentsResponseEvent;
import com.emp.domain.events.SAZProductListReceivedEvent;
import com.emp.domain.events.SAZRatingsByProductResponseEvent;
import com.emp.domain.events.TokenByAuthorizationCodeQueryReceivedEvent;
import com.emp.domain.events.TokenHasExpired;
import com.emp.domain.graphql_values.SAZPaginationObject;
import com.emp.domain.graphql_values.custom_objects.MonAvisUnsubscriptionsReasons;
import com.emp.domain.graphql_values.response_objects.ProductListResponse;
import com.emp.domain.graphql_values.response_objects.ProductsQueryResponse;
import com.emp.domain.graphql_values.response_objects.RouteQueryResponse;
import com.emp.domain.graphql_values.response_objects.token_by_authorization_code.Token;
import com.emp.domain.logincarrefour.LegacySignupEncryptedMutationMonavis;
import com.emp.domain.logincarrefour.SignupCarrefour;
import com.emp.domain.monavis_ws.home.sections.SAZSectionContent;
import com.emp.monavis.legacy.AddLoyaltyCardToUserMutation;
import com.emp.monavis.legacy.LegacySignupEncryptedMutation;
import com.emp.monavis.legacy.RouteQuery;
import com.emp.monavis.legacy.TokenByAuthorizationCodeQuery;
import com.emp.monavis.legacy.UnsubscribeMutation;
import com.emp.monavis.legacy.UnsubscriptionReasonsQuery;
import com.emp.monavis.legacy.type.RouteInput;
import com.emp.monavis.legacy.type.RouteStatusLimit;
import com.emp.monavis.legacy.type.TokenByAuthorizationCodeInput;
import com.emp.monavis.legacy.type.UnsubscribeInput;
import com.emp.monavis.saz.ProductDetailByEanQuery;
import com.emp.monavis.saz.ProductsQuery;
import com.emp.monavis.saz.RatingByStarsQuery;
import com.emp.monavis.saz.ReviewsQuery;
import com.emp.monavis.saz.type.Order;
import com.emp.monavis.saz.type.PaginationInput;
import com.emp.monavis.saz.type.ProductsFilterInput;
import com.emp.monavis.saz.type.ReviewFilterInput;
import com.emp.monavis.saz.type.SortInput;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.BufferedSink;
import okio.Okio;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * Runs the app's GraphQL operations on the Apollo client. Every call is fire-and-forget: the result
 * comes back as an EventBus event, posted by the existing callbacks (SplashQLCallbacks,
 * HomeQLCallbacks, UnsubscribeCallbacks) or by the ones built here. Errors in an answer go through
 * ShopAdvizorCallback, which comes back here to refresh or clear the legacy token.
 */
public class GraphQLDataSource {
    /** Page sizes: the search results screen asks for the next page when a multiple of 30 is shown. */
    private static final int SEARCH_PAGE_SIZE = 30;
    /**
     * Page size of the ProductsQuery sent by getAlternativesForProduct.
     */
    private static final int ALTERNATIVES_PAGE_SIZE = 10;
    /**
     * Page size of each reviews page in getCommentsForProduct; the star counters query that may go
     * with it has no pagination.
     */
    private static final int COMMENTS_PAGE_SIZE = 10;

    /**
     * Used only by the three send methods near the end; each enqueues asynchronously, so no public
     * method here returns a result.
     */
    private final ApolloClient apolloClient;
    /**
     * Source and store of the legacy access and refresh tokens read by headers() and refreshToken;
     * it is also handed to the splash callbacks.
     */
    private final UserPreferencesDataSource userPreferencesDataSource;
    /**
     * Used only by performLegacyUserDelivery to build the MonAvisWebService client.
     */
    private final Retrofit retrofit;

    /**
     * Built by the injector; the constructor only stores its arguments, and each public method
     * sends its own request.
     */
    @Inject
    public GraphQLDataSource(ApolloClient apolloClient, UserPreferencesDataSource userPreferencesDataSource, Retrofit retrofit) {
        this.apolloClient = apolloClient;
        this.userPreferencesDataSource = userPreferencesDataSource;
        this.retrofit = retrofit;
    }

    /**
     * The callback gets this instance, the same query object and the preferences store; the event
     * comes from SplashQLCallbacks, not from here.
     */
    public void getCategoriesQueryResult() {
        Query query = SplashQLQueries.GenerateCategoriesQuery();
        performQuery(query, SplashQLCallbacks.GenerateCategoriesQueryCallback(this, query, userPreferencesDataSource));
    }

    /**
     * Same pattern as getCategoriesQueryResult, with the nutrition range rules query and its own
     * splash callback.
     */
    public void getNutritionContentRangeRulesResult() {
        Query query = SplashQLQueries.GenerateNutritionContentRangeRulesQuery();
        performQuery(query, SplashQLCallbacks.GenerateNutritionContentRangeRulesCallback(this, query, userPreferencesDataSource));
    }

    /**
     * The section content both shapes the query and is passed to the home callback along with it.
     */
    public void getProductDataForEans(SAZSectionContent sazSectionContent) {
        Query query = HomeQueries.GenerateHomeSazProductsQuery(sazSectionContent);
        performQuery(query, HomeQLCallbacks.GenerateSAZHomeProductsCallback(this, query, sazSectionContent));
    }

    /**
     * Posts ProductByEanReceivedEvent, with a null product for an unknown EAN or a failure.
     */
    public void getProductDataFromEan(String ean) {
        Query query = ProductDetailByEanQuery.builder().ean(ean).build();
        performQuery(query, new OperationCallback(query) {
            @Override
            protected void onSuccessfulResponse(Response response) {
                ProductDetailByEanQuery.Data data = (ProductDetailByEanQuery.Data) response.getData();
                // A missing productByEan is turned into null rather than passed to the mapper, so
                // the screen gets the same null as on a failure.
                post(new ProductByEanReceivedEvent(data.productByEan() != null ? ProductsMapper.GenerateSAZProduct(data) : null));
            }

            @Override
            public void onFailure(ApolloException e) {
                // Overriding onFailure also covers special failures, since OperationCallback
                // routes onSpecialFailure here.
                post(new ProductByEanReceivedEvent(null));
            }
        });
    }

    /**
     * One page of reviews, sorted by field ("createdAt"/"ratingValue") and order ("ASC"/"DESC"),
     * filtered by stars when ratings is not null. The first time, the counters by star come too.
     */
    public void getCommentsForProduct(String ean, int page, boolean firstTime, String field, String order, ArrayList<Integer> ratings) {
        // field and order go into a SortInput; order is converted with the generated enum's
        // safeValueOf, so its text has to match an Order constant such as ASC or DESC.
        Query query = ReviewsQuery.builder()
                .pagination(PaginationInput.builder().page(page).limit(COMMENTS_PAGE_SIZE).build())
                .filter(ReviewFilterInput.builder().ean(ean).ratings(ratings).build())
                .sort(SortInput.builder().field(field).order(Order.safeValueOf(order)).build())
                .build();
        // Reviews and star counters are two separate queries enqueued one after the other, so
        // their events can arrive in either order.
        performQuery(query, new OperationCallback(query) {
            @Override
            protected void onSuccessfulResponse(Response response) {
                post(new SAZCommentsResponseEvent(ProductsMapper.GenerateProductReviewsResponse((ReviewsQuery.Data) response.getData())));
            }
        });
        // Later pages send only the reviews query; the counters query takes only the EAN, so it
        // would return the same counters for every page.
        if (firstTime) {
            Query ratingsQuery = RatingByStarsQuery.builder().ean(ean).build();
            performQuery(ratingsQuery, new OperationCallback(ratingsQuery) {
                @Override
                protected void onSuccessfulResponse(Response response) {
                    RatingByStarsQuery.Data data = (RatingByStarsQuery.Data) response.getData();
                    post(new SAZRatingsByProductResponseEvent(ProductsMapper.GenerateRatingsByStars(data.ratingCountersByProduct())));
                }
            });
        }
    }

    /**
     * categoryId is the only filter, so the alternatives are products of that category,
     * ALTERNATIVES_PAGE_SIZE per page.
     */
    public void getAlternativesForProduct(int page, String categoryId) {
        Query query = ProductsQuery.builder()
                .pagination(PaginationInput.builder().page(page).limit(ALTERNATIVES_PAGE_SIZE).build())
                .filter(ProductsFilterInput.builder().categoryId(categoryId).build())
                .build();
        performQuery(query, new OperationCallback(query) {
            @Override
            protected void onSuccessfulResponse(Response response) {
                // No onFailure override here, so failures are left to ShopAdvizorCallback's own
                // onFailure.
                post(new SAZAlternativeProductsReceivedEvent(ProductsMapper.GenerateProductsQueryResponse((ProductsQuery.Data) response.getData())));
            }
        });
    }

    /**
     * Text (or category name) search; the posted list's nextPage is -1 after the last page, and the
     * list is null on failure.
     */
    public void performProductsSearch(String text, int page) {
        // The text goes into search with no filter, SEARCH_PAGE_SIZE results per page.
        Query query = ProductsQuery.builder()
                .pagination(PaginationInput.builder().page(page).limit(SEARCH_PAGE_SIZE).build())
                .search(text)
                .build();
        performQuery(query, new OperationCallback(query) {
            @Override
            protected void onSuccessfulResponse(Response response) {
                // The generic products mapper is reused, and its pagination is reshaped into
                // ProductListResponse as count, next page, pages and results.
                ProductsQueryResponse result = ProductsMapper.GenerateProductsQueryResponse((ProductsQuery.Data) response.getData());
                SAZPaginationObject pagination = result.getPaginationObject();
                // Example: on the last page getNext() is null, so nextPage becomes -1; a next page
                // of 4 is passed on as 4.
                post(new SAZProductListReceivedEvent(new ProductListResponse(pagination.getCount(),
                        pagination.getNext() != null ? pagination.getNext() : -1, pagination.getPages(), result.getResults())));
            }

            @Override
            public void onFailure(ApolloException e) {
                // A null list lets the screen tell a failed search apart from one with no results.
                post(new SAZProductListReceivedEvent(null));
            }
        });
    }

    /**
     * Downloads url into folder (into a file named after the URL's last segment when folder is a
     * directory), on a thread of its own.
     */
    public void downloadFile(String url, File folder) {
        // OkHttp's execute() blocks, and Android forbids network calls on the main thread, so the
        // work runs on a new thread; nothing is posted when it ends.
        new Thread(() -> {
            try {
                // HttpUrl.get throws on a malformed URL, which lands in the catch below and is
                // only logged.
                List<String> segments = HttpUrl.get(url).pathSegments();
                // Example: for a URL whose path ends in img/a.png and a directory folder, the
                // target is folder/a.png; when folder is not a directory, it is written to as the
                // file itself.
                File target = folder.isDirectory() ? new File(folder, segments.get(segments.size() - 1)) : folder;
                try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    // A non-2xx answer throws before the sink is opened, so an error body is never
                    // written to the target.
                    if (!response.isSuccessful()) throw new IllegalStateException("HTTP " + response.code());
                    // try-with-resources closes both the response and the sink, even when writeAll
                    // fails.
                    try (BufferedSink sink = Okio.buffer(Okio.sink(target))) {
                        sink.writeAll(response.body().source());
                    }
                }
            } catch (Exception e) {
                // Every failure, including an I/O error on the file, ends here and is only logged.
                Log.d("WALKIRIA", "Download failed: " + url + " " + e.getMessage());
            }
        }).start();
    }

    /**
     * Posts TokenByAuthorizationCodeQueryReceivedEvent; its response is null on failure, with the
     * call's correlation id for the error dialog.
     */
    public void provideTokenByAuthorizationCode(String code) {
        Query query = TokenByAuthorizationCodeQuery.builder().input(TokenByAuthorizationCodeInput.builder().code(code).build()).build();
        performQuery(query, new OperationCallback(query) {
            @Override
            protected void onSuccessfulResponse(Response response) {
                TokenByAuthorizationCodeQuery.Data data = (TokenByAuthorizationCodeQuery.Data) response.getData();
                // Nothing is stored here; keeping the returned token is a separate call to
                // saveLegacyToken.
                post(new TokenByAuthorizationCodeQueryReceivedEvent(TokenByAuthorizationCodeResponseMapper.getTokenByAuthorizationCodeResponseObject(data.tokenByAuthorizationCode())));
            }

            @Override
            public void onFailure(ApolloException e) {
                // The no-argument event carries no response; correlationId was set on this
                // callback by headers() when the request was sent, so it identifies the failed
                // attempt.
                TokenByAuthorizationCodeQueryReceivedEvent event = new TokenByAuthorizationCodeQueryReceivedEvent();
                event.setCorrelationId(correlationId);
                post(event);
            }
        });
    }

    /**
     * headers() reads the stored access token again for each request, so the next request sends
     * this token.
     */
    public void saveLegacyToken(Token token) {
        userPreferencesDataSource.saveLegacyToken(token);
    }

    /**
     * Read from the preferences store on each call; nothing is cached in this class.
     */
    public String getLegacyRefreshToken() {
        return userPreferencesDataSource.getLegacyRefreshTokenValue();
    }

    public String getLegacyAccessToken() {
        return userPreferencesDataSource.getLegacyAccessTokenValue();
    }

    /**
     * Creates the panel account of a new retailer user; sent without a token (the user has none yet).
     */
    public void performCarrefourSignUp(SignupCarrefour signupCarrefour) {
        // Built by CarrefourSignupQueries and sent without Authorization; OperationCallback sends
        // it the same way on a retry.
        Mutation mutation = CarrefourSignupQueries.generateSignUpCarrefourMutation(signupCarrefour);
        performMutationNoToken(mutation, new OperationCallback(mutation) {
            @Override
            protected void onSuccessfulResponse(Response response) {
                LegacySignupEncryptedMutation.LegacySignupEncrypted result = ((LegacySignupEncryptedMutation.Data) response.getData()).legacySignupEncrypted();
                LegacySignupEncryptedMutation.User user = result.user();
                // legacyContext may be null, and then the posted id is null too. Example: a
                // monavisId of 123 is posted as the text "123".
                Integer monavisId = user.legacyContext() != null ? user.legacyContext().monavisId() : null;
                post(new LegacySignupEncryptedMutationReceivedEvent(new LegacySignupEncryptedMutationMonavis(user.id(),
                        result.token().accessToken(), monavisId != null ? String.valueOf(monavisId) : null, user.name(), user.lastName())));
            }
        });
    }

    public void performCardMutation(String card, String userId) {
        // Sent with the stored token, unlike the signup mutation, and retried with it as well.
        Mutation mutation = CarrefourSignupQueries.generateCardMutation(card, userId);
        performMutation(mutation, new OperationCallback(mutation) {
            @Override
            protected void onSuccessfulResponse(Response response) {
                // The value of addLoyaltyCardToUser goes straight into the event; a failure posts
                // false in its place.
                post(new AddLoyaltyCardToUserMutationEvent(((AddLoyaltyCardToUserMutation.Data) response.getData()).addLoyaltyCardToUser()));
            }

            @Override
            public void onFailure(ApolloException e) {
                post(new AddLoyaltyCardToUserMutationEvent(false));
            }
        });
    }

    /**
     * Sends the codes of the chosen reasons; customReason is the text of the last one, which is the
     * user's own text when "others" (always listed last) is chosen.
     */
    public void performUnsubscribeMutation(ArrayList<MonAvisUnsubscriptionsReasons> reasons, String legacyId) {
        // The codes keep the order of the chosen list.
        ArrayList<String> codes = new ArrayList<>();
        for (MonAvisUnsubscriptionsReasons reason : reasons) {
            codes.add(reason.getCode());
        }
        // Example: reasons [r1, r2] send the codes of r1 and r2 and r2's name as customReason,
        // whether or not r2 is "others"; an empty list sends no codes and a null customReason.
        String customReason = reasons.isEmpty() ? null : reasons.get(reasons.size() - 1).getName();
        Mutation mutation = UnsubscribeMutation.builder()
                .input(UnsubscribeInput.builder().userId(legacyId).reasonCodes(codes).customReason(customReason).build())
                .build();
        // Sent without the Authorization header, using the callback built by UnsubscribeCallbacks.
        performMutationNoToken(mutation, UnsubscribeCallbacks.generateUnsubscriptionMutationCallaback(this, mutation));
    }

    /**
     * Asks the panel server to deliver invitations to the user (its reparto_invitaciones script);
     * the caller fetches the invitations again afterwards.
     */
    public void performLegacyUserDelivery(String legacyId) {
        // A monavis.invitations.url system property, when set, replaces the build's
        // INVITATIONS_URL; legacyId is appended with no separator, so the base must end exactly
        // where the id starts.
        String url = System.getProperty("monavis.invitations.url", BuildConfig.INVITATIONS_URL) + legacyId;
        // Retrofit's enqueue runs the call off the calling thread; both outcomes are only logged,
        // and no event tells the caller when it has finished.
        retrofit.create(MonAvisWebService.class).callGenerateInvitations(url).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Log.d("WALKIRIA", "Invitations delivery: HTTP " + response.code());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("WALKIRIA", "Invitations delivery failed: " + t.getMessage());
            }
        });
    }

    /**
     * Route of a product test: the URL of the pre-test questionnaire (RouteQueryResponseEvent, with
     * a null response and the correlation id on failure).
     */
    public void obtainInvitationURLRequest(String productId, String card, String userId, String legacyId) {
        // productId is sent as promotionId with status limit ORDER_GENERATED;
        // obtainEvaluationURLRequest sends the same query with ORDER_EVALUATED and no card.
        Query query = RouteQuery.builder().input(RouteInput.builder().userId(userId).userUuid(legacyId).promotionId(productId)
                .obfuscatedCard(card).statusLimit(RouteStatusLimit.ORDER_GENERATED).build()).build();
        performQuery(query, new OperationCallback(query) {
            @Override
            protected void onSuccessfulResponse(Response response) {
                post(new RouteQueryResponseEvent(RouteQueryResponseMapper.getRouteQueryResponseObject(((RouteQuery.Data) response.getData()).route())));
            }

            @Override
            public void onFailure(ApolloException e) {
                RouteQueryResponseEvent event = new RouteQueryResponseEvent(null);
                event.setCorrelationId(correlationId);
                post(event);
            }
        });
    }

    /**
     * Route of an evaluation: the URL of the post-test questionnaire (RouteQueryResponseEvaluationEvent).
     */
    public void obtainEvaluationURLRequest(String promotionId, String userId, String legacyId, boolean isFirstTime) {
        Query query = RouteQuery.builder().input(RouteInput.builder().userId(userId).userUuid(legacyId).promotionId(promotionId)
                .statusLimit(RouteStatusLimit.ORDER_EVALUATED).build()).build();
        performQuery(query, new OperationCallback(query) {
            @Override
            protected void onSuccessfulResponse(Response response) {
                // Both outcomes go through postEvaluation, so isFirstTime reaches the event either
                // way; success passes a null correlation id.
                postEvaluation(RouteQueryResponseMapper.getRouteQueryResponseObject(((RouteQuery.Data) response.getData()).route()), null);
            }

            @Override
            public void onFailure(ApolloException e) {
                postEvaluation(null, correlationId);
            }

            // Its parameter shadows the callback's correlationId field, which is why onFailure
            // passes that field in explicitly.
            private void postEvaluation(RouteQueryResponse route, String correlationId) {
                RouteQueryResponseEvaluationEvent event = new RouteQueryResponseEvaluationEvent(route);
                event.setIsFirstTime(isFirstTime);
                event.setCorrelationId(correlationId);
                post(event);
            }
        });
    }

    public void obtainUnsubscriptionReasons() {
        // The query takes no input; the reasons come back through the UnsubscribeCallbacks
        // callback.
        Query query = UnsubscriptionReasonsQuery.builder().build();
        performQuery(query, UnsubscribeCallbacks.GenerateObtainUnsubscriptionReasonsCallback(this, query));
    }

    /**
     * Runs a query, with the stored legacy access token when there is one.
     */
    public void performQuery(Query query, ShopAdvizorCallback callback) {
        // headers() runs before enqueue, so the callback already holds this request's correlation
        // id before any answer can arrive.
        apolloClient.query(query).requestHeaders(headers(callback, true)).enqueue(callback);
    }

    /**
     * Like performQuery but for mutations, and it never sends Authorization even when a token is
     * stored; signup and unsubscribe use it.
     */
    public void performMutationNoToken(Mutation mutation, ShopAdvizorCallback callback) {
        apolloClient.mutate(mutation).requestHeaders(headers(callback, false)).enqueue(callback);
    }

    /**
     * Private, and reached only from performCardMutation and from OperationCallback's retry.
     */
    private void performMutation(Mutation mutation, ShopAdvizorCallback callback) {
        apolloClient.mutate(mutation).requestHeaders(headers(callback, true)).enqueue(callback);
    }

    /**
     * Gets a new access token from the OAuth server with the stored refresh token and, when asked,
     * runs the failed operation again. Without a refresh token, without the client credentials
     * (the native Secrets library) or when the server refuses, the session is over: TokenHasExpired.
     */
    public void refreshToken(ShopAdvizorCallback callback, boolean repeatOperation) {
        // Read once here; the same value is sent, and it is kept if the server returns no new
        // refresh token.
        String refreshToken = userPreferencesDataSource.getLegacyRefreshTokenValue();
        try {
            // Thrown so that a missing refresh token takes the Throwable branch below and ends the
            // session, just like a refused refresh.
            if (refreshToken == null || refreshToken.isEmpty()) throw new IllegalStateException("No refresh token");
            Secrets secrets = new Secrets();
            // An OAuth refresh_token grant sent as a form body; the client id and secret come from
            // Secrets, keyed by the library package name.
            FormBody body = new FormBody.Builder().add("grant_type", "refresh_token").add("refresh_token", refreshToken)
                    .add("client_id", secrets.getClientIdPro(BuildConfig.LIBRARY_PACKAGE_NAME))
                    .add("client_secret", secrets.getClientSecretPro(BuildConfig.LIBRARY_PACKAGE_NAME)).build();
            // execute() is synchronous, so this blocks the calling thread until the OAuth server
            // answers.
            try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(BuildConfig.OAUTH_URL).post(body).build()).execute()) {
                // An answer with no access_token makes getString throw JSONException, which is not
                // an IOException and so ends in TokenHasExpired; a body that is not JSON does the
                // same.
                JSONObject json = new JSONObject(response.body().string());
                Token token = new Token();
                token.setAccessToken(json.getString("access_token"));
                // Example: if the answer holds only access_token, the old refresh token is stored
                // again, so a later refresh still has one.
                token.setRefreshToken(json.optString("refresh_token", refreshToken));
                userPreferencesDataSource.saveLegacyToken(token);
            }
        } catch (IOException e) {
            // The OAuth server could not be reached: the refresh token may still be valid, so the
            // session stays and only this operation fails.
            Log.d("WALKIRIA", "Token refresh not reachable: " + e);
            // Wrapped as an ApolloNetworkException so the callback handles it like any network
            // failure of the operation itself.
            callback.onFailure(new ApolloNetworkException("Token refresh not reachable", e));
            return;
        } catch (Throwable e) {
            // UnsatisfiedLinkError / NoClassDefFoundError when the native library is missing.
            Log.d("WALKIRIA", "Token refresh impossible: " + e);
            // The callback is not called on this path, so TokenHasExpired is the only signal.
            post(new TokenHasExpired());
            return;
        }
        // Reached only after the new token has been saved, so headers() for the repeated operation
        // picks it up.
        if (repeatOperation) {
            callback.performOperation();
        }
    }

    /**
     * Blanks only the access token, so headers() sends no Authorization afterwards, while
     * refreshToken can still use the kept refresh token.
     */
    public void clearToken() {
        Token token = new Token();
        token.setAccessToken("");
        token.setRefreshToken(userPreferencesDataSource.getLegacyRefreshTokenValue());
        userPreferencesDataSource.saveLegacyToken(token);
    }

    private RequestHeaders headers(ShopAdvizorCallback callback, boolean withToken) {
        // A new UUID is made for each send, retries included, so each attempt has its own id and
        // the callback keeps the latest one.
        String correlationId = UUID.randomUUID().toString();
        callback.setCorrelationId(correlationId);
        RequestHeaders.Builder headers = RequestHeaders.builder().addHeader("X-Correlation-Id", correlationId);
        String token = userPreferencesDataSource.getLegacyAccessTokenValue();
        // A null and an empty stored token both mean no header; clearToken leaves the empty state.
        if (withToken && token != null && !token.isEmpty()) {
            headers.addHeader("Authorization", "Bearer " + token);
        }
        return headers.build();
    }

    private static void post(Object event) {
        // Every event goes on the default EventBus, so only subscribers registered on that
        // instance receive them.
        EventBus.getDefault().post(event);
    }

    /**
     * Callback of the operations built here: a special failure is a failure, and a retry after a
     * token refresh runs the same operation again the same way.
     */
    private abstract class OperationCallback extends ShopAdvizorCallback {
        /**
         * Kept so that performOperation can send the very same query or mutation object again
         * after a token refresh.
         */
        private final Operation operation;

        OperationCallback(Operation operation) {
            // ShopAdvizorCallback is given the outer data source, through which it reaches
            // refreshToken and clearToken.
            super(GraphQLDataSource.this);
            this.operation = operation;
        }

        @Override
        public void onSpecialFailure(ApolloException e) {
            // Turns a special failure into a plain onFailure, so the overrides above that post
            // null or false events cover both cases.
            onFailure(e);
        }

        @Override
        public void performOperation() {
            // The send method is chosen by type: queries always go with the token, the signup
            // mutation goes without it as in performCarrefourSignUp, and any other mutation goes
            // through performMutation.
            if (operation instanceof Query) {
                performQuery((Query) operation, this);
            } else if (operation instanceof LegacySignupEncryptedMutation) {
                performMutationNoToken((Mutation) operation, this);
            } else {
                performMutation((Mutation) operation, this);
            }
        }
    }
}
