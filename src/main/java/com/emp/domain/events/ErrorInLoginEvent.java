package com.emp.domain.events;

/**
 * Class that stores informatión related to an event that is happening in the system
 */
public class ErrorInLoginEvent {
    /**
     * This is a POJO
     */
    public ErrorInLoginEvent() {
    }
}
