/*
 * Wires NavigationManager into Dagger's graph by delegating to
 * NavigationModule.provideNavigationManager rather than calling a constructor. The factory keeps
 * the module instance plus seven providers. Each get() resolves all seven and passes them, with
 * the module, to the static provideNavigationManager, which invokes the module's provides method
 * and rejects a null result. Because the module is stored rather than provided, the same module
 * object serves every call.
 */
package com.telvinor.driver.navigation;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.courierstatus.manager.WorkingStatusManager;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.joblist.JobStatusRepository;

import javax.inject.Provider;

public final class NavigationModule_ProvideNavigationManagerFactory implements Factory<NavigationManager> {
  /**
   * The module instance whose provides method builds the manager; it is set once in the
   * constructor and never replaced.
   */
  private final NavigationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<NavigationPreferences> navigationPreferencesProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<JobStatusRepository> jobStatusRepositoryProvider;

  private final Provider<Config> configProvider;

  private final Provider<WorkingStatusManager> workingStatusManagerProvider;

  /**
   * Only stores the providers without calling them, so none of the seven dependencies is created
   * until get() runs.
   */
  public NavigationModule_ProvideNavigationManagerFactory(
      NavigationModule module, Provider<Application> applicationProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<NavigationPreferences> navigationPreferencesProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<JobStatusRepository> jobStatusRepositoryProvider, Provider<Config> configProvider,
      Provider<WorkingStatusManager> workingStatusManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.navigationPreferencesProvider = navigationPreferencesProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.jobStatusRepositoryProvider = jobStatusRepositoryProvider;
    this.configProvider = configProvider;
    this.workingStatusManagerProvider = workingStatusManagerProvider;
  }

  public static NavigationModule_ProvideNavigationManagerFactory create(
      NavigationModule module, Provider<Application> applicationProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<NavigationPreferences> navigationPreferencesProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<JobStatusRepository> jobStatusRepositoryProvider, Provider<Config> configProvider,
      Provider<WorkingStatusManager> workingStatusManagerProvider) {
    return new NavigationModule_ProvideNavigationManagerFactory(module, applicationProvider, preferencesManagerProvider, navigationPreferencesProvider, navigationTrackerProvider, jobStatusRepositoryProvider, configProvider, workingStatusManagerProvider);
  }

  /**
   * Callers that already hold the dependencies can call this directly. The
   * checkNotNullFromProvides wrapper turns a null from the module into a NullPointerException, so
   * null never reaches injected code.
   */
  public static NavigationManager provideNavigationManager(NavigationModule instance,
      Application application, PreferencesManager preferencesManager,
      NavigationPreferences navigationPreferences, NavigationTracker navigationTracker,
      JobStatusRepository jobStatusRepository, Config config,
      WorkingStatusManager workingStatusManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationManager(application, preferencesManager, navigationPreferences, navigationTracker, jobStatusRepository, config, workingStatusManager));
  }

  @Override
  public NavigationManager get() {
    // Providers are resolved left to right in argument order, application first and working status
    // manager last. Any side effects of creating those dependencies therefore happen in that order
    // on each call.
    return provideNavigationManager(module, applicationProvider.get(), preferencesManagerProvider.get(), navigationPreferencesProvider.get(), navigationTrackerProvider.get(), jobStatusRepositoryProvider.get(), configProvider.get(), workingStatusManagerProvider.get());
  }
}
