package com.emp.domain.graphql_values;

/**
 * A product category, kept in prefs as JSON.
 */
public class ShopAdvizorCategory {
    private String categoryId;
    private String categoryName;

    public ShopAdvizorCategory(String categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
