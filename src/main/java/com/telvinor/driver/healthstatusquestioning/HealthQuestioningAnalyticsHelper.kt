/*
 * Sends a driver's health answer to the server without blocking the caller. logEvent launches a
 * coroutine in the injected scope and builds a HealthStatusLoggingUseCaseInput from the stored
 * country code and the answer. It then runs LogHealthStatusInfoUseCase with that input. A failed
 * result is only written to the error log and nothing is returned or retried, so callers never
 * learn whether logging succeeded.
 */
package com.telvinor.driver.healthstatusquestioning

import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.persistence.PreferencesManager
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HealthQuestioningAnalyticsHelper @Inject constructor(
    private val logHealthStatusInfoUseCase: LogHealthStatusInfoUseCase,
    private val preferencesManager: PreferencesManager,
    private val coroutineScope: CoroutineScope,
) : IHealthQuestioningAnalyticsHelper {

    override fun logEvent(healthQuestioningResult: HealthQuestioningResult) {
        coroutineScope.launch {
            // requireNotNull throws IllegalArgumentException inside the coroutine when no country
            // code is stored; Locale.ROOT keeps lowercasing independent of the device locale, e.g.
            // "RO" becomes "ro".
            val countryCode: String = requireNotNull(preferencesManager.countryCode).lowercase(Locale.ROOT)
            val logHealthStatusInfoUseCase = logHealthStatusInfoUseCase.execute(
                HealthStatusLoggingUseCaseInput(
                    countryCode,
                    healthQuestioningResult
                )
            )
            // This local shadows the injected use case and holds its Result; only the Error case
            // is acted on, and success is ignored.
            if (logHealthStatusInfoUseCase is Result.Error) {
                ScooberLog.e(
                    "HealthQuestioning",
                    "Server",
                    "LogHealthStatus",
                    "Failed to log health questioning result, ${logHealthStatusInfoUseCase.error.message}",
                    logHealthStatusInfoUseCase.error
                )
            }
        }
    }
}
