package com.emp.domain.events;

import com.emp.domain.graphql_values.response_objects.ProductReviewsResponse;

/**
 * Class that stores informatión related to an event that is happening in the system
 */
public class SAZCommentsResponseEvent {
    /**
     * Public and not final, so callers can read or replace it directly without using the getter.
     */
    public ProductReviewsResponse productReviewsResponse;

    public SAZCommentsResponseEvent(ProductReviewsResponse productReviewsResponse) {
        this.productReviewsResponse = productReviewsResponse;
    }

    public ProductReviewsResponse getProductReviewsResponse() {
        return productReviewsResponse;
    }
}
