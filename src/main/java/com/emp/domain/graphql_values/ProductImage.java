/*
 * Holds a product image's type and URL; only the URL can be read back.
 */
package com.emp.domain.graphql_values;

public class ProductImage {
    private String type;
    private String url;

    public ProductImage(String type, String url) {
        this.type = type;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
