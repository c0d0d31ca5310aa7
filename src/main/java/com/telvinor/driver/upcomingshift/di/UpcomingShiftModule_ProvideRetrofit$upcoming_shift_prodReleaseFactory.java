/*
 * Builds an UpcomingShiftApi for Dagger: get() takes an ApiProvider from the injected provider and
 * passes it, with the stored module, to the static method, which calls the module and rejects a
 * null result.
 */
package com.telvinor.driver.upcomingshift.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.remotedatasource.jwtmigration.ApiProvider;
import com.telvinor.driver.upcomingshift.api.UpcomingShiftApi;

import javax.inject.Provider;

public final class UpcomingShiftModule_ProvideRetrofit$upcoming_shift_prodReleaseFactory implements Factory<UpcomingShiftApi> {
  private UpcomingShiftModule module;

  private Provider<ApiProvider> apiProvider;

  public UpcomingShiftModule_ProvideRetrofit$upcoming_shift_prodReleaseFactory(UpcomingShiftModule module, Provider<ApiProvider> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static UpcomingShiftModule_ProvideRetrofit$upcoming_shift_prodReleaseFactory create(UpcomingShiftModule module, Provider<ApiProvider> apiProvider) {
    return new UpcomingShiftModule_ProvideRetrofit$upcoming_shift_prodReleaseFactory(module, apiProvider);
  }

  @Override
  public UpcomingShiftApi get() {
    // Calls the module again on every get(), so any reuse of one instance depends on how this
    // factory is wrapped.
    return provideRetrofit$upcoming_shift_prodRelease(module, apiProvider.get());
  }

  public static UpcomingShiftApi provideRetrofit$upcoming_shift_prodRelease(
      UpcomingShiftModule instance, ApiProvider apiProvider) {
    // A null return from the module becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        instance.provideRetrofit$upcoming_shift_prodRelease(apiProvider));
  }
}
