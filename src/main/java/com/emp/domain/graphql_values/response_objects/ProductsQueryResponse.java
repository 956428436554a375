/*
 * Carries one query's pagination object and the list of matching SAZProduct results. The
 * constructor sets both together, and the setters can replace them one at a time.
 */
package com.emp.domain.graphql_values.response_objects;

import com.emp.domain.graphql_values.SAZPaginationObject;
import com.emp.domain.graphql_values.SAZProduct;

import java.util.ArrayList;

public class ProductsQueryResponse {
    private SAZPaginationObject paginationObject;
    private ArrayList<SAZProduct> results;

    /**
     * Neither argument is checked, so a null pagination object or null results are stored as given
     * and returned by the getters.
     */
    public ProductsQueryResponse(SAZPaginationObject paginationObject, ArrayList<SAZProduct> results) {
        this.paginationObject = paginationObject;
        this.results = results;
    }

    public SAZPaginationObject getPaginationObject() {
        return paginationObject;
    }

    public void setPaginationObject(SAZPaginationObject paginationObject) {
        this.paginationObject = paginationObject;
    }

    public ArrayList<SAZProduct> getResults() {
        return results;
    }

    public void setResults(ArrayList<SAZProduct> results) {
        this.results = results;
    }
}
