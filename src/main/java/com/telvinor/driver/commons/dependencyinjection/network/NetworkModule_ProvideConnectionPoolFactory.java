/*
 * Supplies an OkHttp ConnectionPool by calling NetworkModule.provideConnectionPool; get() and the
 * static helper share that one path.
 */
package com.telvinor.driver.commons.dependencyinjection.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.ConnectionPool;

public final class NetworkModule_ProvideConnectionPoolFactory implements Factory<ConnectionPool> {
  private NetworkModule module;

  public NetworkModule_ProvideConnectionPoolFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvideConnectionPoolFactory create(NetworkModule module) {
    return new NetworkModule_ProvideConnectionPoolFactory(module);
  }

  /**
   * Dagger's checkNotNullFromProvides throws NullPointerException if the module returns null, so
   * callers never receive a null pool.
   */
  public static ConnectionPool provideConnectionPool(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionPool());
  }

  @Override
  public ConnectionPool get() {
    return provideConnectionPool(module);
  }
}
