/*
 * Builds the NotificationApi by fetching an OkHttpClient from the client provider at each get()
 * and passing it to NetworkModule.provideNotificationApi.
 */
package com.telvinor.driver.commons.dependencyinjection.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.commons.api.NotificationApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideNotificationApiFactory implements Factory<NotificationApi> {
  private NetworkModule module;

  /**
   * Holds the provider, not a client; the client is requested only inside get().
   */
  private Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideNotificationApiFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static NetworkModule_ProvideNotificationApiFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideNotificationApiFactory(module, clientProvider);
  }

  public static NotificationApi provideNotificationApi(NetworkModule instance, OkHttpClient client) {
    // A null NotificationApi from the module throws NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationApi(client));
  }

  @Override
  public NotificationApi get() {
    return provideNotificationApi(module, clientProvider.get());
  }
}
