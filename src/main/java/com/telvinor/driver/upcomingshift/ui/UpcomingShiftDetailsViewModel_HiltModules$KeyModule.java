/*
 * Exposes one static method that always returns true.
 */
package com.telvinor.driver.upcomingshift.ui;

public final class UpcomingShiftDetailsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
