/*
 * Supplies GeofencingEventSupplier instances to Dagger, where get and newInstance each build a new
 * object with the no-argument constructor.
 */
package com.telvinor.driver.location.geofences;

import dagger.internal.Factory;

public final class GeofencingEventSupplier_Factory implements Factory<GeofencingEventSupplier> {
  @Override
  public GeofencingEventSupplier get() {
    return newInstance();
  }

  public static GeofencingEventSupplier_Factory create() {
    // With no providers to keep, one lazily created factory is shared by all callers.
    return InstanceHolder.INSTANCE;
  }

  public static GeofencingEventSupplier newInstance() {
    return new GeofencingEventSupplier();
  }

  private static final class InstanceHolder {
    private static final GeofencingEventSupplier_Factory INSTANCE = new GeofencingEventSupplier_Factory();
  }
}
