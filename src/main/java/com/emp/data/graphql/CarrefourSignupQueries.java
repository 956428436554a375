/*
 * Builds the Apollo mutations for the legacy signup flow. One turns a SignupCarrefour into an
 * encrypted signup mutation, and the other links a loyalty card code to a user.
 */
package com.emp.data.graphql;

import com.apollographql.apollo.api.Mutation;
import com.emp.domain.logincarrefour.SignupCarrefour;
import com.emp.monavis.legacy.AddLoyaltyCardToUserMutation;
import com.emp.monavis.legacy.LegacySignupEncryptedMutation;
import com.emp.monavis.legacy.type.AddLoyaltyCardToUserInput;
import com.emp.monavis.legacy.type.LegacySignupInput;

public class CarrefourSignupQueries {
    public static Mutation generateSignUpCarrefourMutation (SignupCarrefour signupCarrefour){
        LegacySignupInput input = LegacySignupInput.builder()
                .conditions(signupCarrefour.isConditions())
                .communicationsPolicy(signupCarrefour.isCommunicationsPolicy())
                .lastName(signupCarrefour.getLastName())
                .name(signupCarrefour.getName())
                .username(signupCarrefour.getUserName())
                .shuffleConnectionPolicy(true)
                .externalUserId(signupCarrefour.getUserId())
                .build();
        return LegacySignupEncryptedMutation.builder().input(input).build();
    }
    /**
     * Argument order matters: eancard becomes the input's code and EANUserId its userId, and since
     * both are strings, swapping them still compiles.
     */
    public static Mutation generateCardMutation(String eancard,String EANUserId){
        AddLoyaltyCardToUserInput input = AddLoyaltyCardToUserInput.builder().userId(EANUserId).code(eancard).build();
        return AddLoyaltyCardToUserMutation.builder().input(input).build();
    }
}
