package com.telvinor.driver.joblist;

import bu.e_2;

import com.telvinor.driver.commons.Config;

import rv.a_2;

/**
 * Wraps the remote Config into a JobListFlowConfigFactory.
 */
public final class JobListFlowConfigFactory_Factory implements e_2<JobListFlowConfigFactory> {
  private final a_2<Config> remoteConfigProvider;

  public JobListFlowConfigFactory_Factory(a_2<Config> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static JobListFlowConfigFactory_Factory create(a_2<Config> remoteConfigProvider) {
    return new JobListFlowConfigFactory_Factory(remoteConfigProvider);
  }

  public static JobListFlowConfigFactory newInstance(Config remoteConfig) {
    return new JobListFlowConfigFactory(remoteConfig);
  }

  @Override
  public JobListFlowConfigFactory get() {
    // The config is read from its provider at get() time, not when this factory is created.
    return newInstance(remoteConfigProvider.get());
  }
}
