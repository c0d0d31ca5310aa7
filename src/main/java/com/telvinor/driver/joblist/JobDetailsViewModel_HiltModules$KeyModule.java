/*
 * Static method that always returns true and uses no inputs or state.
 */
package com.telvinor.driver.joblist;

public final class JobDetailsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
