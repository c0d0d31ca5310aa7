package com.telvinor.driver.job_list.use_case;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.job_list.use_case.legacy.LegacyMarkJobAsSeenUseCase;

import javax.inject.Provider;
import dagger.Lazy;

/**
 * Builds JobSeenUseCaseWrapper from three providers. The config is resolved right away; both use
 * cases are passed on unresolved.
 */
public final class JobSeenUseCaseWrapper_Factory implements Factory<JobSeenUseCaseWrapper> {
  private final Provider<Config> remoteConfigProvider;

  private final Provider<MarkJobAsSeenUseCase> markJobAsSeenUseCaseProvider;

  private final Provider<LegacyMarkJobAsSeenUseCase> legacyMarkJobAsSeenUseCaseProvider;

  public JobSeenUseCaseWrapper_Factory(Provider<Config> remoteConfigProvider,
      Provider<MarkJobAsSeenUseCase> markJobAsSeenUseCaseProvider,
      Provider<LegacyMarkJobAsSeenUseCase> legacyMarkJobAsSeenUseCaseProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.markJobAsSeenUseCaseProvider = markJobAsSeenUseCaseProvider;
    this.legacyMarkJobAsSeenUseCaseProvider = legacyMarkJobAsSeenUseCaseProvider;
  }

  public static JobSeenUseCaseWrapper_Factory create(Provider<Config> remoteConfigProvider,
      Provider<MarkJobAsSeenUseCase> markJobAsSeenUseCaseProvider,
      Provider<LegacyMarkJobAsSeenUseCase> legacyMarkJobAsSeenUseCaseProvider) {
    return new JobSeenUseCaseWrapper_Factory(remoteConfigProvider, markJobAsSeenUseCaseProvider, legacyMarkJobAsSeenUseCaseProvider);
  }

  /**
   * newInstance takes Lazy holders rather than built use cases, so a direct caller must supply
   * those holders itself.
   */
  public static JobSeenUseCaseWrapper newInstance(Config remoteConfig,
      Lazy<MarkJobAsSeenUseCase> markJobAsSeenUseCase,
      Lazy<LegacyMarkJobAsSeenUseCase> legacyMarkJobAsSeenUseCase) {
    return new JobSeenUseCaseWrapper(remoteConfig, markJobAsSeenUseCase, legacyMarkJobAsSeenUseCase);
  }

  @Override
  public JobSeenUseCaseWrapper get() {
    // Only the config provider's get() runs here. The two use case providers go through DoubleCheck.lazy, so
    // neither use case is built when the wrapper is.
    return newInstance(remoteConfigProvider.get(), DoubleCheck.lazy(markJobAsSeenUseCaseProvider), DoubleCheck.lazy(legacyMarkJobAsSeenUseCaseProvider));
  }
}
