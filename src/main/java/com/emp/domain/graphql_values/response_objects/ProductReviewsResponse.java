/*
 * Pairs a pagination object with a list of comment results, both replaceable through setters.
 */
package com.emp.domain.graphql_values.response_objects;

import com.emp.domain.graphql_values.SAZCommentsResult;
import com.emp.domain.graphql_values.SAZPaginationObject;

import java.util.ArrayList;

public class ProductReviewsResponse {
    /**
     * Both fields start as fresh empty instances, so a response that is never set returns non-null
     * values from its getters unless a setter passes null.
     */
    private SAZPaginationObject pagination = new SAZPaginationObject();
    private ArrayList<SAZCommentsResult> results = new ArrayList<>();

    public SAZPaginationObject getPagination() {
        return pagination;
    }

    public void setPagination(SAZPaginationObject pagination) {
        this.pagination = pagination;
    }

    public ArrayList<SAZCommentsResult> getResults() {
        return results;
    }

    public void setResults(ArrayList<SAZCommentsResult> results) {
        this.results = results;
    }
}
