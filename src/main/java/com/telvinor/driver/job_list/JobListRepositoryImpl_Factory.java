package com.telvinor.driver.job_list;

import bu.e_2;

import com.telvinor.driver.job_list.notifications.SSEEventNotificationManager;
import com.telvinor.driver.job_list.use_case.UpdateWorkingStatusUseCase;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.model.RefreshTokenRepository;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.EventStreamManager;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.fallback.JobListFallbackDatasource;

import rv.a_2;

public final class JobListRepositoryImpl_Factory implements e_2<JobListRepositoryImpl> {
  private final a_2<EventStreamManager> eventStreamManagerProvider;

  /**
   * Named fallbackManager, but it holds the JobListFallbackDatasource provider; newInstance keeps
   * the same name.
   */
  private final a_2<JobListFallbackDatasource> fallbackManagerProvider;

  private final a_2<UpdateWorkingStatusUseCase> updateWorkingStatusUseCaseProvider;

  private final a_2<RefreshTokenRepository> refreshTokenRepositoryProvider;

  private final a_2<SSEEventNotificationManager> eventNotificationManagerProvider;

  /**
   * Only stores the providers; no dependency is created until get() runs.
   */
  public JobListRepositoryImpl_Factory(a_2<EventStreamManager> eventStreamManagerProvider,
      a_2<JobListFallbackDatasource> fallbackManagerProvider,
      a_2<UpdateWorkingStatusUseCase> updateWorkingStatusUseCaseProvider,
      a_2<RefreshTokenRepository> refreshTokenRepositoryProvider,
      a_2<SSEEventNotificationManager> eventNotificationManagerProvider) {
    this.eventStreamManagerProvider = eventStreamManagerProvider;
    this.fallbackManagerProvider = fallbackManagerProvider;
    this.updateWorkingStatusUseCaseProvider = updateWorkingStatusUseCaseProvider;
    this.refreshTokenRepositoryProvider = refreshTokenRepositoryProvider;
    this.eventNotificationManagerProvider = eventNotificationManagerProvider;
  }

  @Override
  public JobListRepositoryImpl get() {
    return newInstance(eventStreamManagerProvider.get(), fallbackManagerProvider.get(), updateWorkingStatusUseCaseProvider.get(), refreshTokenRepositoryProvider.get(), eventNotificationManagerProvider.get());
  }

  public static JobListRepositoryImpl_Factory create(
      a_2<EventStreamManager> eventStreamManagerProvider,
      a_2<JobListFallbackDatasource> fallbackManagerProvider,
      a_2<UpdateWorkingStatusUseCase> updateWorkingStatusUseCaseProvider,
      a_2<RefreshTokenRepository> refreshTokenRepositoryProvider,
      a_2<SSEEventNotificationManager> eventNotificationManagerProvider) {
    return new JobListRepositoryImpl_Factory(eventStreamManagerProvider, fallbackManagerProvider, updateWorkingStatusUseCaseProvider, refreshTokenRepositoryProvider, eventNotificationManagerProvider);
  }

  public static JobListRepositoryImpl newInstance(EventStreamManager eventStreamManager,
      JobListFallbackDatasource fallbackManager,
      UpdateWorkingStatusUseCase updateWorkingStatusUseCase,
      RefreshTokenRepository refreshTokenRepository,
      SSEEventNotificationManager eventNotificationManager) {
    return new JobListRepositoryImpl(eventStreamManager, fallbackManager, updateWorkingStatusUseCase, refreshTokenRepository, eventNotificationManager);
  }
}
