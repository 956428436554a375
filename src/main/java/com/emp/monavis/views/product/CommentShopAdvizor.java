/*
 * An immutable holder for one review, copied field by field from a ReviewsQuery result at
 * construction, so the UI reads plain strings and a flag instead of the query's nested objects.
 * The constructor needs comment, rating and author to be present on the result. The rating value
 * is turned into text, while createdAt and imageUrl are cast to String, so those two must hold
 * strings at runtime or a ClassCastException is thrown.
 */
package com.emp.monavis.views.product;

import androidx.annotation.NonNull;

import com.emp.monavis.saz.ReviewsQuery;

public class CommentShopAdvizor {
    private final boolean certified;
    private final String date;
    /**
     * Only toString reads this field; no getter exposes it.
     */
    private final String user_screen_name;
    private final String user_lastname;
    private final String user_name;
    private final String user_image;
    private final String user_patform;
    private final String content;
    private final String rating;

    public CommentShopAdvizor(ReviewsQuery.Result result) {
        this.content = result.comment().text();
        // String.valueOf gives the value's default Java text form, which is what getRating
        // returns.
        this.rating = String.valueOf(result.rating().value());
        this.date = (String) result.comment().createdAt();
        this.certified = result.comment().certified();
        // Both the screen name and user_name come from the author's first name.
        this.user_screen_name = result.author().firstName();
        this.user_patform = result.author().platform();
        this.user_image = (String) result.author().imageUrl();
        this.user_lastname = result.author().lastName();
        this.user_name = result.author().firstName();
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_lastname() {
        return user_lastname;
    }

    public String getContent() {
        return content;
    }

    public String getRating() {
        return rating;
    }

    public String getDate() {
        return date;
    }

    public String getUser_image() {
        return user_image;
    }

    public boolean isCertified() {
        return certified;
    }

    public String getUserPlatform() {
        return user_patform;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists all nine fields and wraps each string in quotes, so a null field prints as 'null'
        // inside quotes.
        return "CommentShopAdvizor{" +
                "content='" + content + '\'' +
                ", rating='" + rating + '\'' +
                ", date='" + date + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_lastname='" + user_lastname + '\'' +
                ", user_image='" + user_image + '\'' +
                ", user_platform='" + user_patform + '\'' +
                ", user_screen_name='" + user_screen_name +'\'' +
                ", certified=" + certified +
                '}';
    }
}
