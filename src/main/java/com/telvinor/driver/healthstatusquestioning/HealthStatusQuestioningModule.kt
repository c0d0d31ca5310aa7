/*
 * Provides HealthSafeDeclarationConfig, filling its primary and secondary models from
 * HealthStatusQuestioningUiModelSupplier; being unscoped, each injection builds a new config and
 * queries the supplier again.
 */
package com.telvinor.driver.healthstatusquestioning

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class HealthStatusQuestioningModule {

    @Provides
    fun provideHealthStatusDeclarationConfig(uiModelSupplier: HealthStatusQuestioningUiModelSupplier) =
        HealthSafeDeclarationConfig(
            uiModelSupplier.supplyPrimaryHealthStatusQuestioningUiModel(),
            uiModelSupplier.supplySecondaryHealthStatusQuestioningUiModel()
        )
}
