package com.emp.domain.events;

import com.emp.domain.graphql_values.ProductRatingsByStars;

/**
 * Class that stores informatión related to an event that is happening in the system
 */
public class SAZRatingsByProductResponseEvent {
    /**
     * Holds the ratings object as given. There is no setter.
     */
    private ProductRatingsByStars ratingsByStars;

    public SAZRatingsByProductResponseEvent(ProductRatingsByStars ratingsByStars) {
        this.ratingsByStars = ratingsByStars;
    }

    public ProductRatingsByStars getRatingsByStars() {
        return ratingsByStars;
    }
}
