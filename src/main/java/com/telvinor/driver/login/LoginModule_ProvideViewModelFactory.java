/*
 * Supplies LoginViewModel to Dagger by delegating to LoginModule's provideViewModel method. The
 * factory keeps the module instance and five providers: the LoginActivity, LoginClient,
 * CoroutineContextProvider, LoginPreferencesManager and the response-to-driver mapper. On get it
 * resolves each provider, then the static provideViewModel forwards them to the module and rejects
 * a null result.
 */
package com.telvinor.driver.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.login.mapper.LoginResponseBodyToDriverMapper;

import javax.inject.Provider;

public final class LoginModule_ProvideViewModelFactory implements Factory<LoginViewModel> {

  /**
   * Kept as an instance because provideViewModel on the module is an instance method that does the
   * actual construction.
   */
  private LoginModule module;

  private Provider<LoginActivity> activityProvider;
  private Provider<LoginClient> loginClientProvider;
  private Provider<CoroutineContextProvider> coroutineContextProvider;
  private Provider<LoginPreferencesManager> loginPreferencesManagerProvider;
  private Provider<LoginResponseBodyToDriverMapper> loginResponseBodyToDriverMapperProvider;

  /**
   * Stores the module and providers without resolving any of them, so no dependency is built at
   * this point.
   */
  public LoginModule_ProvideViewModelFactory(LoginModule module, Provider<LoginActivity> activityProvider, Provider<LoginClient> loginClientProvider, Provider<CoroutineContextProvider> coroutineContextProvider, Provider<LoginPreferencesManager> loginPreferencesManagerProvider, Provider<LoginResponseBodyToDriverMapper> loginResponseBodyToDriverMapperProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.loginClientProvider = loginClientProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.loginPreferencesManagerProvider = loginPreferencesManagerProvider;
    this.loginResponseBodyToDriverMapperProvider = loginResponseBodyToDriverMapperProvider;
  }

  public static LoginModule_ProvideViewModelFactory create(LoginModule module, Provider<LoginActivity> activityProvider, Provider<LoginClient> loginClientProvider, Provider<CoroutineContextProvider> coroutineContextProvider, Provider<LoginPreferencesManager> loginPreferencesManagerProvider, Provider<LoginResponseBodyToDriverMapper> loginResponseBodyToDriverMapperProvider) {
    return new LoginModule_ProvideViewModelFactory(module, activityProvider, loginClientProvider, coroutineContextProvider, loginPreferencesManagerProvider, loginResponseBodyToDriverMapperProvider);
  }

  @Override
  public LoginViewModel get()
  {
    // Each call resolves the five providers anew and calls the module again, so the factory itself
    // keeps no view model between calls.
    return provideViewModel(module, activityProvider.get(), loginClientProvider.get(), coroutineContextProvider.get(), loginPreferencesManagerProvider.get(), loginResponseBodyToDriverMapperProvider.get());
  }

  /**
   * Static so a caller that already holds concrete dependencies can reach the module method
   * without providers. A null from the module makes checkNotNullFromProvides throw a
   * NullPointerException.
   */
  public static LoginViewModel provideViewModel(
      LoginModule instance,
      LoginActivity activity,
      LoginClient loginClient,
      CoroutineContextProvider coroutineContextProvider,
      LoginPreferencesManager loginPreferencesManager,
      LoginResponseBodyToDriverMapper loginResponseBodyToDriverMapper)
  {
    // The module's own provideViewModel builds the instance; its result passes through Preconditions.checkNotNullFromProvides
    // before being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, loginClient, coroutineContextProvider, loginPreferencesManager, loginResponseBodyToDriverMapper));
  }


}
