/*
 * Builds ActiveShiftInfoProvider objects for Dagger from a provider of ShiftPlanningApiV2: get
 * resolves the API and passes it to newInstance, which calls the constructor, while create only
 * wraps the given provider.
 */
package com.telvinor.driver.commons.suppliers;

import dagger.internal.Factory;

import com.telvinor.driver.commons.api.ShiftPlanningApiV2;

import javax.inject.Provider;

public final class ActiveShiftInfoProvider_Factory implements Factory<ActiveShiftInfoProvider> {
  private final Provider<ShiftPlanningApiV2> shiftPlanningApiProvider;

  public ActiveShiftInfoProvider_Factory(Provider<ShiftPlanningApiV2> shiftPlanningApiProvider) {
    this.shiftPlanningApiProvider = shiftPlanningApiProvider;
  }

  public static ActiveShiftInfoProvider_Factory create(
      Provider<ShiftPlanningApiV2> shiftPlanningApiProvider) {
    return new ActiveShiftInfoProvider_Factory(shiftPlanningApiProvider);
  }

  public static ActiveShiftInfoProvider newInstance(ShiftPlanningApiV2 shiftPlanningApi) {
    return new ActiveShiftInfoProvider(shiftPlanningApi);
  }

  @Override
  public ActiveShiftInfoProvider get() {
    // The API is fetched from the provider on each call, so whether instances share it depends on
    // that provider's scope.
    return newInstance(shiftPlanningApiProvider.get());
  }
}
