package com.telvinor.driver.joblist;

import bu.e_2;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.joblist.ageverification.AgeVerificationViewModelDelegate;
import com.telvinor.driver.location.geofences.ArrivalTimeUpdatesSupplier;

import rv.a_2;

/**
 * Builds JobListViewModel from four dependencies. All four are resolved together in get(); none is
 * deferred.
 */
public final class JobListViewModel_Factory implements e_2<JobListViewModel> {
  private final a_2<JobListRepository> jobListRepositoryProvider;

  private final a_2<ArrivalTimeUpdatesSupplier> arrivalTimeUpdatesSupplierProvider;

  private final a_2<AgeVerificationViewModelDelegate> ageVerificationViewModelDelegateProvider;

  private final a_2<CoroutineContextProvider> coroutineContextProvider;

  public JobListViewModel_Factory(a_2<JobListRepository> jobListRepositoryProvider,
      a_2<ArrivalTimeUpdatesSupplier> arrivalTimeUpdatesSupplierProvider,
      a_2<AgeVerificationViewModelDelegate> ageVerificationViewModelDelegateProvider,
      a_2<CoroutineContextProvider> coroutineContextProvider) {
    this.jobListRepositoryProvider = jobListRepositoryProvider;
    this.arrivalTimeUpdatesSupplierProvider = arrivalTimeUpdatesSupplierProvider;
    this.ageVerificationViewModelDelegateProvider = ageVerificationViewModelDelegateProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  public static JobListViewModel_Factory create(
      a_2<JobListRepository> jobListRepositoryProvider,
      a_2<ArrivalTimeUpdatesSupplier> arrivalTimeUpdatesSupplierProvider,
      a_2<AgeVerificationViewModelDelegate> ageVerificationViewModelDelegateProvider,
      a_2<CoroutineContextProvider> coroutineContextProvider) {
    return new JobListViewModel_Factory(jobListRepositoryProvider, arrivalTimeUpdatesSupplierProvider, ageVerificationViewModelDelegateProvider, coroutineContextProvider);
  }

  /**
   * Argument order follows the JobListViewModel constructor: repository, arrival time supplier,
   * age verification delegate, coroutine context. A new dependency means changing the fields, both
   * constructors, create and this method together.
   */
  public static JobListViewModel newInstance(JobListRepository jobListRepository,
      ArrivalTimeUpdatesSupplier arrivalTimeUpdatesSupplier,
      AgeVerificationViewModelDelegate ageVerificationViewModelDelegate,
      CoroutineContextProvider coroutineContext) {
    return new JobListViewModel(jobListRepository, arrivalTimeUpdatesSupplier, ageVerificationViewModelDelegate, coroutineContext);
  }

  @Override
  public JobListViewModel get() {
    // Providers are called in declaration order on each get(). A provider that throws stops
    // construction before the later ones are asked.
    return newInstance(jobListRepositoryProvider.get(), arrivalTimeUpdatesSupplierProvider.get(), ageVerificationViewModelDelegateProvider.get(), coroutineContextProvider.get());
  }
}
