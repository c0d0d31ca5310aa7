package com.telvinor.driver.di;

import com.telvinor.driver.analyticsconsent.AnalyticsConsentFeature;

import dagger.internal.Preconditions;

/**
 * The module factory Dagger calls for AppBindingsModule's provider (Dagger writes these only for the
 * modules it compiles, so the Kotlin modules keep theirs in source form, like the others in the tree).
 */
public final class AppBindingsModule_Companion_ProvideAnalyticsConsentFeatureFactory {
  public static AnalyticsConsentFeature provideAnalyticsConsentFeature(ScooberComponentFactory componentFactory) {
    return Preconditions.checkNotNullFromProvides(AppBindingsModule.Companion.provideAnalyticsConsentFeature(componentFactory));
  }
}
