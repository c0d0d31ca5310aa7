package com.telvinor.driver.remotedatasource.jwtmigration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

/**
 * Supplies a Gson by calling the SSEConfigurationModule's provideGson. It has no provider inputs,
 * so each get call is a direct module call.
 */
public final class SSEConfigurationModule_ProvideGsonFactory implements Factory<Gson> {

  private SSEConfigurationModule module;

  public SSEConfigurationModule_ProvideGsonFactory(SSEConfigurationModule module) {
    this.module = module;
  }

  public static SSEConfigurationModule_ProvideGsonFactory create(SSEConfigurationModule module) {
    return new SSEConfigurationModule_ProvideGsonFactory(module);
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static Gson provideGson(SSEConfigurationModule instance) {
    // A null from the module throws a NullPointerException.
    return Preconditions.<Gson>checkNotNull(instance.provideGson());
  }

}
