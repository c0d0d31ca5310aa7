/*
 * Creates JobListResponseToOrderDetailsUiModelMapper objects from an Android Context and a Config,
 * each supplied by a stored provider. get() resolves both and passes them to newInstance(), which
 * calls the mapper's constructor. newInstance() also serves callers that already hold both values.
 */
package com.telvinor.driver.job_list.ui.mapper;

import android.content.Context;

import dagger.internal.Factory;

import com.telvinor.driver.commons.Config;

import javax.inject.Provider;

public final class JobListResponseToOrderDetailsUiModelMapper_Factory implements Factory<JobListResponseToOrderDetailsUiModelMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<Config> remoteConfigProvider;

  public JobListResponseToOrderDetailsUiModelMapper_Factory(Provider<Context> contextProvider,
      Provider<Config> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static JobListResponseToOrderDetailsUiModelMapper_Factory create(
      Provider<Context> contextProvider, Provider<Config> remoteConfigProvider) {
    return new JobListResponseToOrderDetailsUiModelMapper_Factory(contextProvider, remoteConfigProvider);
  }

  public static JobListResponseToOrderDetailsUiModelMapper newInstance(Context context, Config remoteConfig) {
    return new JobListResponseToOrderDetailsUiModelMapper(context, remoteConfig);
  }

  @Override
  public JobListResponseToOrderDetailsUiModelMapper get() {
    // Both providers are queried on every call, so each new mapper receives whatever Context and
    // Config they return at that moment.
    return newInstance(contextProvider.get(), remoteConfigProvider.get());
  }
}
