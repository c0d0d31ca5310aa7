/*
 * Builds a JobListRepositoryImpl for Dagger from five providers: an EventStreamManager, a
 * JobListFallbackDatasource, an UpdateWorkingStatusUseCase, a RefreshTokenRepository and an
 * SSEEventNotificationManager. create stores them in fields. get resolves every one of them
 * eagerly on each call, and newInstance passes the resolved objects to the constructor in that
 * same order. Each get therefore returns a new repository, and the factory holds no other state.
 */
package com.telvinor.driver.job_list;

import dagger.internal.Factory;

import com.telvinor.driver.job_list.notifications.SSEEventNotificationManager;
import com.telvinor.driver.job_list.use_case.UpdateWorkingStatusUseCase;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.model.RefreshTokenRepository;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.EventStreamManager;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.fallback.JobListFallbackDatasource;

import javax.inject.Provider;

public final class JobListRepositoryImpl_Factory implements Factory<JobListRepositoryImpl> {
  private final Provider<EventStreamManager> eventStreamManagerProvider;

  private final Provider<JobListFallbackDatasource> fallbackManagerProvider;

  private final Provider<UpdateWorkingStatusUseCase> updateWorkingStatusUseCaseProvider;

  private final Provider<RefreshTokenRepository> refreshTokenRepositoryProvider;

  private final Provider<SSEEventNotificationManager> eventNotificationManagerProvider;

  public JobListRepositoryImpl_Factory(Provider<EventStreamManager> eventStreamManagerProvider,
      Provider<JobListFallbackDatasource> fallbackManagerProvider,
      Provider<UpdateWorkingStatusUseCase> updateWorkingStatusUseCaseProvider,
      Provider<RefreshTokenRepository> refreshTokenRepositoryProvider,
      Provider<SSEEventNotificationManager> eventNotificationManagerProvider) {
    this.eventStreamManagerProvider = eventStreamManagerProvider;
    this.fallbackManagerProvider = fallbackManagerProvider;
    this.updateWorkingStatusUseCaseProvider = updateWorkingStatusUseCaseProvider;
    this.refreshTokenRepositoryProvider = refreshTokenRepositoryProvider;
    this.eventNotificationManagerProvider = eventNotificationManagerProvider;
  }

  @Override
  public JobListRepositoryImpl get() {
    // All five providers are called here, in constructor order. Unlike the map screen and shift
    // flow factories, none is wrapped as Lazy or passed on as a Provider, so every dependency is
    // obtained before the repository exists.
    return newInstance(eventStreamManagerProvider.get(), fallbackManagerProvider.get(), updateWorkingStatusUseCaseProvider.get(), refreshTokenRepositoryProvider.get(), eventNotificationManagerProvider.get());
  }

  /**
   * Only stores the providers; none is resolved until get is called.
   */
  public static JobListRepositoryImpl_Factory create(
      Provider<EventStreamManager> eventStreamManagerProvider,
      Provider<JobListFallbackDatasource> fallbackManagerProvider,
      Provider<UpdateWorkingStatusUseCase> updateWorkingStatusUseCaseProvider,
      Provider<RefreshTokenRepository> refreshTokenRepositoryProvider,
      Provider<SSEEventNotificationManager> eventNotificationManagerProvider) {
    return new JobListRepositoryImpl_Factory(eventStreamManagerProvider, fallbackManagerProvider, updateWorkingStatusUseCaseProvider, refreshTokenRepositoryProvider, eventNotificationManagerProvider);
  }

  /**
   * Takes already built dependencies instead of providers, so a caller can build the repository
   * outside the provider graph; argument order follows the constructor.
   */
  public static JobListRepositoryImpl newInstance(EventStreamManager eventStreamManager,
      JobListFallbackDatasource fallbackManager,
      UpdateWorkingStatusUseCase updateWorkingStatusUseCase,
      RefreshTokenRepository refreshTokenRepository,
      SSEEventNotificationManager eventNotificationManager) {
    return new JobListRepositoryImpl(eventStreamManager, fallbackManager, updateWorkingStatusUseCase, refreshTokenRepository, eventNotificationManager);
  }
}
