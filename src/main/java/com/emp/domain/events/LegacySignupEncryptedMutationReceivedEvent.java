package com.emp.domain.events;

import com.emp.domain.logincarrefour.LegacySignupEncryptedMutationMonavis;

/**
 * Class that stores informatión related to an event that is happening in the system
 */
public class LegacySignupEncryptedMutationReceivedEvent {
    /**
     * Final and set only by the constructor. The stored value may be null if null is passed.
     */
    private final LegacySignupEncryptedMutationMonavis legacySignupEncryptedMutationMonavis;

    public LegacySignupEncryptedMutationReceivedEvent(LegacySignupEncryptedMutationMonavis legacySignupEncryptedMutationMonavis) {
        this.legacySignupEncryptedMutationMonavis = legacySignupEncryptedMutationMonavis;
    }

    /**
     * Returns the same instance that was given to the constructor.
     */
    public LegacySignupEncryptedMutationMonavis getLegacySignupEncryptedMutationMonavis() {
        return legacySignupEncryptedMutationMonavis;
    }
}
