/*
 * Supplies RoutesInterceptor objects for Dagger. get() builds a new interceptor on each call,
 * while create() returns one shared factory built on first use.
 */
package com.telvinor.driver.remotedatasource.routesapi;

import dagger.internal.Factory;

public final class RoutesInterceptor_Factory implements Factory<RoutesInterceptor> {
  @Override
  public RoutesInterceptor get() {
    return newInstance();
  }

  public static RoutesInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoutesInterceptor newInstance() {
    return new RoutesInterceptor();
  }

  private static final class InstanceHolder {
    private static final RoutesInterceptor_Factory INSTANCE = new RoutesInterceptor_Factory();
  }
}
