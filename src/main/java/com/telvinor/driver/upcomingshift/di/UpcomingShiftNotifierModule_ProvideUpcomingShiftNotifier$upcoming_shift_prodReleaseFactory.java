/*
 * Produces a CourierShiftUpdatesNotifier for Dagger by passing a CourierShiftNotifier, taken from
 * the stored provider, to the module's provide method. The constructor and create only store both
 * references, so no work happens until get() runs. The static provide method can also be called
 * directly with a module and a notifier.
 */
package com.telvinor.driver.upcomingshift.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.upcomingshift.CourierShiftUpdatesNotifier;
import com.telvinor.driver.upcomingshift.data.CourierShiftNotifier;

import javax.inject.Provider;

public final class UpcomingShiftNotifierModule_ProvideUpcomingShiftNotifier$upcoming_shift_prodReleaseFactory implements Factory<CourierShiftUpdatesNotifier> {
  private UpcomingShiftNotifierModule module;

  private Provider<CourierShiftNotifier> courierShiftNotifierProvider;

  public UpcomingShiftNotifierModule_ProvideUpcomingShiftNotifier$upcoming_shift_prodReleaseFactory(UpcomingShiftNotifierModule module, Provider<CourierShiftNotifier> courierShiftNotifierProvider) {
    this.module = module;
    this.courierShiftNotifierProvider = courierShiftNotifierProvider;
  }

  public static UpcomingShiftNotifierModule_ProvideUpcomingShiftNotifier$upcoming_shift_prodReleaseFactory create(UpcomingShiftNotifierModule module, Provider<CourierShiftNotifier> courierShiftNotifierProvider) {
    return new UpcomingShiftNotifierModule_ProvideUpcomingShiftNotifier$upcoming_shift_prodReleaseFactory(module, courierShiftNotifierProvider);
  }

  @Override
  public CourierShiftUpdatesNotifier get() {
    // Fetches the notifier from its provider on each call, so every get() asks the module again.
    return provideUpcomingShiftNotifier$upcoming_shift_prodRelease(module, courierShiftNotifierProvider.get());
  }

  public static CourierShiftUpdatesNotifier provideUpcomingShiftNotifier$upcoming_shift_prodRelease(
      UpcomingShiftNotifierModule instance, CourierShiftNotifier courierShiftNotifier) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideUpcomingShiftNotifier$upcoming_shift_prodRelease(courierShiftNotifier));
  }
}
