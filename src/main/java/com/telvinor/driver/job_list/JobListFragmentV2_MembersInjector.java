/*
 * Static helper that writes an UpcomingShiftSummaryCompositionProvider straight into a
 * JobListFragmentV2 field.
 */
package com.telvinor.driver.job_list;

import com.telvinor.driver.upcomingshift.UpcomingShiftSummaryCompositionProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JobListFragmentV2_MembersInjector {
  private Provider<UpcomingShiftSummaryCompositionProvider> upcomingShiftSummaryCompositionProvider;

  // Assigns directly, with no null check or type conversion.
  public static void injectUpcomingShiftSummaryCompositionProvider(JobListFragmentV2 instance,
      UpcomingShiftSummaryCompositionProvider upcomingShiftSummaryCompositionProvider) {
    instance.upcomingShiftSummaryCompositionProvider = upcomingShiftSummaryCompositionProvider;
  }
}
