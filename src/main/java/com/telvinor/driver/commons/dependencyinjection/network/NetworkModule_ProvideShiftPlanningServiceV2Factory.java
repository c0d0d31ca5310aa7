/*
 * Builds the ShiftPlanningApiV2 by fetching an OkHttpClient from the client provider and passing
 * it to NetworkModule.provideShiftPlanningServiceV2.
 */
package com.telvinor.driver.commons.dependencyinjection.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.commons.api.ShiftPlanningApiV2;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideShiftPlanningServiceV2Factory implements Factory<ShiftPlanningApiV2> {
  private NetworkModule module;

  /**
   * Holds the provider, not a client; each get() asks it for a client.
   */
  private Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideShiftPlanningServiceV2Factory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static NetworkModule_ProvideShiftPlanningServiceV2Factory create(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideShiftPlanningServiceV2Factory(module, clientProvider);
  }

  public static ShiftPlanningApiV2 provideShiftPlanningServiceV2(NetworkModule instance,
      OkHttpClient client) {
    // Throws NullPointerException if the module returns null, so get() never yields a null
    // ShiftPlanningApiV2.
    return Preconditions.checkNotNullFromProvides(instance.provideShiftPlanningServiceV2(client));
  }

  @Override
  public ShiftPlanningApiV2 get() {
    // Each call fetches the client and calls the module method again.
    return provideShiftPlanningServiceV2(module, clientProvider.get());
  }
}
