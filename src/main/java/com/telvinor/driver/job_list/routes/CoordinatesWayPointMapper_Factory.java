/*
 * Supplies CoordinatesWayPointMapper objects, which need no dependencies, so one shared factory
 * object serves every caller of create().
 */
package com.telvinor.driver.job_list.routes;

import dagger.internal.Factory;

public final class CoordinatesWayPointMapper_Factory implements Factory<CoordinatesWayPointMapper> {
  @Override
  public CoordinatesWayPointMapper get() {
    return newInstance();
  }

  public static CoordinatesWayPointMapper_Factory create() {
    return CoordinatesWayPointMapper_Factory.InstanceHolder.INSTANCE;
  }

  public static CoordinatesWayPointMapper newInstance() {
    return new CoordinatesWayPointMapper();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE only once, when create() first touches this nested
   * class.
   */
  private static final class InstanceHolder {
    private static final CoordinatesWayPointMapper_Factory INSTANCE = new CoordinatesWayPointMapper_Factory();
  }
}
