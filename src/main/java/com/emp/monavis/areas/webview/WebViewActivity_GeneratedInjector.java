/*
 * Declares the hook through which Hilt's component injects a WebViewActivity.
 */
package com.emp.monavis.areas.webview;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
