/*
 * Carries an offset and a category id. Both are set only in the constructor and read through
 * getters.
 */
package com.emp.domain.events;

public class AlternativesDataEvent {
    private int offset;
    private final String categoryId;

    public AlternativesDataEvent(int offset, String categoryId) {

        this.offset = offset;
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public int getOffset() {
        return offset;
    }
}
