/*
 * Page counters for a paged result: count, pages, prev and next. They are boxed as Integer, so
 * each one may be null.
 */
package com.emp.domain.graphql_values;

public class SAZPaginationObject {
    Integer count;
    Integer pages;
    Integer prev;
    Integer next;

    public SAZPaginationObject(Integer count, Integer pages, Integer prev,Integer next) {
        this.count = count;
        this.pages = pages;
        this.prev = prev;
        this.next = next;
    }

    /**
     * Leaves all four null, so unboxing a getter's result to int would throw NullPointerException.
     */
    public SAZPaginationObject() {

    }

    public Integer getCount() {
        return count;
    }

    public Integer getPages() {
        return pages;
    }

    public Integer getPrev() {
        return prev;
    }

    public Integer getNext() {
        return next;
    }
}
