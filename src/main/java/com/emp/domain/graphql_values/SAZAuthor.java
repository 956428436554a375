package com.emp.domain.graphql_values;

/**
 * The author of a review. platform names where the review was written ("monavis" or another
 * platform); every field may be null.
 */
public class SAZAuthor {
    private String firstName;
    private String lastName;
    private String imageUrl;
    private String platform;

    public SAZAuthor(String firstName, String lastName, String imageUrl, String platform) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.imageUrl = imageUrl;
        this.platform = platform;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPlatform() {
        return platform;
    }
}
