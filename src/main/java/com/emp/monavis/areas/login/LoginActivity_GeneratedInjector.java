/*
 * Declares the injection entry point Hilt uses to fill a LoginActivity.
 */
package com.emp.monavis.areas.login;

public interface LoginActivity_GeneratedInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
