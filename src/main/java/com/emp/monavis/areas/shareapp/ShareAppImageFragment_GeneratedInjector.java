/*
 * Declares the hook Hilt's generated component uses to inject ShareAppImageFragment.
 */
package com.emp.monavis.areas.shareapp;

public interface ShareAppImageFragment_GeneratedInjector {
  void injectShareAppImageFragment(ShareAppImageFragment shareAppImageFragment);
}
