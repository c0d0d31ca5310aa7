/*
 * Assigns NavigationTestClient's injectable fields directly, with one static method per field.
 * This requires those fields to be visible within this package rather than private.
 */
package com.telvinor.driver.navigation;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.api.DispatcherApi;
import com.telvinor.driver.commons.api.NavigationApi;

import javax.inject.Provider;

public final class NavigationTestClient_MembersInjector {
  private Provider<DispatcherApi> dispatcherApiProvider;

  private Provider<NavigationApi> navigationApiProvider;

  private Provider<Config> configProvider;

  /**
   * Each setter overwrites its field unconditionally. Calling it again replaces the earlier value,
   * and a null argument is stored as given.
   */
  public static void injectDispatcherApi(NavigationTestClient instance,
      DispatcherApi dispatcherApi) {
    instance.dispatcherApi = dispatcherApi;
  }

  public static void injectNavigationApi(NavigationTestClient instance,
      NavigationApi navigationApi) {
    instance.navigationApi = navigationApi;
  }

  public static void injectConfig(NavigationTestClient instance, Config config) {
    instance.config = config;
  }
}
