/*
 * Supplies WeeklyAvailabilitiesBannerTextHelper objects, which need no dependencies, so get()
 * constructs a new one each time.
 */
package com.telvinor.driver.shiftplanning.v2.utils;

import dagger.internal.Factory;

public final class WeeklyAvailabilitiesBannerTextHelper_Factory implements Factory<WeeklyAvailabilitiesBannerTextHelper> {
  @Override
  public WeeklyAvailabilitiesBannerTextHelper get() {
    return newInstance();
  }

  public static WeeklyAvailabilitiesBannerTextHelper_Factory create() {
    // Every caller of create gets the same factory, built only when InstanceHolder is first
    // initialised.
    return InstanceHolder.INSTANCE;
  }

  public static WeeklyAvailabilitiesBannerTextHelper newInstance() {
    return new WeeklyAvailabilitiesBannerTextHelper();
  }

  private static final class InstanceHolder {
    private static final WeeklyAvailabilitiesBannerTextHelper_Factory INSTANCE = new WeeklyAvailabilitiesBannerTextHelper_Factory();
  }
}
