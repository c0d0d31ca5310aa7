package com.telvinor.driver.job_list;

import bu.d_2;
import bu.e_2;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.job_list.ui.mapper.JobListResponseToOrderDetailsUiModelMapper;
import com.telvinor.driver.job_list.ui.mapper.NewJobAssignedUiModelMapper;
import com.telvinor.driver.job_list.use_case.JobSeenUseCaseWrapper;
import com.telvinor.driver.job_list.util.ExternalNavigationOpener;

import kotlinx.coroutines.CoroutineScope;

import rv.a_2;

public final class ShiftFlowStateController_Factory implements e_2<ShiftFlowStateController> {
  private final a_2<JobSeenUseCaseWrapper> jobSeenUseCaseWrapperProvider;

  /**
   * A CoroutineScope is taken from this provider on every get(), so each controller receives
   * whatever scope the provider returns at that moment.
   */
  private final a_2<CoroutineScope> coroutineScopeProvider;

  private final a_2<CoroutineContextProvider> coroutineContextProvider;

  private final a_2<JobListResponseToOrderDetailsUiModelMapper> orderDetailsUiModelMapperProvider;

  private final a_2<NewJobAssignedUiModelMapper> newJobAssignedUiModelMapperProvider;

  /**
   * Never read directly; get() hands it through d_2.a instead.
   */
  private final a_2<ExternalNavigationOpener> externalNavigationOpenerProvider;

  public ShiftFlowStateController_Factory(
      a_2<JobSeenUseCaseWrapper> jobSeenUseCaseWrapperProvider,
      a_2<CoroutineScope> coroutineScopeProvider,
      a_2<CoroutineContextProvider> coroutineContextProvider,
      a_2<JobListResponseToOrderDetailsUiModelMapper> orderDetailsUiModelMapperProvider,
      a_2<NewJobAssignedUiModelMapper> newJobAssignedUiModelMapperProvider,
      a_2<ExternalNavigationOpener> externalNavigationOpenerProvider) {
    this.jobSeenUseCaseWrapperProvider = jobSeenUseCaseWrapperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.orderDetailsUiModelMapperProvider = orderDetailsUiModelMapperProvider;
    this.newJobAssignedUiModelMapperProvider = newJobAssignedUiModelMapperProvider;
    this.externalNavigationOpenerProvider = externalNavigationOpenerProvider;
  }

  @Override
  public ShiftFlowStateController get() {
    return newInstance(jobSeenUseCaseWrapperProvider.get(), coroutineScopeProvider.get(), coroutineContextProvider.get(), orderDetailsUiModelMapperProvider.get(), newJobAssignedUiModelMapperProvider.get(), d_2.a(externalNavigationOpenerProvider));
  }

  public static ShiftFlowStateController_Factory create(
      a_2<JobSeenUseCaseWrapper> jobSeenUseCaseWrapperProvider,
      a_2<CoroutineScope> coroutineScopeProvider,
      a_2<CoroutineContextProvider> coroutineContextProvider,
      a_2<JobListResponseToOrderDetailsUiModelMapper> orderDetailsUiModelMapperProvider,
      a_2<NewJobAssignedUiModelMapper> newJobAssignedUiModelMapperProvider,
      a_2<ExternalNavigationOpener> externalNavigationOpenerProvider) {
    return new ShiftFlowStateController_Factory(jobSeenUseCaseWrapperProvider, coroutineScopeProvider, coroutineContextProvider, orderDetailsUiModelMapperProvider, newJobAssignedUiModelMapperProvider, externalNavigationOpenerProvider);
  }

  /**
   * The last parameter is zt.a_2<ExternalNavigationOpener>, not an instance; callers must pass
   * that wrapper. The other arguments follow the constructor order.
   */
  public static ShiftFlowStateController newInstance(JobSeenUseCaseWrapper jobSeenUseCaseWrapper,
      CoroutineScope coroutineScope, CoroutineContextProvider coroutineContextProvider,
      JobListResponseToOrderDetailsUiModelMapper orderDetailsUiModelMapper,
      NewJobAssignedUiModelMapper newJobAssignedUiModelMapper,
      zt.a_2<ExternalNavigationOpener> externalNavigationOpener) {
    return new ShiftFlowStateController(jobSeenUseCaseWrapper, coroutineScope, coroutineContextProvider, orderDetailsUiModelMapper, newJobAssignedUiModelMapper, externalNavigationOpener);
  }
}
