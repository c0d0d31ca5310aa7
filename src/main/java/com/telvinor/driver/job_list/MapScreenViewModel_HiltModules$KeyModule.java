/*
 * Holds a single static provide method that always returns true.
 */
package com.telvinor.driver.job_list;

public final class MapScreenViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
