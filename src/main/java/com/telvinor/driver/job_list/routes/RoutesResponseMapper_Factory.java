/*
 * Supplies RoutesResponseMapper objects, which take no dependencies, through a single shared
 * factory object.
 */
package com.telvinor.driver.job_list.routes;

import dagger.internal.Factory;

public final class RoutesResponseMapper_Factory implements Factory<RoutesResponseMapper> {
  @Override
  public RoutesResponseMapper get() {
    return newInstance();
  }

  public static RoutesResponseMapper_Factory create() {
    // Returns the one holder instance, which the JVM creates the first time InstanceHolder is
    // used. get() still builds a new mapper on each call.
    return RoutesResponseMapper_Factory.InstanceHolder.INSTANCE;
  }

  public static RoutesResponseMapper newInstance() {
    return new RoutesResponseMapper();
  }

  private static final class InstanceHolder {
    private static final RoutesResponseMapper_Factory INSTANCE = new RoutesResponseMapper_Factory();
  }
}
