/*
 * Holds a titled group of products: a section title plus an ArrayList of SAZProduct, either passed
 * in at construction or attached later through setProducts.
 */
package com.emp.domain.graphql_values.custom_objects.home;

import com.emp.domain.graphql_values.SAZProduct;

import java.util.ArrayList;

public class SAZHomeSection {
    private String sectionTitle;
    private ArrayList<SAZProduct> products;

    public SAZHomeSection(String sectionTitle, ArrayList<SAZProduct> products) {
        this.sectionTitle = sectionTitle;
        this.products = products;
    }

    /**
     * Leaves products null until setProducts is called, so getProducts and toString see null
     * before then.
     */
    public SAZHomeSection(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }


    public void setProducts(ArrayList<SAZProduct> products) {
        this.products = products;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public ArrayList<SAZProduct> getProducts() {
        return products;
    }

    @Override
    public String toString() {
        return "SAZHomeSection{" +
                "sectionTitle='" + sectionTitle + '\'' +
                ", products=" + products +
                '}';
    }
}
