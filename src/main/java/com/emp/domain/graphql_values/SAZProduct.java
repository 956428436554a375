/*
 * Product model keyed by ean, with a brand, composition, images, labels, rating, accolades,
 * measure information, category and a checked flag. The constructor fills every list and nested
 * object with an empty instance, so only ean, name and description start null. Setters replace
 * parts whole and may put null back.
 */
package com.emp.domain.graphql_values;

import java.util.ArrayList;

public class SAZProduct {

    private String ean;
    private String name;
    private ProductBrand brand;
    private ProductComposition composition;
    private ArrayList<ProductImage>images;
    private String description;
    private ArrayList<SAZLabel> labels;
    private ProductAggregateRating aggregateRating;
    /**
     * Each element wraps one SAZAccolade, so reading an accolade takes getAccolade on the element.
     */
    private ArrayList<Accolades>accolades;
    private SAZMeasureInformation measureInformation;
    private SAZCategory sazCategory;
    /**
     * Selection flag read by isChecked and written by setChecked. It starts false and toString
     * leaves it out.
     */
    private boolean check = false;


    /**
     * The defaults cascade: the composition carries an empty group and empty nutrition
     * information, and the rating has count 0 and average 0.0.
     */
    public SAZProduct() {
        this.images = new ArrayList<>();
        this.labels= new ArrayList<>();
        this.accolades= new ArrayList<>();
        this.composition = new ProductComposition();
        this.aggregateRating = new ProductAggregateRating();
        this.measureInformation = new SAZMeasureInformation();
        this.sazCategory = new SAZCategory();
        this.brand = new ProductBrand();
    }

    public String getEan() {
        return ean;
    }

    public void setEan(String ean) {
        this.ean = ean;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ProductBrand getBrand() {
        return brand;
    }

    public void setBrand(ProductBrand brand) {
        this.brand = brand;
    }

    public ProductComposition getComposition() {
        return composition;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setComposition(ProductComposition composition) {
        this.composition = composition;
    }

    public ArrayList<ProductImage> getImages() {
        return images;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here; passing null
     * makes getImages return null.
     */
    public void setImages(ArrayList<ProductImage> images) {
        this.images = images;
    }

    public ArrayList<SAZLabel> getLabels() {
        return labels;
    }

    public void setLabels(ArrayList<SAZLabel> labels) {
        this.labels = labels;
    }

    public SAZMeasureInformation getMeasureInformation() {
        return measureInformation;
    }

    public void setMeasureInformation(SAZMeasureInformation measureInformation) {
        this.measureInformation = measureInformation;
    }

    /**
     * ProductBrand, ProductAggregateRating, Accolades and SAZCategory have no toString override,
     * so they print as a class name and hash code.
     */
    @Override
    public String toString() {
        return "SAZProduct{" +
                "ean='" + ean + '\'' +
                ", name='" + name + '\'' +
                ", brand=" + brand +
                ", composition=" + composition +
                ", images=" + images +
                ", description='" + description + '\'' +
                ", labels=" + labels +
                ", aggregateRating=" + aggregateRating +
                ", accolades=" + accolades +
                ", measureInformation=" + measureInformation +
                ", sazCategory=" + sazCategory +
                '}';
    }

    public ProductAggregateRating getAggregateRating() {
        return aggregateRating;
    }

    public void setAggregateRating(ProductAggregateRating aggregateRating) {
        this.aggregateRating = aggregateRating;
    }

    public ArrayList<Accolades> getAccolades() {
        return accolades;
    }

    public void setAccolades(ArrayList<Accolades> accolades) {
        this.accolades = accolades;
    }

    /**
     * setCategory and setSazCategory both write sazCategory, so either name has the same effect.
     */
    public void setCategory(SAZCategory sazCategory) {
        this.sazCategory = sazCategory;
    }

    public SAZCategory getSazCategory() {
        return sazCategory;
    }

    public void setSazCategory(SAZCategory sazCategory) {
        this.sazCategory = sazCategory;
    }

    public void setChecked(boolean check){
        this.check = check;
    }

    public boolean isChecked() {
        return check;
    }
}
