/*
 * Declares one method that receives an AnalyticsConsentActivity to be injected.
 */
package com.telvinor.driver.analyticsconsent.presentation;

public interface AnalyticsConsentActivity_GeneratedInjector {
  void injectAnalyticsConsentActivity(AnalyticsConsentActivity activity);
}
