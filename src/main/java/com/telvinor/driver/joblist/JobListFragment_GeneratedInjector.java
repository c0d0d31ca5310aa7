/*
 * Entry point that Hilt_JobListFragment casts its component to before injecting.
 */
package com.telvinor.driver.joblist;

public interface JobListFragment_GeneratedInjector {
  void injectJobListFragment(JobListFragment jobListFragment);
}
