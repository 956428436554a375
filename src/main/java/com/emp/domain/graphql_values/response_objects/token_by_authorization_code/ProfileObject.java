/*
 * Plain mutable bean for a user profile: birth date, civility code, names, email and its quality
 * fields, plus lists of addresses, cards and consents. Each field has a getter and a setter,
 * date-like values are kept as raw strings with no parsing, and toString prints the profile.
 */
package com.emp.domain.graphql_values.response_objects.token_by_authorization_code;

import java.util.List;

public class ProfileObject {
    /**
     * Because the dates are strings, no format is checked here and whatever the source sends is
     * stored verbatim.
     */
    private String birthdate;
    /**
     * An int with no range check; it defaults to zero when never set.
     */
    private int civility;
    /**
     * The three lists are stored and returned as the same references rather than copies, and they
     * stay null until their setters run.
     */
    private List<Address> addresses;
    private List<Card> cards;
    private List<Consent> consents;
    private String emailQuality;
    private String lastName;
    private String datavaloRefreshDate;
    private String emailQualityDate;
    private String firstName;
    private String email;
    private String userId;

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public int getCivility() {
        return civility;
    }

    public void setCivility(int civility) {
        this.civility = civility;
    }

    public List<Address> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    public List<Card> getCards() {
        return cards;
    }

    public void setCards(List<Card> cards) {
        this.cards = cards;
    }

    public List<Consent> getConsents() {
        return consents;
    }

    public void setConsents(List<Consent> consents) {
        this.consents = consents;
    }

    public String getEmailQuality() {
        return emailQuality;
    }

    public void setEmailQuality(String emailQuality) {
        this.emailQuality = emailQuality;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDatavaloRefreshDate() {
        return datavaloRefreshDate;
    }

    public void setDatavaloRefreshDate(String datavaloRefreshDate) {
        this.datavaloRefreshDate = datavaloRefreshDate;
    }

    public String getEmailQualityDate() {
        return emailQualityDate;
    }

    public void setEmailQualityDate(String emailQualityDate) {
        this.emailQualityDate = emailQualityDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Prints every field except userId; string fields are quoted, while civility and the lists are
     * printed bare.
     */
    @Override
    public String toString() {
        return "ProfileObject{" +
                "birthdate='" + birthdate + '\'' +
                ", civility=" + civility +
                ", addresses=" + addresses +
                ", cards=" + cards +
                ", consents=" + consents +
                ", emailQuality='" + emailQuality + '\'' +
                ", lastName='" + lastName + '\'' +
                ", datavaloRefreshDate='" + datavaloRefreshDate + '\'' +
                ", emailQualityDate='" + emailQualityDate + '\'' +
                ", firstName='" + firstName + '\'' +
                ", email='" + email + '\'' +
                '}';
    }

    /**
     * Pairs with getUserId below; userId stays null until this is called.
     */
    public void setUserID(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
