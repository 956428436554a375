package com.emp.domain.events;

import com.emp.domain.graphql_values.SAZProduct;

/**
 * Class that stores informatión related to an event that is happening in the system
 */
public class ProductByEanReceivedEvent {
    private SAZProduct product;
    /**
     * Stays null until setProcedence is called.
     */
    private String procedence;

    /**
     * Only the product is set here. The procedence must be attached afterwards.
     */
    public ProductByEanReceivedEvent(SAZProduct product) {
        this.product = product;
    }

    public SAZProduct getProduct() {
        return product;
    }

    public void setProcedence(String procedence) {
        this.procedence = procedence;
    }

    public String getProcedence() {
        return procedence;
    }
}
