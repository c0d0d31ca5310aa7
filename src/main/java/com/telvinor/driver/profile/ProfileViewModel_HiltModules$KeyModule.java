/*
 * Offers one static provide method that always returns true and holds no state.
 */
package com.telvinor.driver.profile;

public final class ProfileViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
