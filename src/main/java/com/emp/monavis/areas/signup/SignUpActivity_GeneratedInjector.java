/*
 * Declares the hook that the injection component implements to fill SignUpActivity's injected
 * fields.
 */
package com.emp.monavis.areas.signup;

public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
