package com.emp.domain.events;

/**
 * Class that stores informatión related to an event that is happening in the system
 */
public class CategoriesDownloadedEvent {
    /**
     * This is a POJO
     */
    public CategoriesDownloadedEvent() {
    }
}
