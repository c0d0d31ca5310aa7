/*
 * Holds one static method that always returns true and takes no input.
 */
package com.telvinor.driver.navigation;

public final class NavigationViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
