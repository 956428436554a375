package com.emp.domain.graphql_values.response_objects.token_by_authorization_code;

/**
 * A loyalty card of the retailer account; num is the card number.
 */
public class Card {
    private String num;

    public Card(String num) {
        this.num = num;
    }

    public String getNum() {
        return num;
    }

    @Override
    public String toString() {
        return "Card{" +
                "num='" + num + '\'' +
                '}';
    }
}
