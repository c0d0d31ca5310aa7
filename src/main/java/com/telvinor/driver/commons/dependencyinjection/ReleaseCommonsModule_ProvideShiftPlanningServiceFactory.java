/*
 * Supplies the ShiftPlanningApi by handing the OkHttpClient from its provider to
 * ReleaseCommonsModule.provideShiftPlanningService. If the module returns null, the static helper
 * throws instead of passing null on.
 */
package com.telvinor.driver.commons.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.telvinor.driver.commons.api.ShiftPlanningApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReleaseCommonsModule_ProvideShiftPlanningServiceFactory implements Factory {
  private ReleaseCommonsModule module;

  private Provider<OkHttpClient> clientProvider;

  public ReleaseCommonsModule_ProvideShiftPlanningServiceFactory(ReleaseCommonsModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static ReleaseCommonsModule_ProvideShiftPlanningServiceFactory create(ReleaseCommonsModule module, Provider<OkHttpClient> clientProvider) {
    return new ReleaseCommonsModule_ProvideShiftPlanningServiceFactory(module, clientProvider);
  }

  public static ShiftPlanningApi provideShiftPlanningService(ReleaseCommonsModule instance,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideShiftPlanningService(client));
  }

  @Override
  public ShiftPlanningApi get() {
    // This factory keeps no result, so any sharing of one service instance has to come from
    // elsewhere.
    return provideShiftPlanningService(module, clientProvider.get());
  }
}
