/*
 * Declares the hook through which the injection component fills SplashActivity's injected fields.
 */
package com.emp.monavis.areas.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
