/*
 * Mutable holder for a token reply: an access token, a refresh token, a token type and a lifetime,
 * each filled through its setter.
 */
package com.emp.domain.graphql_values.response_objects.token_by_authorization_code;

/**
 * A new Token holds nulls; saving one clears the stored tokens.
 */
public class Token {
    private String accessToken;
    private String refreshToken;
    private String tokenType;
    /**
     * Stays 0 until set. Only the two token strings have getters, so type and lifetime cannot be
     * read back from this class.
     */
    private int expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }
}
