/*
 * Drives GetGraphQLValues against a GraphQL stub server under Robolectric and checks both the
 * events it posts and the values mapped into them. One server runs for the whole class, and its
 * URL goes into a system property. Before each test, fresh preferences, a GraphQLDataSource and
 * the values object are built through the generated factories, and a Recorder is put on the
 * default EventBus. Each call answers by posting an event, so a test makes a call, blocks in
 * next() until an event of the expected type arrives, and only then asserts. Any state the server
 * keeps between calls lasts across tests.
 */
package com.emp.data.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.emp.data.di.DataProvidersModule_ProvideApolloClientFactory;
import com.emp.data.di.DataProvidersModule_ProvideRetrofitFactory;
import com.emp.data.user_preferences.UserPreferencesDataSource;
import com.emp.data.user_preferences.UserPreferencesDataSource_Factory;
import com.emp.domain.events.AddLoyaltyCardToUserMutationEvent;
import com.emp.domain.events.CategoriesDownloadedEvent;
import com.emp.domain.events.LegacySignupEncryptedMutationReceivedEvent;
import com.emp.domain.events.NutritionRulesDownloadedEvent;
import com.emp.domain.events.ProductByEanReceivedEvent;
import com.emp.domain.events.RouteQueryResponseEvaluationEvent;
import com.emp.domain.events.RouteQueryResponseEvent;
import com.emp.domain.events.SAZAlternativeProductsReceivedEvent;
import com.emp.domain.events.SAZCommentsResponseEvent;
import com.emp.domain.events.SAZHomeSectionReadyEvent;
import com.emp.domain.events.SAZProductListReceivedEvent;
import com.emp.domain.events.SAZRatingsByProductResponseEvent;
import com.emp.domain.events.TokenByAuthorizationCodeQueryReceivedEvent;
import com.emp.domain.events.TokenHasExpired;
import com.emp.domain.events.UnsubscribeMutationResultEvent;
import com.emp.domain.events.UnsubscriptionsQueryResponseEvent;
import com.emp.domain.graphql_values.GetGraphQLValues;
import com.emp.domain.graphql_values.NutritionContentRangeRules;
import com.emp.domain.graphql_values.SAZCommentsResult;
import com.emp.domain.graphql_values.SAZProduct;
import com.emp.domain.graphql_values.custom_objects.MonAvisUnsubscriptionsReasons;
import com.emp.domain.graphql_values.custom_objects.home.SAZHomeSection;
import com.emp.domain.graphql_values.response_objects.ProductListResponse;
import com.emp.domain.graphql_values.response_objects.ProductReviewsResponse;
import com.emp.domain.graphql_values.response_objects.TokenByAuthorizationCodeResponse;
import com.emp.domain.graphql_values.response_objects.token_by_authorization_code.Token;
import com.emp.domain.logincarrefour.LegacySignupEncryptedMutationMonavis;
import com.emp.domain.logincarrefour.SignupCarrefour;
import com.emp.domain.monavis_ws.home.sections.SAZSectionContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.graphql.GraphQLStubServer;

