package com.telvinor.driver.healthstatusquestioning;

import ak.d_2;
import ak.e_2;

import gl.a_2;

public final class HealthStatusQuestioningModule_ProvideHealthStatusDeclarationConfigFactory implements e_2<HealthSafeDeclarationConfig> {
  private HealthStatusQuestioningModule module;

  private a_2<HealthStatusQuestioningUiModelSupplier> uiModelSupplierProvider;

  /**
   * Static form for callers that already hold both the module and the supplier.
   */
  public static HealthSafeDeclarationConfig provideHealthStatusDeclarationConfig(
      HealthStatusQuestioningModule instance,
      HealthStatusQuestioningUiModelSupplier healthStatusQuestioningUiModelSupplier) {
    return d_2.d(instance.provideHealthStatusDeclarationConfig(healthStatusQuestioningUiModelSupplier));
  }

  /**
   * Calls the supplier provider's get() on every call, then delegates to the static form.
   */
  @Override
  public HealthSafeDeclarationConfig get() {
    return provideHealthStatusDeclarationConfig(module, uiModelSupplierProvider.get());
  }
}
