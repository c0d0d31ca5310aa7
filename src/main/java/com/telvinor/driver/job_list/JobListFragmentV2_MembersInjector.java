package com.telvinor.driver.job_list;

import com.telvinor.driver.upcomingshift.UpcomingShiftSummaryCompositionProvider;

import gl.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JobListFragmentV2_MembersInjector {
  private a_2<UpcomingShiftSummaryCompositionProvider> upcomingShiftSummaryCompositionProvider;

  public static void injectUpcomingShiftSummaryCompositionProvider(JobListFragmentV2 instance,
      UpcomingShiftSummaryCompositionProvider upcomingShiftSummaryCompositionProvider) {
    instance.upcomingShiftSummaryCompositionProvider = upcomingShiftSummaryCompositionProvider;
  }
}
