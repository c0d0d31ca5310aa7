/*
 * Static method that always returns true and uses no inputs or state.
 */
package com.telvinor.driver.joblist.ageverification;

public final class AlcoholFlowContactLiveSupportViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
