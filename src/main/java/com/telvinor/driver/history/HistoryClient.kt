/*
 * Fetches job history for a date range from the history api, converting the response with
 * toRequestResult inside safeInvoke so callers get a RequestResult of the response or a Throwable.
 */
package com.telvinor.driver.history

import com.telvinor.driver.commons.api.HistoryApi
import com.telvinor.driver.commons.api.safeInvoke
import com.telvinor.driver.commons.api.toRequestResult
import com.telvinor.driver.commons.api.history.model.HistoryAPIResponse
import com.telvinor.driver.commons.api.model.RequestResult
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
open class HistoryClient @Inject constructor(
        private val historyApi: HistoryApi) {

    /**
     * Both dates are passed to the api unchanged; HistoryRepository builds them from a LocalDate.
     */
    open suspend fun getJobHistory(startDate: String, endDate: String): RequestResult<HistoryAPIResponse, Throwable> {
        return safeInvoke {
            historyApi.getJobHistoryAsync(fromDate = startDate, toDate = endDate).toRequestResult()
        }
    }
}
