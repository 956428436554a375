/*
 * Declares the method through which the Hilt component injects MainActivity's fields.
 */
package com.emp.monavis;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
