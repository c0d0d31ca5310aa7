package com.telvinor.driver.remotedatasource.jwtmigration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.remotedatasource.jwtmigration.sse.SSEInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds the OkHttpClient for the SSEConfigurationModule. Each get call passes the SSEInterceptor
 * from sseInterceptorProvider to the module's provideSSEClient. This is a separate OkHttpClient
 * binding from the NetworkingModule's client, and it is built from the SSEInterceptor alone.
 */
public final class SSEConfigurationModule_ProvideSSEClientFactory implements Factory<OkHttpClient> {

  private SSEConfigurationModule module;

  private Provider<SSEInterceptor> sseInterceptorProvider;

  public SSEConfigurationModule_ProvideSSEClientFactory(SSEConfigurationModule module, Provider<SSEInterceptor> sseInterceptorProvider) {
    this.module = module;
    this.sseInterceptorProvider = sseInterceptorProvider;
  }

  public static SSEConfigurationModule_ProvideSSEClientFactory create(SSEConfigurationModule module, Provider<SSEInterceptor> sseInterceptorProvider) {
    return new SSEConfigurationModule_ProvideSSEClientFactory(module, sseInterceptorProvider);
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved on every call, since the factory stores no client.
    return provideSSEClient(module, sseInterceptorProvider.get());
  }

  public static OkHttpClient provideSSEClient(SSEConfigurationModule instance,
      SSEInterceptor sseInterceptor) {
    // Throws a NullPointerException if the module returns a null client.
    return Preconditions.<OkHttpClient>checkNotNull(instance.provideSSEClient(sseInterceptor));
  }

}
