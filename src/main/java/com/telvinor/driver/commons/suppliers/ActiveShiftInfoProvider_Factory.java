package com.telvinor.driver.commons.suppliers;

import bu.e_2;

import com.telvinor.driver.commons.api.ShiftPlanningApiV2;

import rv.a_2;

/**
 * Yields a new ActiveShiftInfoProvider on each get(). It wraps whichever ShiftPlanningApiV2 the
 * provider hands out at that moment.
 */
public final class ActiveShiftInfoProvider_Factory implements e_2<ActiveShiftInfoProvider> {
  private final a_2<ShiftPlanningApiV2> shiftPlanningApiProvider;

  public ActiveShiftInfoProvider_Factory(a_2<ShiftPlanningApiV2> shiftPlanningApiProvider) {
    this.shiftPlanningApiProvider = shiftPlanningApiProvider;
  }

  public static ActiveShiftInfoProvider_Factory create(
      a_2<ShiftPlanningApiV2> shiftPlanningApiProvider) {
    return new ActiveShiftInfoProvider_Factory(shiftPlanningApiProvider);
  }

  public static ActiveShiftInfoProvider newInstance(ShiftPlanningApiV2 shiftPlanningApi) {
    return new ActiveShiftInfoProvider(shiftPlanningApi);
  }

  @Override
  public ActiveShiftInfoProvider get() {
    // The API instance is resolved here, lazily, not when the factory is created.
    return newInstance(shiftPlanningApiProvider.get());
  }
}
