/*
 * Groups one comment with its author and its rating. SAZComment holds the text and SAZRating the
 * numeric value, and all three are stored as given.
 */
package com.emp.domain.graphql_values;

public class SAZCommentsResult {
    private SAZAuthor author;
    private SAZComment comment;
    private SAZRating rating;

    public SAZCommentsResult(SAZAuthor author, SAZComment comment, SAZRating rating) {
        this.author = author;
        this.comment = comment;
        this.rating= rating;
    }

    public SAZAuthor getAuthor() {
        return author;
    }

    public SAZComment getComment() {
        return comment;
    }

    public SAZRating getRating() {
        return rating;
    }
}
