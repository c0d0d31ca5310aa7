/*
 * Holds a single static provide method that always returns true.
 */
package com.telvinor.driver.history.tips;

public final class TipsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
