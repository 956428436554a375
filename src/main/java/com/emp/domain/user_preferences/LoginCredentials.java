package com.emp.domain.user_preferences;

/**
 * The e-mail and password of the last successful login, kept in prefs as JSON.
 */
public class LoginCredentials {
    private String email;
    private String password;

    /**
     * Empty credentials, returned when none are stored.
     */
    public LoginCredentials() {
        this("", "");
    }

    public LoginCredentials(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}
