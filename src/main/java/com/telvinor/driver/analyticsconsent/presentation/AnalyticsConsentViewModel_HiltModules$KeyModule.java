/*
 * Exposes one static method, provide, which always returns true.
 */
package com.telvinor.driver.analyticsconsent.presentation;

public final class AnalyticsConsentViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
