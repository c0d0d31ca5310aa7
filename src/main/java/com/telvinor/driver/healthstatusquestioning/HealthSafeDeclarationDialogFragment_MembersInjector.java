/*
 * Static setters that assign the analytics helper and the declaration config straight into a
 * HealthSafeDeclarationDialogFragment's non-private fields, for use when the fragment is injected.
 */
package com.telvinor.driver.healthstatusquestioning;

import javax.inject.Provider;

public final class HealthSafeDeclarationDialogFragment_MembersInjector {
  private Provider<IHealthQuestioningAnalyticsHelper> healthQuestioningAnalyticsHelperProvider;

  private Provider<HealthSafeDeclarationConfig> healthSafeDeclarationConfigProvider;

  public static void injectHealthQuestioningAnalyticsHelper(
      HealthSafeDeclarationDialogFragment instance,
      IHealthQuestioningAnalyticsHelper healthQuestioningAnalyticsHelper) {
    // Plain field assignment with no null check, so whatever is passed, including null, is stored.
    instance.healthQuestioningAnalyticsHelper = healthQuestioningAnalyticsHelper;
  }

  public static void injectHealthSafeDeclarationConfig(HealthSafeDeclarationDialogFragment instance,
      HealthSafeDeclarationConfig healthSafeDeclarationConfig) {
    instance.healthSafeDeclarationConfig = healthSafeDeclarationConfig;
  }
}
