/*
 * Static setters that assign the job client and config fields of a JobDetailsFragment, one field
 * per call, with no null checks.
 */
package com.telvinor.driver.joblist;

import com.telvinor.driver.commons.Config;

import javax.inject.Provider;

public final class JobDetailsFragment_MembersInjector {
  private Provider<JobClient> jobClientProvider;

  private Provider<Config> configProvider;

  public static void injectConfig(JobDetailsFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectJobClient(JobDetailsFragment instance, JobClient jobClient) {
    instance.jobClient = jobClient;
  }
}
