/*
 * Fetches tips for a window around a given date through TipsApi, reusing the date-range handling
 * inherited from BonusTipClient. TipsRepository receives it as its client.
 */
package com.telvinor.driver.history.tips

import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.api.safeInvoke
import com.telvinor.driver.commons.api.tips.BonusTipResponse
import com.telvinor.driver.commons.api.tips.Tip
import com.telvinor.driver.commons.api.tips.TipsApi
import com.telvinor.driver.commons.api.toRequestResult
import com.telvinor.driver.history.bonustips.BonusTipClient
import javax.inject.Singleton
import org.threeten.bp.LocalDate
import javax.inject.Inject

@Singleton
open class TipsClient @Inject constructor(
        private val tipsApi: TipsApi
) : BonusTipClient<Tip>() {

    override suspend fun getData(date: LocalDate, weeksBuffer: Int): RequestResult<BonusTipResponse<Tip>, Throwable> {
        // Runs first because the two range strings read on the next line are set by this call from
        // the date and the buffer.
        initFromToLocalDateString(date, weeksBuffer)
        return safeInvoke { tipsApi.getTipsAsync(fromLocalDateString, toLocalDateString).toRequestResult() }
    }

}
