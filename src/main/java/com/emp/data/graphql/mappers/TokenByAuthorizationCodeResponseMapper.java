/*
 * Converts a legacy token-by-authorization-code result into a response with three parts: internal
 * user, external user and token. The internal user and the token are copied field by field only
 * when present and are otherwise left null, while the external user is always created. The
 * external user's profile comes from parsing its context as JSON, which may use flat name fields
 * or a nested return_object.profile_object. A JSONException is logged, and the profile keeps
 * whatever was set before the failure.
 */
package com.emp.data.graphql.mappers;

import com.emp.domain.graphql_values.response_objects.TokenByAuthorizationCodeResponse;
import com.emp.domain.graphql_values.response_objects.token_by_authorization_code.Card;
import com.emp.domain.graphql_values.response_objects.token_by_authorization_code.ExternalUser;
import com.emp.domain.graphql_values.response_objects.token_by_authorization_code.InternalUser;
import com.emp.domain.graphql_values.response_objects.token_by_authorization_code.LegacyContext;
import com.emp.domain.graphql_values.response_objects.token_by_authorization_code.ProfileObject;
import com.emp.domain.graphql_values.response_objects.token_by_authorization_code.Token;
import com.emp.monavis.legacy.TokenByAuthorizationCodeQuery;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenByAuthorizationCodeResponseMapper {

    public static TokenByAuthorizationCodeResponse getTokenByAuthorizationCodeResponseObject
            (TokenByAuthorizationCodeQuery.TokenByAuthorizationCode input)
    {
        TokenByAuthorizationCodeResponse auxToken = new TokenByAuthorizationCodeResponse();

        ExternalUser auxExternalUser = new ExternalUser();
        InternalUser auxInternalUser = null;
        ProfileObject auxProfile = new ProfileObject();

        // Built only when the result carries an internal user. The role is stored as its enum raw
        // value and the username through toString.
        if(input.internalUser() != null)
        {
            auxInternalUser = new InternalUser();

            auxInternalUser.setActive(input.internalUser().active());
            auxInternalUser.setConditions(input.internalUser().conditions());
            auxInternalUser.setCommunicationsPolicy(input.internalUser().communicationsPolicy());
            auxInternalUser.setName(input.internalUser().name());
            auxInternalUser.setLastName(input.internalUser().lastName());
            auxInternalUser.setId(input.internalUser().id());
            auxInternalUser.setRole(input.internalUser().role().rawValue());
            auxInternalUser.setUsername(input.internalUser().username().toString());

            LegacyContext auxInternalLegacy = new LegacyContext();
            auxInternalLegacy.setMonavisId(input.internalUser().legacyContext().monavisId());

            auxInternalUser.setLegacyContext(auxInternalLegacy);

        }

        try {
            // The context is rendered with toString and reparsed, so its JSON text is the only
            // source for the profile's names, email and cards.
            JSONObject bodyObject = new JSONObject(input.externalUser().context().toString());

            // isNull is true both when name is missing and when it is JSON null, so either case
            // takes the nested layout. optString gives an empty string for an absent lastName or
            // username.
            if(!bodyObject.isNull("name"))
            {
                auxProfile.setFirstName(bodyObject.optString("name"));
                auxProfile.setLastName(bodyObject.optString("lastName"));
                auxProfile.setEmail(bodyObject.optString("username"));
            }else{
                // getJSONObject throws JSONException if return_object or profile_object is
                // missing, jumping to the catch with no profile field set. In this branch the user
                // ID comes from the external user's identifier rather than from the JSON.
                auxProfile.setFirstName(bodyObject.getJSONObject("return_object").
                        getJSONObject("profile_object").optString("first_name"));
                auxProfile.setLastName(bodyObject.optJSONObject("return_object").
                        optJSONObject("profile_object").optString("last_name"));
                auxProfile.setEmail(bodyObject.optJSONObject("return_object").
                        optJSONObject("profile_object").optString("email"));
                       System.out.println("OkHttp External USer: nested profile");
                auxProfile.setUserID(input.externalUser().identifier());
                       System.out.println("OkHttp External USer ID set");

                // Only the first entry of the cards array is mapped, keeping just its num. An
                // empty array makes getJSONObject(0) throw JSONException, which leaves the profile
                // without cards.
                if(!bodyObject.optJSONObject("return_object").optJSONObject("profile_object").isNull("cards"))
                {
                    ArrayList auxCardList = new ArrayList<Card>();

                    Card cardAux = new Card(bodyObject.optJSONObject("return_object").optJSONObject("profile_object").
                            optJSONArray("cards").getJSONObject(0).optString("num"));

                    auxCardList.add(cardAux);

                    auxProfile.setCards(auxCardList);
                }




            }

        } catch (JSONException e) {

            System.out.println("OkHttp ACMESOFT: Error In Login: "+e.getMessage());

        }

        // The profile is attached whether or not parsing succeeded, so a failed parse yields an
        // external user with an empty or partial profile.
        auxExternalUser.setProfileObject(auxProfile);

        Token auxTokenOK = null;

        // Token fields are copied only when a token is returned. Otherwise the response carries a
        // null token.
        if(input.token() != null)
        {
            auxTokenOK = new Token();

            auxTokenOK.setAccessToken(input.token().accessToken());
            auxTokenOK.setRefreshToken(input.token().refreshToken());
            auxTokenOK.setTokenType(input.token().tokenType());
            auxTokenOK.setExpiresIn(input.token().expiresIn());
        }

        auxToken.setInternalUser(auxInternalUser);
        auxToken.setExternalUser(auxExternalUser);
        auxToken.setToken(auxTokenOK);

        return auxToken;
    }
}
