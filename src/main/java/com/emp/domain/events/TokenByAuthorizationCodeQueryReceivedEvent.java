/*
 * Wraps a token-by-authorization-code response together with a correlation id that is set after
 * construction. With the no-arg constructor the response stays null, so
 * getTokenByAuthorizationCodeResponse can return null.
 */
package com.emp.domain.events;

import com.emp.domain.graphql_values.response_objects.TokenByAuthorizationCodeResponse;

/**
 * Class that stores informatión related to an event that is happening in the system
 */
public class TokenByAuthorizationCodeQueryReceivedEvent {
    private TokenByAuthorizationCodeResponse tokenByAuthorizationCodeResponse;
    private String correlationId;

    public TokenByAuthorizationCodeQueryReceivedEvent(TokenByAuthorizationCodeResponse tokenByAuthorizationCodeResponse) {
        this.tokenByAuthorizationCodeResponse = tokenByAuthorizationCodeResponse;
    }

    public TokenByAuthorizationCodeQueryReceivedEvent() {

    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public TokenByAuthorizationCodeResponse getTokenByAuthorizationCodeResponse() {
        return tokenByAuthorizationCodeResponse;
    }

    @Override
    public String toString() {
        // Only the response is printed; correlationId is left out.
        return "TokenByAuthorizationCodeQueryReceivedEvent{" +
                "tokenByAuthorizationCodeResponse=" + tokenByAuthorizationCodeResponse +
                '}';
    }
}
