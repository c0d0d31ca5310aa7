/*
 * Declares the method that Hilt_WebViewFragment calls on its cast component to inject a
 * WebViewFragment.
 */
package com.telvinor.driver.view;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
