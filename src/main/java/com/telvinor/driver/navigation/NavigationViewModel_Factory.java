/*
 * Creates NavigationViewModel instances for Dagger through constructor injection with eight
 * dependencies. The factory stores one provider per constructor parameter, and get() resolves all
 * eight in parameter order and forwards them to newInstance, which calls the constructor. Each
 * get() builds a separate view model, so keeping or reusing one instance is up to the caller.
 * Whether the dependencies are shared depends on their bindings.
 */
package com.telvinor.driver.navigation;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.commons.OrientationProvider;
import com.telvinor.driver.commons.ThemeManager;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.joblist.JobListRepository;
import com.telvinor.driver.joblist.ageverification.AgeVerificationViewModelDelegate;
import com.telvinor.driver.location.geofences.ArrivalTimeUpdatesSupplier;

import javax.inject.Provider;

/**
 * The fields are final and set once in the constructor, so the factory holds a fixed set of
 * providers for its whole life.
 */
public final class NavigationViewModel_Factory implements Factory<NavigationViewModel> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<PreferencesManager> preferenceManagerProvider;

  private final Provider<OrientationProvider> orientationProvider;

  private final Provider<JobListRepository> jobListRepositoryProvider;

  private final Provider<ArrivalTimeUpdatesSupplier> arrivalTimeUpdatesSupplierProvider;

  /**
   * The coroutine context provider is itself an injected dependency, so this field is a Provider
   * wrapping that object and is resolved like the others.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<AgeVerificationViewModelDelegate> ageVerificationViewModelDelegateProvider;

  /**
   * No provider is called here; creating the dependencies is deferred until get().
   */
  public NavigationViewModel_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<PreferencesManager> preferenceManagerProvider,
      Provider<OrientationProvider> orientationProvider,
      Provider<JobListRepository> jobListRepositoryProvider,
      Provider<ArrivalTimeUpdatesSupplier> arrivalTimeUpdatesSupplierProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<AgeVerificationViewModelDelegate> ageVerificationViewModelDelegateProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.orientationProvider = orientationProvider;
    this.jobListRepositoryProvider = jobListRepositoryProvider;
    this.arrivalTimeUpdatesSupplierProvider = arrivalTimeUpdatesSupplierProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.ageVerificationViewModelDelegateProvider = ageVerificationViewModelDelegateProvider;
  }

  /**
   * Equivalent to the constructor, passing the eight providers through in the same order.
   */
  public static NavigationViewModel_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<PreferencesManager> preferenceManagerProvider,
      Provider<OrientationProvider> orientationProvider,
      Provider<JobListRepository> jobListRepositoryProvider,
      Provider<ArrivalTimeUpdatesSupplier> arrivalTimeUpdatesSupplierProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<AgeVerificationViewModelDelegate> ageVerificationViewModelDelegateProvider) {
    return new NavigationViewModel_Factory(navigationManagerProvider, themeManagerProvider, preferenceManagerProvider, orientationProvider, jobListRepositoryProvider, arrivalTimeUpdatesSupplierProvider, coroutineContextProvider, ageVerificationViewModelDelegateProvider);
  }

  /**
   * Builds the view model from ready objects without any providers. Arguments map by position to
   * the NavigationViewModel constructor, so their order must be kept: navigation manager, theme
   * manager, preferences, orientation, job list repository, arrival time supplier, coroutine
   * context provider, then age verification delegate.
   */
  public static NavigationViewModel newInstance(NavigationManager navigationManager,
      ThemeManager themeManager, PreferencesManager preferenceManager,
      OrientationProvider orientationProvider, JobListRepository jobListRepository,
      ArrivalTimeUpdatesSupplier arrivalTimeUpdatesSupplier,
      CoroutineContextProvider coroutineContextProvider,
      AgeVerificationViewModelDelegate ageVerificationViewModelDelegate) {
    return new NavigationViewModel(navigationManager, themeManager, preferenceManager, orientationProvider, jobListRepository, arrivalTimeUpdatesSupplier, coroutineContextProvider, ageVerificationViewModelDelegate);
  }

  @Override
  public NavigationViewModel get() {
    // Every provider is called on each invocation, navigation manager first and age verification
    // delegate last. If any provider throws, no view model is built and the exception propagates
    // to the caller.
    return newInstance(navigationManagerProvider.get(), themeManagerProvider.get(), preferenceManagerProvider.get(), orientationProvider.get(), jobListRepositoryProvider.get(), arrivalTimeUpdatesSupplierProvider.get(), coroutineContextProvider.get(), ageVerificationViewModelDelegateProvider.get());
  }
}
