package com.telvinor.driver.healthstatusquestioning;

import gl.a_2;

public final class HealthSafeDeclarationDialogFragment_MembersInjector {
  private a_2<IHealthQuestioningAnalyticsHelper> healthQuestioningAnalyticsHelperProvider;

  private a_2<HealthSafeDeclarationConfig> healthSafeDeclarationConfigProvider;

  /**
   * Writes the field directly, so the field must stay visible to this package.
   */
  public static void injectHealthQuestioningAnalyticsHelper(
      HealthSafeDeclarationDialogFragment instance,
      IHealthQuestioningAnalyticsHelper healthQuestioningAnalyticsHelper) {
    instance.healthQuestioningAnalyticsHelper = healthQuestioningAnalyticsHelper;
  }

  /**
   * Same direct field write; calling it again replaces the earlier value.
   */
  public static void injectHealthSafeDeclarationConfig(HealthSafeDeclarationDialogFragment instance,
      HealthSafeDeclarationConfig healthSafeDeclarationConfig) {
    instance.healthSafeDeclarationConfig = healthSafeDeclarationConfig;
  }
}
