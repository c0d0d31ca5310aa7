package com.telvinor.driver.remotedatasource.jwtmigration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Request;

/**
 * Supplies an OkHttp Request from the SSEConfigurationModule's provideSSERequest, with no inputs.
 * Each get call asks the module again.
 */
public final class SSEConfigurationModule_ProvideSSERequestFactory implements Factory<Request> {

  private SSEConfigurationModule module;

  public SSEConfigurationModule_ProvideSSERequestFactory(SSEConfigurationModule module) {
    this.module = module;
  }

  public static SSEConfigurationModule_ProvideSSERequestFactory create(SSEConfigurationModule module) {
    return new SSEConfigurationModule_ProvideSSERequestFactory(module);
  }

  @Override
  public Request get() {
    return provideSSERequest(module);
  }

  public static Request provideSSERequest(SSEConfigurationModule instance) {
    // A null Request from the module throws a NullPointerException.
    return Preconditions.<Request>checkNotNull(instance.provideSSERequest());
  }

}
