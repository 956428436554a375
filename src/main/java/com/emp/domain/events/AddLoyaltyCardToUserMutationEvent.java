/*
 * Carries the success flag of adding a loyalty card to the user.
 */
package com.emp.domain.events;

public class AddLoyaltyCardToUserMutationEvent {
    boolean success;

    public AddLoyaltyCardToUserMutationEvent(Boolean success) {

        // A null Boolean argument throws NullPointerException when it is unboxed here.
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
