/*
 * Bundles a product's composition text, group, nutrition information and measure information.
 * Three of the four constructors fill missing parts with empty defaults, so the getters return
 * non-null objects unless the four-argument constructor or a setter supplies null. SAZProduct
 * starts every product with the no-argument form.
 */
package com.emp.domain.graphql_values;

public class ProductComposition {
    private String text;
    private SAZGroup group;
    private SAZNutritionInformation nutritionInformation;
    private SAZMeasureInformation measureInformation;

    /**
     * Only the nutrition information comes from the caller. The group gets the name "" and the
     * text is empty, so toString prints text=''.
     */
    public ProductComposition(SAZNutritionInformation nutritionInformation) {
        this.nutritionInformation = nutritionInformation;
        this.measureInformation = new SAZMeasureInformation();
        this.group = new SAZGroup();
        this.text = "";
    }

    /**
     * Every part is a fresh empty object: the nutrition information has nutriscore "" and empty
     * content and allergen lists, and the group name is "".
     */
    public ProductComposition() {
        this.text = "";
        this.group = new SAZGroup();
        this.nutritionInformation = new SAZNutritionInformation();
        this.measureInformation = new SAZMeasureInformation();
    }

    /**
     * For text-only compositions, the other three parts get the same empty defaults as in the
     * no-argument constructor.
     */
    public ProductComposition(String text) {
        this.text = text;
        this.group = new SAZGroup();
        this.nutritionInformation = new SAZNutritionInformation();
        this.measureInformation = new SAZMeasureInformation();
    }

    /**
     * Stores all four values as given, with no null replacement, unlike the other constructors.
     */
    public ProductComposition(SAZNutritionInformation nutritionInformation, SAZMeasureInformation measureInformation, String text, SAZGroup group) {
        this.nutritionInformation = nutritionInformation;
        this.measureInformation= measureInformation;
        this.text = text;
        this.group = group;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setGroup(SAZGroup group) {
        this.group = group;
    }

    public void setNutritionInformation(SAZNutritionInformation nutritionInformation) {
        this.nutritionInformation = nutritionInformation;
    }

    public void setMeasureInformation(SAZMeasureInformation measureInformation) {
        this.measureInformation = measureInformation;
    }

    public SAZNutritionInformation getNutritionInformation() {
        return nutritionInformation;
    }

    public SAZMeasureInformation getMeasureInformation() {
        return measureInformation;
    }

    @Override
    public String toString() {
        return "ProductComposition{" +
                "text='" + text + '\'' +
                ", group=" + group +
                ", nutritionInformation=" + nutritionInformation +
                ", measureInformation=" + measureInformation +
                '}';
    }

    public String getText() {
        return text;
    }

    public SAZGroup getGroup() {
        return group;
    }
}
