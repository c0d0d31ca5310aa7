/*
 * Entry point the fragment component implements to fill a JobHistoryFragment's fields.
 */
package com.telvinor.driver.history.view;

public interface JobHistoryFragment_GeneratedInjector {
  void injectJobHistoryFragment(JobHistoryFragment jobHistoryFragment);
}
