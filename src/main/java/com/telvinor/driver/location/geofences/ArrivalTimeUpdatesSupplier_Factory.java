/*
 * Supplies ArrivalTimeUpdatesSupplier instances to Dagger, where get and newInstance each call the
 * no-argument constructor for a fresh object.
 */
package com.telvinor.driver.location.geofences;

import dagger.internal.Factory;

public final class ArrivalTimeUpdatesSupplier_Factory implements Factory<ArrivalTimeUpdatesSupplier> {
  @Override
  public ArrivalTimeUpdatesSupplier get() {
    return newInstance();
  }

  public static ArrivalTimeUpdatesSupplier_Factory create() {
    // The factory holds no providers or state, so one lazily built instance serves every caller of
    // create.
    return InstanceHolder.INSTANCE;
  }

  public static ArrivalTimeUpdatesSupplier newInstance() {
    return new ArrivalTimeUpdatesSupplier();
  }

  private static final class InstanceHolder {
    private static final ArrivalTimeUpdatesSupplier_Factory INSTANCE = new ArrivalTimeUpdatesSupplier_Factory();
  }
}
