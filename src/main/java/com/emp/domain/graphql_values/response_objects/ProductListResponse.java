/*
 * Holds one page of products. The constructor fixes a count, the next page number, the total page
 * count and the product list, and there are no setters, so the getters only read those values
 * back.
 */
package com.emp.domain.graphql_values.response_objects;

import com.emp.domain.graphql_values.SAZProduct;

import java.util.ArrayList;

public class ProductListResponse {
    private int count;
    private int nextPage;
    private int totalPages;
    private ArrayList<SAZProduct> products;

    /**
     * Stores the products list reference as given, so later changes to that list show through
     * getProducts.
     */
    public ProductListResponse(int count, int nextPage, int totalPages, ArrayList<SAZProduct> products) {
        this.count = count;
        this.nextPage = nextPage;
        this.totalPages = totalPages;
        this.products = products;
    }

    @Override
    public String toString() {
        return "ProductListResponse{" +
                "count=" + count +
                ", nextPage=" + nextPage +
                ", totalPages=" + totalPages +
                ", products=" + products +
                '}';
    }

    public int getCount() {
        return count;
    }

    public int getNextPage() {
        return nextPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public ArrayList<SAZProduct> getProducts() {
        return products;
    }
}
