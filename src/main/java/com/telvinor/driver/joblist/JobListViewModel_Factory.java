/*
 * Builds JobListViewModel for Dagger from four inputs: the job list repository, the arrival time
 * update supplier, the age verification delegate and a coroutine context provider. create and the
 * constructor only store the providers, and nothing is fetched until get(). Each get() calls all
 * four providers once, in argument-list order, and builds a new view model through newInstance.
 */
package com.telvinor.driver.joblist;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.joblist.ageverification.AgeVerificationViewModelDelegate;
import com.telvinor.driver.location.geofences.ArrivalTimeUpdatesSupplier;

import javax.inject.Provider;

public final class JobListViewModel_Factory implements Factory<JobListViewModel> {
  private final Provider<JobListRepository> jobListRepositoryProvider;

  private final Provider<ArrivalTimeUpdatesSupplier> arrivalTimeUpdatesSupplierProvider;

  private final Provider<AgeVerificationViewModelDelegate> ageVerificationViewModelDelegateProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public JobListViewModel_Factory(Provider<JobListRepository> jobListRepositoryProvider,
      Provider<ArrivalTimeUpdatesSupplier> arrivalTimeUpdatesSupplierProvider,
      Provider<AgeVerificationViewModelDelegate> ageVerificationViewModelDelegateProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.jobListRepositoryProvider = jobListRepositoryProvider;
    this.arrivalTimeUpdatesSupplierProvider = arrivalTimeUpdatesSupplierProvider;
    this.ageVerificationViewModelDelegateProvider = ageVerificationViewModelDelegateProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  public static JobListViewModel_Factory create(
      Provider<JobListRepository> jobListRepositoryProvider,
      Provider<ArrivalTimeUpdatesSupplier> arrivalTimeUpdatesSupplierProvider,
      Provider<AgeVerificationViewModelDelegate> ageVerificationViewModelDelegateProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new JobListViewModel_Factory(jobListRepositoryProvider, arrivalTimeUpdatesSupplierProvider, ageVerificationViewModelDelegateProvider, coroutineContextProvider);
  }

  /**
   * The parameter order here must match JobListViewModel's constructor, because get() passes its
   * four values positionally. Adding a dependency means changing the fields, the constructor,
   * create, this method and get() together.
   */
  public static JobListViewModel newInstance(JobListRepository jobListRepository,
      ArrivalTimeUpdatesSupplier arrivalTimeUpdatesSupplier,
      AgeVerificationViewModelDelegate ageVerificationViewModelDelegate,
      CoroutineContextProvider coroutineContext) {
    return new JobListViewModel(jobListRepository, arrivalTimeUpdatesSupplier, ageVerificationViewModelDelegate, coroutineContext);
  }

  @Override
  public JobListViewModel get() {
    // Providers are called in this order: repository, arrival time supplier, age verification
    // delegate, coroutine context. If one throws, the later ones are not called and no view model
    // is built.
    return newInstance(jobListRepositoryProvider.get(), arrivalTimeUpdatesSupplierProvider.get(), ageVerificationViewModelDelegateProvider.get(), coroutineContextProvider.get());
  }
}
