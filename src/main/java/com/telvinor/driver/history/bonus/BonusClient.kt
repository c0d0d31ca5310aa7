/*
 * Fetches job bonuses from the bonus API for a range built from a month, and wraps the call in
 * safeInvoke so that failures come back as a RequestResult.
 */
package com.telvinor.driver.history.bonus

import com.telvinor.driver.commons.api.bonus.BonusApi
import com.telvinor.driver.commons.api.bonus.JobBonus
import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.api.safeInvoke
import com.telvinor.driver.commons.api.tips.BonusTipResponse
import com.telvinor.driver.commons.api.toRequestResult
import com.telvinor.driver.history.bonustips.BonusTipClient
import javax.inject.Singleton
import org.threeten.bp.LocalDate
import javax.inject.Inject

/**
 * Bonus Client implementation
 */
@Singleton
class BonusClient @Inject constructor(private val bonusApi: BonusApi) : BonusTipClient<JobBonus>() {

    override suspend fun getData(startDate: LocalDate, weeks: Int): RequestResult<BonusTipResponse<JobBonus>, Throwable> {
        // This call must run first, because it writes the two range fields that the request below
        // reads.
        initFromToLocalDateString(startDate, weeks)
        return safeInvoke { bonusApi.getBonusAsync(fromLocalDateString, toLocalDateString).toRequestResult() }
    }

}
