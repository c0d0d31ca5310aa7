package com.telvinor.driver.history.viewmodel;

/**
 * Always returns true and reads no state, so every caller gets the same constant.
 */
public final class HistoryViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
