package com.telvinor.driver.job_list.use_case;

import bu.d_2;
import bu.e_2;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.job_list.use_case.legacy.LegacyMarkJobAsSeenUseCase;

import rv.a_2;

/**
 * Builds JobSeenUseCaseWrapper from three providers. The config is resolved right away; both use
 * cases are passed on unresolved.
 */
public final class JobSeenUseCaseWrapper_Factory implements e_2<JobSeenUseCaseWrapper> {
  private final a_2<Config> remoteConfigProvider;

  private final a_2<MarkJobAsSeenUseCase> markJobAsSeenUseCaseProvider;

  private final a_2<LegacyMarkJobAsSeenUseCase> legacyMarkJobAsSeenUseCaseProvider;

  public JobSeenUseCaseWrapper_Factory(a_2<Config> remoteConfigProvider,
      a_2<MarkJobAsSeenUseCase> markJobAsSeenUseCaseProvider,
      a_2<LegacyMarkJobAsSeenUseCase> legacyMarkJobAsSeenUseCaseProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.markJobAsSeenUseCaseProvider = markJobAsSeenUseCaseProvider;
    this.legacyMarkJobAsSeenUseCaseProvider = legacyMarkJobAsSeenUseCaseProvider;
  }

  public static JobSeenUseCaseWrapper_Factory create(a_2<Config> remoteConfigProvider,
      a_2<MarkJobAsSeenUseCase> markJobAsSeenUseCaseProvider,
      a_2<LegacyMarkJobAsSeenUseCase> legacyMarkJobAsSeenUseCaseProvider) {
    return new JobSeenUseCaseWrapper_Factory(remoteConfigProvider, markJobAsSeenUseCaseProvider, legacyMarkJobAsSeenUseCaseProvider);
  }

  /**
   * newInstance takes zt.a_2 holders rather than built use cases, so a direct caller must supply
   * those holders itself.
   */
  public static JobSeenUseCaseWrapper newInstance(Config remoteConfig,
      zt.a_2<MarkJobAsSeenUseCase> markJobAsSeenUseCase,
      zt.a_2<LegacyMarkJobAsSeenUseCase> legacyMarkJobAsSeenUseCase) {
    return new JobSeenUseCaseWrapper(remoteConfig, markJobAsSeenUseCase, legacyMarkJobAsSeenUseCase);
  }

  @Override
  public JobSeenUseCaseWrapper get() {
    // Only the config provider's get() runs here. The two use case providers go through d_2.a, so
    // neither use case is built when the wrapper is.
    return newInstance(remoteConfigProvider.get(), d_2.a(markJobAsSeenUseCaseProvider), d_2.a(legacyMarkJobAsSeenUseCaseProvider));
  }
}
