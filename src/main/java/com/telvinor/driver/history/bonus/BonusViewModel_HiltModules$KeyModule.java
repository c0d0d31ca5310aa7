/*
 * provide() always returns true; the class holds no state and has no other member.
 */
package com.telvinor.driver.history.bonus;

public final class BonusViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
