/*
 * Dagger factory for HealthSafeDeclarationConfig. get() takes a
 * HealthStatusQuestioningUiModelSupplier from its provider and hands it, with the stored
 * HealthStatusQuestioningModule, to the static helper, which calls the module's
 * provideHealthStatusDeclarationConfig and checks the result.
 */
package com.telvinor.driver.healthstatusquestioning;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthStatusQuestioningModule_ProvideHealthStatusDeclarationConfigFactory implements Factory<HealthSafeDeclarationConfig> {
  private HealthStatusQuestioningModule module;

  private Provider<HealthStatusQuestioningUiModelSupplier> uiModelSupplierProvider;

  public HealthStatusQuestioningModule_ProvideHealthStatusDeclarationConfigFactory(HealthStatusQuestioningModule module, Provider<HealthStatusQuestioningUiModelSupplier> uiModelSupplierProvider) {
    this.module = module;
    this.uiModelSupplierProvider = uiModelSupplierProvider;
  }

  public static HealthStatusQuestioningModule_ProvideHealthStatusDeclarationConfigFactory create(HealthStatusQuestioningModule module, Provider<HealthStatusQuestioningUiModelSupplier> uiModelSupplierProvider) {
    return new HealthStatusQuestioningModule_ProvideHealthStatusDeclarationConfigFactory(module, uiModelSupplierProvider);
  }

  public static HealthSafeDeclarationConfig provideHealthStatusDeclarationConfig(
      HealthStatusQuestioningModule instance,
      HealthStatusQuestioningUiModelSupplier healthStatusQuestioningUiModelSupplier) {
    // A null config from the module is rejected here with an exception instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideHealthStatusDeclarationConfig(healthStatusQuestioningUiModelSupplier));
  }

  @Override
  public HealthSafeDeclarationConfig get() {
    // The supplier is obtained anew from its provider on every get(), and the module method runs
    // each time, so each call may yield a new config.
    return provideHealthStatusDeclarationConfig(module, uiModelSupplierProvider.get());
  }
}
