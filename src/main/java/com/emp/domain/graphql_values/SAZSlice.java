/*
 * One colored range on a component's scale, with a position, float min and max bounds, and a
 * label.
 */
package com.emp.domain.graphql_values;

public class SAZSlice {

    private String color;
    private int position;
    private float min;
    private float max;
    private String label;

    /**
     * The bounds and position are stored as passed, and nothing checks that min is below max.
     */
    public SAZSlice(String color, int position, float min, float max, String label) {
        this.color = color;
        this.position = position;
        this.min = min;
        this.max = max;
        this.label = label;
    }

    public String getColor() {
        return color;
    }

    public String getLabel() {
        return label;
    }

    public int getPosition() {
        return position;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    @Override
    public String toString() {
        // Prints label before position and the bounds, which is not the constructor's argument
        // order.
        return "SAZSlice{" +
                "color='" + color + '\'' +
                ", label='" + label + '\'' +
                ", position=" + position +
                ", min=" + min +
                ", max=" + max +
                '}';
    }
}
