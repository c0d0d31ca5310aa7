/*
 * Builds the OkHttpClient from three inputs: a ConnectivityManager, a PreferencesManager and a
 * ConnectionPool, each fetched from its own provider. get() fetches all three and passes them to
 * NetworkModule.provideHttpClient through the static helper, which rejects a null client. This
 * client feeds the API factories in this package, so a failure in any of these three providers
 * stops every API built from it.
 */
package com.telvinor.driver.commons.dependencyinjection.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.commons.connectivity.ConnectivityManager;
import com.telvinor.driver.commons.persistence.PreferencesManager;

import javax.inject.Provider;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private NetworkModule module;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Set through create() to a provider of the pool; the client receives whatever pool this
   * provider returns.
   */
  private Provider<ConnectionPool> connectionPoolProvider;

  public NetworkModule_ProvideHttpClientFactory(NetworkModule module, Provider<ConnectivityManager> connectivityManagerProvider, Provider<PreferencesManager> preferencesManagerProvider, Provider<ConnectionPool> connectionPoolProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.connectionPoolProvider = connectionPoolProvider;
  }

  public static NetworkModule_ProvideHttpClientFactory create(NetworkModule module, Provider<ConnectivityManager> connectivityManagerProvider, Provider<PreferencesManager> preferencesManagerProvider, Provider<ConnectionPool> connectionPoolProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, connectivityManagerProvider, preferencesManagerProvider, connectionPoolProvider);
  }

  public static OkHttpClient provideHttpClient(NetworkModule instance,
      ConnectivityManager connectivityManager, PreferencesManager preferencesManager,
      ConnectionPool connectionPool) {
    // checkNotNullFromProvides throws NullPointerException on a null client, so the API factories
    // that take this client never see null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(connectivityManager, preferencesManager, connectionPool));
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so connectivity, then preferences, then the pool are
    // fetched; if one provider throws, the later ones are not asked. Each get() repeats all three
    // fetches and the module call.
    return provideHttpClient(module, connectivityManagerProvider.get(), preferencesManagerProvider.get(), connectionPoolProvider.get());
  }
}
