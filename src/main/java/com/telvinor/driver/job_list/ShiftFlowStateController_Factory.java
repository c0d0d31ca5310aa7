/*
 * Builds a ShiftFlowStateController for Dagger from six providers: a JobSeenUseCaseWrapper, a
 * CoroutineScope, a CoroutineContextProvider, two UI model mappers and an
 * ExternalNavigationOpener. On each get the first five are resolved right away, while the
 * navigation opener provider is wrapped in a DoubleCheck lazy and passed to the constructor
 * unresolved. Each get therefore returns a new controller whose ExternalNavigationOpener is
 * obtained at most once, on first use. The factory holds no state beyond the six providers.
 */
package com.telvinor.driver.job_list;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.job_list.ui.mapper.JobListResponseToOrderDetailsUiModelMapper;
import com.telvinor.driver.job_list.ui.mapper.NewJobAssignedUiModelMapper;
import com.telvinor.driver.job_list.use_case.JobSeenUseCaseWrapper;
import com.telvinor.driver.job_list.util.ExternalNavigationOpener;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;
import dagger.Lazy;

public final class ShiftFlowStateController_Factory implements Factory<ShiftFlowStateController> {
  private final Provider<JobSeenUseCaseWrapper> jobSeenUseCaseWrapperProvider;

  /**
   * The scope is obtained from its provider on every get, so whether controllers share one scope
   * depends on how that binding is scoped, not on this class.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<JobListResponseToOrderDetailsUiModelMapper> orderDetailsUiModelMapperProvider;

  private final Provider<NewJobAssignedUiModelMapper> newJobAssignedUiModelMapperProvider;

  /**
   * Never resolved directly here; it is only handed to DoubleCheck.lazy inside get.
   */
  private final Provider<ExternalNavigationOpener> externalNavigationOpenerProvider;

  public ShiftFlowStateController_Factory(
      Provider<JobSeenUseCaseWrapper> jobSeenUseCaseWrapperProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<JobListResponseToOrderDetailsUiModelMapper> orderDetailsUiModelMapperProvider,
      Provider<NewJobAssignedUiModelMapper> newJobAssignedUiModelMapperProvider,
      Provider<ExternalNavigationOpener> externalNavigationOpenerProvider) {
    this.jobSeenUseCaseWrapperProvider = jobSeenUseCaseWrapperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.orderDetailsUiModelMapperProvider = orderDetailsUiModelMapperProvider;
    this.newJobAssignedUiModelMapperProvider = newJobAssignedUiModelMapperProvider;
    this.externalNavigationOpenerProvider = externalNavigationOpenerProvider;
  }

  @Override
  public ShiftFlowStateController get() {
    // Resolution order is the constructor order. DoubleCheck.lazy is called per get, so two
    // controllers built from this factory do not share a Lazy, even though they share the
    // underlying provider.
    return newInstance(jobSeenUseCaseWrapperProvider.get(), coroutineScopeProvider.get(), coroutineContextProvider.get(), orderDetailsUiModelMapperProvider.get(), newJobAssignedUiModelMapperProvider.get(), DoubleCheck.lazy(externalNavigationOpenerProvider));
  }

  public static ShiftFlowStateController_Factory create(
      Provider<JobSeenUseCaseWrapper> jobSeenUseCaseWrapperProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<JobListResponseToOrderDetailsUiModelMapper> orderDetailsUiModelMapperProvider,
      Provider<NewJobAssignedUiModelMapper> newJobAssignedUiModelMapperProvider,
      Provider<ExternalNavigationOpener> externalNavigationOpenerProvider) {
    return new ShiftFlowStateController_Factory(jobSeenUseCaseWrapperProvider, coroutineScopeProvider, coroutineContextProvider, orderDetailsUiModelMapperProvider, newJobAssignedUiModelMapperProvider, externalNavigationOpenerProvider);
  }

  /**
   * The last parameter is a Lazy, not an ExternalNavigationOpener, so a direct caller must wrap
   * the instance or provider itself.
   */
  public static ShiftFlowStateController newInstance(JobSeenUseCaseWrapper jobSeenUseCaseWrapper,
      CoroutineScope coroutineScope, CoroutineContextProvider coroutineContextProvider,
      JobListResponseToOrderDetailsUiModelMapper orderDetailsUiModelMapper,
      NewJobAssignedUiModelMapper newJobAssignedUiModelMapper,
      Lazy<ExternalNavigationOpener> externalNavigationOpener) {
    return new ShiftFlowStateController(jobSeenUseCaseWrapper, coroutineScope, coroutineContextProvider, orderDetailsUiModelMapper, newJobAssignedUiModelMapper, externalNavigationOpener);
  }
}
