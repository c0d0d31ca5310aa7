/*
 * Creates a new OkHttpClientProvider on each get(). The component passes this factory unscoped
 * into the HTTP client factory, whose result is memoized.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.di;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OkHttpClientProvider_Factory implements Factory<OkHttpClientProvider> {
  @Override
  public OkHttpClientProvider get() {
    return newInstance();
  }

  public static OkHttpClientProvider_Factory create() {
    // Returns one shared stateless factory; the JVM creates it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClientProvider newInstance() {
    return new OkHttpClientProvider();
  }

  private static final class InstanceHolder {
    private static final OkHttpClientProvider_Factory INSTANCE = new OkHttpClientProvider_Factory();
  }
}
