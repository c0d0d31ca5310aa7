/*
 * Builds NavigationTestClient by field injection rather than constructor injection. newInstance
 * calls the no-argument constructor, and get() then sets the dispatcher API, navigation API and
 * config fields through NavigationTestClient_MembersInjector. The three providers are used only by
 * get(); newInstance does not touch them.
 */
package com.telvinor.driver.navigation;

import dagger.internal.Factory;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.api.DispatcherApi;
import com.telvinor.driver.commons.api.NavigationApi;

import javax.inject.Provider;

public final class NavigationTestClient_Factory implements Factory<NavigationTestClient> {
  private final Provider<DispatcherApi> dispatcherApiProvider;

  private final Provider<NavigationApi> navigationApiProvider;

  private final Provider<Config> configProvider;

  public NavigationTestClient_Factory(Provider<DispatcherApi> dispatcherApiProvider,
      Provider<NavigationApi> navigationApiProvider, Provider<Config> configProvider) {
    this.dispatcherApiProvider = dispatcherApiProvider;
    this.navigationApiProvider = navigationApiProvider;
    this.configProvider = configProvider;
  }

  public static NavigationTestClient_Factory create(Provider<DispatcherApi> dispatcherApiProvider,
      Provider<NavigationApi> navigationApiProvider, Provider<Config> configProvider) {
    return new NavigationTestClient_Factory(dispatcherApiProvider, navigationApiProvider, configProvider);
  }

  /**
   * The object returned here has none of its three injected fields set, so anything reading them
   * before injection sees null.
   */
  public static NavigationTestClient newInstance() {
    return new NavigationTestClient();
  }

  @Override
  public NavigationTestClient get() {
    // The object is constructed first and injected afterward, so the constructor cannot rely on
    // these fields, which are assigned only after it returns.
    NavigationTestClient instance = newInstance();
    NavigationTestClient_MembersInjector.injectDispatcherApi(instance, dispatcherApiProvider.get());
    NavigationTestClient_MembersInjector.injectNavigationApi(instance, navigationApiProvider.get());
    NavigationTestClient_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }
}
