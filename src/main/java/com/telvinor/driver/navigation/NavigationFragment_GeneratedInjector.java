/*
 * Declares the single call that fills a NavigationFragment's fields from the component.
 */
package com.telvinor.driver.navigation;

public interface NavigationFragment_GeneratedInjector {
  void injectNavigationFragment(NavigationFragment unsafeCast);
}
