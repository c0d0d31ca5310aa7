/*
 * Provides JobListFlowConfigFactory to Dagger. Its only input is Config, which get() reads from
 * remoteConfigProvider on each call and hands to the constructor through newInstance.
 */
package com.telvinor.driver.joblist;

import dagger.internal.Factory;

import com.telvinor.driver.commons.Config;

import javax.inject.Provider;

public final class JobListFlowConfigFactory_Factory implements Factory<JobListFlowConfigFactory> {
  private final Provider<Config> remoteConfigProvider;

  public JobListFlowConfigFactory_Factory(Provider<Config> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static JobListFlowConfigFactory_Factory create(Provider<Config> remoteConfigProvider) {
    return new JobListFlowConfigFactory_Factory(remoteConfigProvider);
  }

  /**
   * Lets a caller pass a Config directly without any provider.
   */
  public static JobListFlowConfigFactory newInstance(Config remoteConfig) {
    return new JobListFlowConfigFactory(remoteConfig);
  }

  @Override
  public JobListFlowConfigFactory get() {
    return newInstance(remoteConfigProvider.get());
  }
}
