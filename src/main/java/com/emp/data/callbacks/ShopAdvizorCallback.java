/*
 * Base Apollo callback that checks a GraphQL response for errors before passing it to a subclass.
 * Each error's code is read from its "extensions" map. An expired token or bad credentials hand
 * this same callback to the data source's refreshToken. Other codes go to onFailure. A response
 * with no errors goes to onSuccessfulResponse. Subclasses supply the success handler and
 * performOperation, which sends their request with the callback itself.
 */
package com.emp.data.callbacks;

import android.util.Log;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.emp.data.graphql.GraphQLDataSource;

import java.util.Map;

public abstract class ShopAdvizorCallback<D> extends ApolloCall.Callback {
    private boolean repeatOperation;
    protected String correlationId;
    private GraphQLDataSource graphQLDataSource;

    public ShopAdvizorCallback(GraphQLDataSource graphQLDataSource){
        this.graphQLDataSource = graphQLDataSource;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    /**
     * Handles every response: errors are dispatched by their code, otherwise onSuccessfulResponse is called.
     */
    @Override
    public void onResponse(Response response) {
        // A null error list and an empty one both count as success.
        if(response.getErrors() != null && response.getErrors().size() > 0) {
            // Every error in the list is handled in turn, so a response with two expired-token
            // errors calls refreshToken twice.
            for (int i = 0; i < response.getErrors().size(); i++) {
                Object extensions = ((com.apollographql.apollo.api.Error) response.getErrors().get(i)).getCustomAttributes().get("extensions");
                // The code is null when "extensions" is missing or is not a Map. A null code
                // reaches the last branch unless the message names invalid credentials, and
                // onFailure then gets an ApolloException with a null message.
                String code = extensions instanceof Map ? (String) ((Map) extensions).get("code") : null;
                Log.d("WALKIRIA", "ERROR: " + code + " - MessagE: " + ((com.apollographql.apollo.api.Error) response.getErrors().get(i)).getMessage());
                if("TokenExpiredException".equals(code)){
                    this.repeatOperation = true;
                    graphQLDataSource.refreshToken(this, true);
                }else if ("UnAuthenticatedException".equals(code) || ((com.apollographql.apollo.api.Error) response.getErrors().get(i)).getMessage().contains("The credentials are not valid.")){
                    // Unlike the expired-token branch, this one leaves repeatOperation as it was.
                    graphQLDataSource.clearToken();
                    graphQLDataSource.refreshToken(this, true);
                }else if("INTERNAL_SERVER_ERROR".equals(code)){
                    onFailure(new ApolloException(code));
                    this.repeatOperation = false;
                }
                else {
                    Log.d("WALKIRIA", "SPECIAL FAILURE "+code);
                    onFailure(new ApolloException(code));
                }
            }
        }else{
            this.onSuccessfulResponse(response);
        }
    }

    /**
     * The default is a no-op, so a subclass that does not override it drops every failure without
     * notice.
     */
    @Override
    public void onFailure(ApolloException e) {
    }

    protected abstract void onSuccessfulResponse(Response response);
    public abstract void onSpecialFailure(ApolloException e);
    public abstract void performOperation();
}
