/*
 * Factory that builds a NavigationManager by taking one value from each of seven providers and
 * passing them, with a ReleaseNavigationModule, to that module's provideNavigationManager. The
 * constructor and the static create method only store the module and providers; nothing is
 * resolved until get is called. Each get call asks every provider again and calls the module
 * again, so this factory keeps no result of its own and any reuse depends on what the providers
 * and module return. A null result from the module is rejected rather than returned.
 */
package com.telvinor.driver.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.courierstatus.manager.WorkingStatusManager;
import com.telvinor.driver.joblist.JobStatusRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReleaseNavigationModule_ProvideNavigationManagerFactory implements Factory<NavigationManager> {
  private ReleaseNavigationModule module;

  private Provider<Application> applicationProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<NavigationPreferences> navigationPreferencesProvider;

  private Provider<NavigationTracker> navigationTrackerProvider;

  private Provider<JobStatusRepository> jobStatusRepositoryProvider;

  private Provider<Config> configProvider;

  private Provider<WorkingStatusManager> workingStatusManagerProvider;

  // Stores references only and calls no provider, so construction does no work and does not depend
  // on the dependencies being ready.
  public ReleaseNavigationModule_ProvideNavigationManagerFactory(ReleaseNavigationModule module, Provider<Application> applicationProvider, Provider<PreferencesManager> preferencesManagerProvider, Provider<NavigationPreferences> navigationPreferencesProvider, Provider<NavigationTracker> navigationTrackerProvider, Provider<JobStatusRepository> jobStatusRepositoryProvider, Provider<Config> configProvider, Provider<WorkingStatusManager> workingStatusManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.navigationPreferencesProvider = navigationPreferencesProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.jobStatusRepositoryProvider = jobStatusRepositoryProvider;
    this.configProvider = configProvider;
    this.workingStatusManagerProvider = workingStatusManagerProvider;
  }

  public static ReleaseNavigationModule_ProvideNavigationManagerFactory create(ReleaseNavigationModule module, Provider<Application> applicationProvider, Provider<PreferencesManager> preferencesManagerProvider, Provider<NavigationPreferences> navigationPreferencesProvider, Provider<NavigationTracker> navigationTrackerProvider, Provider<JobStatusRepository> jobStatusRepositoryProvider, Provider<Config> configProvider, Provider<WorkingStatusManager> workingStatusManagerProvider) {
    return new ReleaseNavigationModule_ProvideNavigationManagerFactory(module, applicationProvider, preferencesManagerProvider, navigationPreferencesProvider, navigationTrackerProvider, jobStatusRepositoryProvider, configProvider, workingStatusManagerProvider);
  }

  @Override
  public NavigationManager get() {
    // Providers are read in parameter order: application, preferences manager, navigation
    // preferences, tracker, job status repository, config, then working status manager; if any get
    // throws, the module is never called.
    return provideNavigationManager(module, applicationProvider.get(), preferencesManagerProvider.get(), navigationPreferencesProvider.get(), navigationTrackerProvider.get(), jobStatusRepositoryProvider.get(), configProvider.get(), workingStatusManagerProvider.get());
  }

  public static NavigationManager provideNavigationManager(ReleaseNavigationModule instance,
      Application application, PreferencesManager preferencesManager,
      NavigationPreferences navigationPreferences, NavigationTracker navigationTracker,
      JobStatusRepository jobStatusRepository, Config config,
      WorkingStatusManager workingStatusManager) {
    // checkNotNullFromProvides throws instead of passing null on, so a caller of get never
    // receives a null NavigationManager.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationManager(application, preferencesManager, navigationPreferences, navigationTracker, jobStatusRepository, config, workingStatusManager));
  }
}
