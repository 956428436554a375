/*
 * Holds the four login fields (user, password, app token, platform) for a login request.
 */
package com.emp.domain.monavis_ws.login;

public class LoginBody {

    private String user;
    private String password;
    private String app_token;
    private String platform;

    public LoginBody(String user, String password, String app_token, String platform) {
        this.user = user;
        this.password = password;
        this.app_token = app_token;
        this.platform = platform;
    }

    @Override
    public String toString() {
        // Prints the fields without a class name, for example {user='a', password='b',
        // app_token='c', platform='d'}, with password shown as given.
        return "{" +
                "user='" + user + '\'' +
                ", password='" + password + '\'' +
                ", app_token='" + app_token + '\'' +
                ", platform='" + platform + '\'' +
                '}';
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    public String getApp_token() {
        return app_token;
    }

    public String getPlatform() {
        return platform;
    }
}
