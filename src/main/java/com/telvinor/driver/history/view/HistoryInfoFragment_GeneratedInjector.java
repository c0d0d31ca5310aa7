/*
 * Entry point the fragment component implements to fill a HistoryInfoFragment's fields.
 */
package com.telvinor.driver.history.view;

public interface HistoryInfoFragment_GeneratedInjector {
  void injectHistoryInfoFragment(HistoryInfoFragment historyInfoFragment);
}
