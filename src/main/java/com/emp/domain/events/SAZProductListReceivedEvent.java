package com.emp.domain.events;

import com.emp.domain.graphql_values.response_objects.ProductListResponse;

/**
 * Class that stores informatión related to an event that is happening in the system
 */
public class SAZProductListReceivedEvent {
    /**
     * Final, so the response reference is fixed once the event is built.
     */
    private final ProductListResponse productListResponse;

    public SAZProductListReceivedEvent(ProductListResponse productListResponse) {
        this.productListResponse = productListResponse;
    }

    public ProductListResponse getProductListResponse() {
        return productListResponse;
    }
}
