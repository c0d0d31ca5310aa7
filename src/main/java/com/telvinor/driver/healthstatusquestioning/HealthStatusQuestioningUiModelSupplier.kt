package com.telvinor.driver.healthstatusquestioning

import com.telvinor.driver.commons.model.CountryCode
import com.telvinor.driver.commons.persistence.PreferencesManager
import java.util.Locale
import javax.inject.Inject

/**
 * Supplier class for [HealthStatusQuestioningUiModel]
 */
class HealthStatusQuestioningUiModelSupplier @Inject constructor(preferencesManager: PreferencesManager) {

    /**
     * Read once when the supplier is built and lowercased with the root locale before the
     * Israel checks below. Later changes to the stored country do not reach this instance. A null
     * country never equals the Israel value, so it gets the default header and message.
     */
    private val countryCode : String? = preferencesManager.countryCode?.lowercase(Locale.ROOT)

    /**
     * Returns the header string resource's id associated with 'primary' health status questioning, or -1 for Israel.
     */
    private fun getPrimaryUiModelHeaderText(): Int =
        if (countryCode == CountryCode.ISRAEL.value) -1 else R.string.health_status_questioning_header_text

    /**
     * Returns the questioning string resource's id associated with 'primary' health status questioning.
     */
    private fun getPrimaryUiModelMessageId(): Int =
        if (countryCode == CountryCode.ISRAEL.value) R.string.health_status_questioning_labels_text_2 else R.string.health_status_questioning_labels_text

    /**
     * Returns a primary [HealthStatusQuestioningUiModel].
     */
    fun supplyPrimaryHealthStatusQuestioningUiModel() =
            HealthStatusQuestioningUiModel(
                    headerText = getPrimaryUiModelHeaderText(),
                    contentText = getPrimaryUiModelMessageId(),
                    positiveButtonText = R.string.yes,
                    negativeButtonText = R.string.eur_no
            )

    /**
     * Returns a secondary [HealthStatusQuestioningUiModel].
     */
    fun supplySecondaryHealthStatusQuestioningUiModel() =
            HealthStatusQuestioningUiModel(
                    headerText = R.string.health_status_questioning_header_text_3,
                    contentText = R.string.health_status_questioning_labels_text_3,
                    positiveButtonText = R.string.continue_text
            )
}
