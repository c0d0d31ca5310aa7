package com.telvinor.driver.healthstatusquestioning

import dagger.Module
import dagger.Provides

@Module
class HealthStatusQuestioningModule {

    /**
     * Both UI models are read once, when the config is built, not per dialog.
     */
    @Provides
    fun provideHealthStatusDeclarationConfig(uiModelSupplier: HealthStatusQuestioningUiModelSupplier) =
        HealthSafeDeclarationConfig(
            uiModelSupplier.supplyPrimaryHealthStatusQuestioningUiModel(),
            uiModelSupplier.supplySecondaryHealthStatusQuestioningUiModel()
        )
}
