/*
 * Declares one method that accepts an App instance to inject.
 */
package com.emp.monavis;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
