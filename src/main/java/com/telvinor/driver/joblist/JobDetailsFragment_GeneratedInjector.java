/*
 * Entry point that Hilt_JobDetailsFragment casts its component to before injecting.
 */
package com.telvinor.driver.joblist;

public interface JobDetailsFragment_GeneratedInjector {
  void injectJobDetailsFragment(JobDetailsFragment jobDetailsFragment);
}
