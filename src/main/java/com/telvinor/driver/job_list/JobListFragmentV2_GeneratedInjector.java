/*
 * Entry point the fragment component implements to fill a JobListFragmentV2's fields.
 */
package com.telvinor.driver.job_list;

public interface JobListFragmentV2_GeneratedInjector {
  void injectJobListFragmentV2(JobListFragmentV2 jobListFragmentV2);
}