/**
 * Each GetGraphQLValues call, as the app's component builds it, against the GraphQL stub server:
 * the events that the screens wait for and the values mapped into them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GetGraphQLValuesTest {
    /**
     * Static and shared by every test in the class; it is started once before all of them and
     * stopped after the last.
     */
    private static GraphQLStubServer server;
    /**
     * JUnit makes a new instance for each test method, so each test starts with an empty recorder
     * and no events left over from earlier tests.
     */
    private final Recorder recorder = new Recorder();
    private UserPreferencesDataSource prefs;
    private GetGraphQLValues values;

    /** Receives every event posted on the default bus; next() takes the first one of a type. */
    public static class Recorder {
        /**
         * Touched only under the Recorder's monitor, because both on() and next() are
         * synchronized, so the poster's thread and the test thread never race on it.
         */
        private final List<Object> events = new ArrayList<>();

        /**
         * EventBus matches subscribers by the event's type hierarchy, so an Object parameter
         * receives every event posted on the bus. It runs on the posting thread, which may not be
         * the test thread.
         */
        @Subscribe
        public synchronized void on(Object event) {
            events.add(event);
            // Wakes a next() that is blocked in wait so it can rescan the list.
            notifyAll();
        }

        /**
         * Takes the oldest matching event first and removes it, so repeated calls of one type are
         * consumed in posting order. The sign-in test reads three token events this way, one per
         * exchange. Events of other types stay in the list until a test asks for them.
         */
        synchronized <T> T next(Class<T> type) throws InterruptedException {
            // The deadline is fixed once. Time left is recomputed after each wake-up, so unrelated
            // events or spurious wake-ups never extend the 15 seconds.
            long end = System.currentTimeMillis() + 15000;
            while (true) {
                for (Object e : events) {
                    if (type.isInstance(e)) {
                        // Removing inside the for-each is allowed here only because the method
                        // returns at once, before the iterator advances again.
                        events.remove(e);
                        return type.cast(e);
                    }
                }
                long left = end - System.currentTimeMillis();
                // This check has to come before wait: once the time runs out, left could be 0, and
                // wait(0) would block with no timeout. The AssertionError names the missing event
                // type, so the test fails with that name.
                if (left <= 0) throw new AssertionError("No " + type.getSimpleName());
                // Releases the monitor while waiting, which lets on() add the event being waited
                // for.
                wait(left);
            }
        }
    }

    @BeforeClass
    public static void startServer() {
        server = GraphQLStubServer.start(0);
        // Set once, before any test's setUp builds its clients.
        System.setProperty("monavis.graphql.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        // A new preferences source on the Robolectric application for each test, so stored
        // categories, rules and tokens start fresh.
        prefs = UserPreferencesDataSource_Factory.newInstance(RuntimeEnvironment.getApplication());
        GraphQLDataSource dataSource = new GraphQLDataSource(DataProvidersModule_ProvideApolloClientFactory.provideApolloClient(),
                prefs, DataProvidersModule_ProvideRetrofitFactory.provideRetrofit());
        // The providers hand back these same instances, so the test can read through prefs what
        // values stored.
        values = GetGraphQLValuesImpl_Factory.create(() -> dataSource, () -> prefs).get();
        // Registered before any call so no answer is missed. tearDown unregisters it, because the
        // default bus outlives the test instance and would otherwise keep the old recorder
        // subscribed.
        EventBus.getDefault().register(recorder);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(recorder);
    }

    @Test
    public void bootstrapStoresCategoriesAndNutritionRules() throws Exception {
        values.obtainCategories();
        // Waiting for the event before reading prefs is what makes the stored categories readable
        // on the next line; the rules check below follows the same order.
        recorder.next(CategoriesDownloadedEvent.class);
        assertEquals(3, prefs.provideCategories().size());
        assertEquals("Produits laitiers", prefs.provideCategories().get(1).getCategoryName());

        values.obtainNutritionContentRules();
        recorder.next(NutritionRulesDownloadedEvent.class);
        NutritionContentRangeRules rule = prefs.provideNutritionContentRanges().get(0);
        assertEquals("FOOD", rule.getCompositionGroup().getCode());
        assertEquals("CompositionGroup", rule.getCompositionGroup().getTypeName());
        assertEquals("energy", rule.getComponents().get(0).getCode());
        // The second slice of the first component carries both a colour and an upper limit, here
        // 400.
        assertEquals("#F0A202", rule.getComponents().get(0).getSlices().get(1).getColor());
        assertEquals(400f, rule.getComponents().get(0).getSlices().get(1).getMax(), 0);
    }

    @Test
    public void productsForHomeSearchAlternativesAndDetail() throws Exception {
        // The EANs come as one comma-separated text, and the section's products keep that order.
        values.provideProductsDataForHomeSection(new SAZSectionContent(new JSONObject()
                .put("labelText", "Petit déjeuner").put("productEans", "3560070000028,3560070000042")));
        SAZHomeSection section = recorder.next(SAZHomeSectionReadyEvent.class).getSazHomeSection();
        assertEquals("Petit déjeuner", section.getSectionTitle());
        assertEquals(Arrays.asList("3560070000028", "3560070000042"), eans(section.getProducts()));

        values.performSearch("chocolat", 1);
        ProductListResponse found = recorder.next(SAZProductListReceivedEvent.class).getProductListResponse();
        assertEquals(1, found.getCount());
        // With one result on page 1, a next page of -1 marks that no further page follows.
        assertEquals(-1, found.getNextPage());
        SAZProduct biscuits = found.getProducts().get(0);
        assertEquals("Biscuits au chocolat noir", biscuits.getName());
        assertEquals("D", biscuits.getComposition().getNutritionInformation().getNutriscore());
        assertEquals(5, biscuits.getAggregateRating().getRatingCount());

        values.obtainAlternativesData(1, "cat-3");
        assertEquals(Arrays.asList("3560070000066", "3560070000073", "3560070000080"),
                eans(recorder.next(SAZAlternativeProductsReceivedEvent.class).getProducts().getResults()));

        values.obtainProductDetail("3560070000011");
        SAZProduct detail = recorder.next(ProductByEanReceivedEvent.class).getProduct();
        assertEquals("cat-1", detail.getSazCategory().getId());
        assertEquals("Poids net", detail.getComposition().getMeasureInformation().getLabel());
        assertEquals(22.5, detail.getComposition().getNutritionInformation().getContents().get(1).getQuantity(), 0);
        assertEquals("ProductTraceRelation", detail.getComposition().getNutritionInformation().getAllergens().get(2).get__typename());
        assertEquals("Environnement", detail.getLabels().get(0).getGroup().getName());

        values.obtainProductDetail("0000000000000");
        // An unknown EAN still posts the event, with a null product, so a screen waiting on it
        // always gets an answer.
        assertNull(recorder.next(ProductByEanReceivedEvent.class).getProduct());
    }

    @Test
    public void reviewsSortedAndFilteredWithCountersFirstTime() throws Exception {
        // Sorting by ratingValue DESC gives stars 5, 5, 4, 3, 2. Passing true also posts the star
        // counters, read just after the reviews.
        values.obtainCommentsData("3560070000011", 1, true, "ratingValue", "DESC", null);
        ProductReviewsResponse reviews = recorder.next(SAZCommentsResponseEvent.class).getProductReviewsResponse();
        assertEquals(5, (int) reviews.getPagination().getCount());
        ArrayList<Double> stars = new ArrayList<>();
        for (SAZCommentsResult r : reviews.getResults()) stars.add(r.getRating().getValue());
        assertEquals(Arrays.asList(5.0, 5.0, 4.0, 3.0, 2.0), stars);
        assertEquals(5, recorder.next(SAZRatingsByProductResponseEvent.class).getRatingsByStars().getTotal());

        // Filtering on 5 stars leaves the two five-star reviews, and createdAt ASC puts the
        // earlier one first.
        values.obtainCommentsData("3560070000011", 1, false, "createdAt", "ASC", new ArrayList<>(Arrays.asList(5)));
        ProductReviewsResponse five = recorder.next(SAZCommentsResponseEvent.class).getProductReviewsResponse();
        assertEquals(2, five.getResults().size());
        assertTrue(five.getResults().get(0).getComment().getCreatedAt().compareTo(five.getResults().get(1).getComment().getCreatedAt()) < 0);
    }

    @Test
    public void signInWithCodeThenSignupAndLoyaltyCard() throws Exception {
        values.getTokenByAuthorizationCode("code-marie");
        TokenByAuthorizationCodeResponse marie = recorder.next(TokenByAuthorizationCodeQueryReceivedEvent.class).getTokenByAuthorizationCodeResponse();
        assertTrue(marie.getInternalUser().isConditions());
        assertEquals(1001, marie.getInternalUser().getLegacyContext().getMonavisId());
        // The saved token is read back unchanged through both getters.
        values.saveLegacyToken(marie.getToken());
        assertEquals(marie.getToken().getAccessToken(), values.getLegacyAccessToken());
        assertEquals(marie.getToken().getRefreshToken(), values.getLegacyRefreshToken());

        // A code is single-use: the second exchange is an error answer.
        values.getTokenByAuthorizationCode("code-marie");
        // An error answer still posts the event, with a null response and the call's correlation
        // id.
        TokenByAuthorizationCodeQueryReceivedEvent refused = recorder.next(TokenByAuthorizationCodeQueryReceivedEvent.class);
        assertNull(refused.getTokenByAuthorizationCodeResponse());
        assertNotNull(refused.getCorrelationId());

        values.getTokenByAuthorizationCode("code-paul");
        TokenByAuthorizationCodeResponse paul = recorder.next(TokenByAuthorizationCodeQueryReceivedEvent.class).getTokenByAuthorizationCodeResponse();
        // This code maps to a user with no internal account, only an external profile whose first
        // card is checked.
        assertNull(paul.getInternalUser());
        assertEquals("1039130012345678", paul.getExternalUser().getProfileObject().getCards().get(0).getNum());

        // Signs up with the external user id taken from the previous answer, so this step depends
        // on the exchange above.
        values.performLegacySignup(new SignupCarrefour(true, false, "paul.martin@mail.example", "Paul", "Martin",
                paul.getExternalUser().getProfileObject().getUserId()));
        LegacySignupEncryptedMutationMonavis account = recorder.next(LegacySignupEncryptedMutationReceivedEvent.class).getLegacySignupEncryptedMutationMonavis();
        assertEquals("Paul", account.getName());
        assertNotNull(account.getAccessToken());
        // The account id is the monavis ID prefixed with "u-", for example 1001 gives "u-1001".
        assertEquals(account.getId(), "u-" + account.getMonavisID());

        values.performCardMutation("9130012345678", account.getId());
        assertTrue(recorder.next(AddLoyaltyCardToUserMutationEvent.class).isSuccess());
        // An unknown user gives a failure event rather than none.
        values.performCardMutation("9130012345678", "u-404");
        assertFalse(recorder.next(AddLoyaltyCardToUserMutationEvent.class).isSuccess());
    }

    @Test
    public void unsubscribeWithReasons() throws Exception {
        values.obtainUnsubscriptionReasons();
        assertEquals("TOO_MANY_EMAILS", recorder.next(UnsubscriptionsQueryResponseEvent.class).getUnsubscriptionsQueryResponse().get(0).getCode());

        values.performUnsubscribeMutation(new ArrayList<>(Arrays.asList(new MonAvisUnsubscriptionsReasons("NO_TIME", "Je n'ai plus le temps"),
                new MonAvisUnsubscriptionsReasons("OTHER", "Je déménage"))), "u-1001");
        // Only the arrival of the result event is checked; its content is not asserted.
        recorder.next(UnsubscribeMutationResultEvent.class);
    }

    @Test
    public void routesOfInvitationAndEvaluation() throws Exception {
        values.obtainInvitationURLRequest("promo-43", "", "1001", "u-1001");
        // The expected URL is built from the server's own URL, so the check holds whatever address
        // the server got.
        assertEquals(server.url() + "/survey/promo-43/pre?user=u-1001",
                recorder.next(RouteQueryResponseEvent.class).getRouteQueryResponse().getUrl());

        values.obtainEvaluationURLRequest("promo-43", "1001", "u-1001", true);
        RouteQueryResponseEvaluationEvent evaluation = recorder.next(RouteQueryResponseEvaluationEvent.class);
        // The evaluation route comes back without a URL, and the event carries the true passed in
        // as its first-time flag.
        assertNull(evaluation.getRouteQueryResponse().getUrl());
        assertTrue(evaluation.getIsFirstTime());

        // An error answer (unknown user) gives no route and the call's correlation id.
        values.obtainInvitationURLRequest("promo-43", "", "9999", "u-9999");
        RouteQueryResponseEvent refused = recorder.next(RouteQueryResponseEvent.class);
        assertNull(refused.getRouteQueryResponse());
        assertNotNull(refused.getCorrelationId());
    }

    @Test
    public void expiredTokenEndsTheSession() throws Exception {
        Token expired = new Token();
        expired.setAccessToken("token-marie-expired");
        expired.setRefreshToken("refresh-marie-old");
        values.saveLegacyToken(expired);
        // The expired token is picked up by this next call; its reasons answer is never awaited.
        values.obtainUnsubscriptionReasons();
        // The refresh needs the client credentials of the native Secrets library, which gives none here.
        recorder.next(TokenHasExpired.class);
    }

    /**
     * Collects the EANs in product order so that whole lists can be compared with assertEquals.
     */
    private static ArrayList<String> eans(ArrayList<SAZProduct> products) {
        ArrayList<String> eans = new ArrayList<>();
        for (SAZProduct p : products) eans.add(p.getEan());
        return eans;
    }
}
