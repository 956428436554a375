package com.emp.domain.events;

import com.emp.domain.graphql_values.response_objects.ProductsQueryResponse;

/**
 * Class that stores informatión related to an event that is happening in the system
 */
public class SAZAlternativeProductsReceivedEvent {
    /**
     * Holds the whole ProductsQueryResponse, not a list of products.
     */
    private ProductsQueryResponse productsQueryResponse;

    public SAZAlternativeProductsReceivedEvent(ProductsQueryResponse productsQueryResponse) {
        this.productsQueryResponse = productsQueryResponse;
    }

    /**
     * Despite its name, this returns the full response object.
     */
    public ProductsQueryResponse getProducts() {
        return productsQueryResponse;
    }
}
