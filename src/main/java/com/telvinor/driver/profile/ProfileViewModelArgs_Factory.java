/*
 * Assembles a ProfileViewModelArgs bundle from seven dependencies: the profile repository, app
 * config, feature toggles, a logout event supplier, login status, the logout use case and
 * connectivity. The factory holds one provider per dependency, and get() resolves all seven on
 * every call and passes them to newInstance, which calls the ProfileViewModelArgs constructor in
 * the same order. ProfileViewModel_Factory takes a provider of this bundle, so the profile view
 * model receives its collaborators through this single object rather than as seven separate
 * parameters.
 */
package com.telvinor.driver.profile;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.LoginStatusManager;
import com.telvinor.driver.commons.config.FeatureToggleService;
import com.telvinor.driver.commons.connectivity.ConnectivityManager;
import com.telvinor.driver.commons.suppliers.LogOutEventSupplier;
import com.telvinor.driver.logout.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModelArgs_Factory implements Factory<ProfileViewModelArgs> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<Config> configProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<LogOutEventSupplier> logOutEventSupplierProvider;

  private final Provider<LoginStatusManager> loginStatusManagerProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * All seven parameter types differ, so passing the providers to this constructor in the wrong
   * order does not compile.
   */
  public ProfileViewModelArgs_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<Config> configProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<LogOutEventSupplier> logOutEventSupplierProvider,
      Provider<LoginStatusManager> loginStatusManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.configProvider = configProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.logOutEventSupplierProvider = logOutEventSupplierProvider;
    this.loginStatusManagerProvider = loginStatusManagerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  public static ProfileViewModelArgs_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider, Provider<Config> configProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<LogOutEventSupplier> logOutEventSupplierProvider,
      Provider<LoginStatusManager> loginStatusManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ProfileViewModelArgs_Factory(profileRepositoryProvider, configProvider, featureToggleServiceProvider, logOutEventSupplierProvider, loginStatusManagerProvider, logoutUseCaseProvider, connectivityManagerProvider);
  }

  public static ProfileViewModelArgs newInstance(ProfileRepository profileRepository,
      Config config, FeatureToggleService featureToggleService,
      LogOutEventSupplier logOutEventSupplier, LoginStatusManager loginStatusManager,
      LogoutUseCase logoutUseCase, ConnectivityManager connectivityManager) {
    return new ProfileViewModelArgs(profileRepository, config, featureToggleService, logOutEventSupplier, loginStatusManager, logoutUseCase, connectivityManager);
  }

  @Override
  public ProfileViewModelArgs get() {
    // Every get() asks each provider again, so whether the repository or the use case is shared
    // between calls depends on the providers, not on this factory; the first provider to throw
    // stops the rest from being resolved.
    return newInstance(profileRepositoryProvider.get(), configProvider.get(), featureToggleServiceProvider.get(), logOutEventSupplierProvider.get(), loginStatusManagerProvider.get(), logoutUseCaseProvider.get(), connectivityManagerProvider.get());
  }
}
