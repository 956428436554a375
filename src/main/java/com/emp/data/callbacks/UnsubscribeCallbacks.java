/*
 * Factory methods that build ShopAdvizorCallback instances for the unsubscription-reasons query
 * and for the unsubscribe mutation. On success each callback prints the raw response, then posts a
 * domain event on the default EventBus for whatever subscribers are registered. The query callback
 * first maps the results into a list of MonAvisUnsubscriptionsResult. performOperation runs the
 * captured query or mutation through the data source, with the callback itself as the receiver.
 */
package com.emp.data.callbacks;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.emp.data.graphql.GraphQLDataSource;
import com.emp.data.graphql.mappers.UnsubscriptionsQueryResponseMapper;
import com.emp.domain.events.UnsubscribeMutationResultEvent;
import com.emp.domain.events.UnsubscriptionsQueryResponseEvent;
import com.emp.domain.graphql_values.custom_objects.MonAvisUnsubscriptionsResult;
import com.emp.monavis.legacy.UnsubscribeMutation;
import com.emp.monavis.legacy.UnsubscriptionReasonsQuery;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class UnsubscribeCallbacks {

    /**
     * myQuery must be an UnsubscriptionReasonsQuery, because the success handler casts the
     * response data to that type.
     */
    public static ShopAdvizorCallback GenerateObtainUnsubscriptionReasonsCallback(GraphQLDataSource graphQLDataSource, Query myQuery){
        ShopAdvizorCallback myCallback = new ShopAdvizorCallback<UnsubscriptionReasonsQuery.Data>(graphQLDataSource) {
            @Override
            protected void onSuccessfulResponse(Response response) {
                // Prints the response in 2048-character chunks. A 5000-character string gives
                // three lines: 0–2047, 2048–4095 and 4096–4999. Math.min keeps the last substring
                // within bounds.
                String highlight = response.toString();
                // PRINT RESPONSE
                for(int i = 0; i < highlight.length(); i += 2048)
                    System.out.println("WALKIRIA RESPONSE:" + highlight.substring(i, Math.min(highlight.length(), i + 2048)));

                // This assumes that the data and unsubscriptionReasons are both non-null.
                ArrayList<MonAvisUnsubscriptionsResult> result = UnsubscriptionsQueryResponseMapper.getUnsubscriptionsQueryResponseObject(((UnsubscriptionReasonsQuery.Data)(response.getData())).unsubscriptionReasons().results());
                UnsubscriptionsQueryResponseEvent event = new UnsubscriptionsQueryResponseEvent(result);
                EventBus.getDefault().post(event);
                System.out.println("WALKIRIA TRIGGER EVENT UnsubscriptionsQueryResponseEvent");


            }

            @Override
            public void onSpecialFailure(ApolloException e) {
                System.out.println("WALKIRIA - "+e.getMessage());
            }

            @Override
            public void onFailure(ApolloException e) {
                super.onFailure(e);
                // A null list tells subscribers the query failed, so their handlers must test for
                // null before using the results.
                UnsubscriptionsQueryResponseEvent event = new UnsubscriptionsQueryResponseEvent(null);
                EventBus.getDefault().post(event);
            }

            @Override
            public void performOperation() {
                // Each call sends the same query again with this same callback, so its error
                // handling applies to every attempt.
                graphQLDataSource.performQuery(myQuery, this);
            }
        };
        return myCallback;
    }

    public static ShopAdvizorCallback generateUnsubscriptionMutationCallaback(GraphQLDataSource graphQLDataSource, Mutation myMutation){
        ShopAdvizorCallback myCallback = new ShopAdvizorCallback<UnsubscribeMutation.Data>(graphQLDataSource){

            @Override
            protected void onSuccessfulResponse(Response response) {
                String highlight = response.toString();
                // PRINT RESPONSE
                for(int i = 0; i < highlight.length(); i += 2048)
                    System.out.println("WALKIRIA RESPONSE:" + highlight.substring(i, Math.min(highlight.length(), i + 2048)));

                ((UnsubscribeMutation.Data)(response.getData())).unsubscribe();
                // The event carries no payload and the value of unsubscribe() is not used.
                // Subscribers learn only that the mutation came back without GraphQL errors.
                UnsubscribeMutationResultEvent event = new UnsubscribeMutationResultEvent();
                EventBus.getDefault().post(event);
                System.out.println("WALKIRIA TRIGGER EVENT UnsubscribeMutationResultEvent");
            }

            @Override
            public void onSpecialFailure(ApolloException e) {
                System.out.println("WALKIRIA - "+e.getMessage());
            }

            @Override
            public void performOperation() {
                // The mutation is sent through performMutationNoToken, whereas the query uses
                // performQuery. This callback keeps the base no-op onFailure, so a failed mutation
                // posts no event.
                graphQLDataSource.performMutationNoToken(myMutation, this);
            }
        };
        return myCallback;
    }
}
