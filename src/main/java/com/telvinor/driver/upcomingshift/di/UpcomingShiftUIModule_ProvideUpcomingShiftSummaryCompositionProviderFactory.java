/*
 * Produces an UpcomingShiftSummaryCompositionProvider for Dagger from the stored module alone, and
 * get() simply forwards to the static provide method.
 */
package com.telvinor.driver.upcomingshift.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.upcomingshift.UpcomingShiftSummaryCompositionProvider;

public final class UpcomingShiftUIModule_ProvideUpcomingShiftSummaryCompositionProviderFactory implements Factory<UpcomingShiftSummaryCompositionProvider> {
  private UpcomingShiftUIModule module;

  public UpcomingShiftUIModule_ProvideUpcomingShiftSummaryCompositionProviderFactory(UpcomingShiftUIModule module) {
    this.module = module;
  }

  public static UpcomingShiftUIModule_ProvideUpcomingShiftSummaryCompositionProviderFactory create(UpcomingShiftUIModule module) {
    return new UpcomingShiftUIModule_ProvideUpcomingShiftSummaryCompositionProviderFactory(module);
  }

  @Override
  public UpcomingShiftSummaryCompositionProvider get() {
    return provideUpcomingShiftSummaryCompositionProvider(module);
  }

  public static UpcomingShiftSummaryCompositionProvider provideUpcomingShiftSummaryCompositionProvider(
      UpcomingShiftUIModule instance) {
    // The module method takes no arguments, and each call asks the module again; a null result is
    // turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNull(
        instance.provideUpcomingShiftSummaryCompositionProvider());
  }
}
