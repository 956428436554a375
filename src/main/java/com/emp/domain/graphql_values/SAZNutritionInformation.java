/*
 * Nutrition facts for a product: a nutriscore string plus lists of contents and allergens.
 * ProductComposition creates an empty one as its default. The lists can only be null when they are
 * passed in through the three-argument constructor or the setters.
 */
package com.emp.domain.graphql_values;

import java.util.ArrayList;

public class SAZNutritionInformation {

    private String nutriscore;
    private ArrayList<SAZContent> contents;
    private ArrayList<SAZAllergen> allergens;

    /**
     * Starts both lists empty, so they can be added to or iterated without a null check.
     */
    public SAZNutritionInformation(String nutriscore) {
        this.nutriscore = nutriscore;
        this.contents = new ArrayList<SAZContent>();
        this.allergens = new ArrayList<SAZAllergen>();
    }

    /**
     * The arguments run contents, nutriscore, allergens, and both lists are stored as passed
     * rather than copied.
     */
    public SAZNutritionInformation(ArrayList<SAZContent> contents, String nutriscore, ArrayList<SAZAllergen> allergens) {
        this.contents = contents;
        this.nutriscore = nutriscore;
        this.allergens= allergens;
    }

    /**
     * nutriscore is "" rather than null in this default, and both lists start empty.
     */
    public SAZNutritionInformation() {
        this.nutriscore = "";
        this.contents = new ArrayList<SAZContent>();
        this.allergens = new ArrayList<SAZAllergen>();
    }

    public ArrayList<SAZAllergen> getAllergens() {
        return allergens;
    }

    public String getNutriscore() {
        return nutriscore;
    }

    public ArrayList<SAZContent> getContents() {
        return contents;
    }

    public void setNutriscore(String nutriscore) {
        this.nutriscore = nutriscore;
    }

    public void setContents(ArrayList<SAZContent> contents) {
        this.contents = contents;
    }

    public void setAllergens(ArrayList<SAZAllergen> allergens) {
        this.allergens = allergens;
    }

    @Override
    public String toString() {
        return "SAZNutritionInformation{" +
                "nutriscore='" + nutriscore + '\'' +
                ", contents=" + contents +
                ", allergens=" + allergens +
                '}';
    }
}
