package com.emp.domain.events;

/**
 * Class that stores informatión related to an event that is happening in the system
 */
public class UnsubscribeMutationResultEvent {
    /**
     * This is a POJO
     */
    public UnsubscribeMutationResultEvent() {
    }
}
