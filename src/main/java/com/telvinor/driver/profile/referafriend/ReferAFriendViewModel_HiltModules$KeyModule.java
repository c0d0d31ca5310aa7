/*
 * Offers one static provide method that always returns true and holds no state.
 */
package com.telvinor.driver.profile.referafriend;

public final class ReferAFriendViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
