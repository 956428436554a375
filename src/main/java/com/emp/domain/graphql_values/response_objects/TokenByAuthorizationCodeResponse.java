/*
 * Groups an external user, an internal user and a token into one response. The no-argument
 * constructor leaves all three null, and the setters fill them in one by one.
 */
package com.emp.domain.graphql_values.response_objects;

import com.emp.domain.graphql_values.response_objects.token_by_authorization_code.ExternalUser;
import com.emp.domain.graphql_values.response_objects.token_by_authorization_code.InternalUser;
import com.emp.domain.graphql_values.response_objects.token_by_authorization_code.Token;

public class TokenByAuthorizationCodeResponse {

    private ExternalUser externalUser;
    private InternalUser internalUser;
    private Token token;

    /**
     * Every field stays null until its setter runs, so callers reading the getters must handle
     * null for any part not yet set.
     */
    public TokenByAuthorizationCodeResponse() {
    }

    public void setExternalUser(ExternalUser externalUser) {
        this.externalUser = externalUser;
    }

    public void setInternalUser(InternalUser internalUser) {
        this.internalUser = internalUser;
    }

    public ExternalUser getExternalUser() {
        return externalUser;
    }

    public InternalUser getInternalUser() {
        return internalUser;
    }

    public Token getToken() {
        return token;
    }

    public void setToken(Token token) {
        this.token = token;
    }

    /**
     * Delegates to each part's own toString and prints null for parts that are not set.
     */
    @Override
    public String toString() {
        return "TokenByAuthorizationCodeResponse{" +
                "externalUser=" + externalUser +
                ", internalUser=" + internalUser +
                ", token=" + token +
                '}';
    }
}
