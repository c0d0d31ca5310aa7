/*
 * Fetches bonus or tip records through a BonusTipClient and returns the figures for one month,
 * wrapped in RequestResult. Both public calls fetch first and accept only a BonusResponse or
 * TipsResponse payload. They pass it to a private reader that switches to the IO context, sets up
 * each record's local date, then asks the response for its monthly data. getTotalData goes on to
 * format that month's amount as a currency string. Client errors pass through unchanged, and
 * failures while reading become RequestResult.Error.
 */
package com.telvinor.driver.history.bonustips

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.api.bonus.BonusResponse
import com.telvinor.driver.commons.api.bonus.JobBonus
import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.api.tips.BonusTipResponse
import com.telvinor.driver.commons.api.tips.BonusTips
import com.telvinor.driver.commons.api.tips.Tip
import com.telvinor.driver.commons.api.tips.TipsResponse
import com.telvinor.driver.commons.util.WorkLocale
import com.telvinor.driver.commons.util.getStartOfMonth
import java.util.Locale
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate

/**
 * Abstract, so a concrete subclass picks the record type T and supplies the matching client.
 */
abstract class BonusTipRepository<T : Any>(
    private val client: BonusTipClient<T>,
    private val coroutineContextProvider: CoroutineContextProvider
) {
    /**
     * weekOffset only goes to the client, and the read afterwards uses startDate alone.
     */
    suspend fun getMonthlyData(startDate: LocalDate, weekOffset: Int = 0): RequestResult<MonthlyData, Throwable> {
        // A successful payload that is neither a BonusResponse nor a TipsResponse is turned into
        // an Error instead of being read.
        return when (val requestResult = client.getData(startDate, weekOffset)) {
            is RequestResult.Success -> when (val data = requestResult.data) {
                is BonusResponse, is TipsResponse -> readMonthlyData(data, startDate)
                else -> RequestResult.Error(Throwable("BonusTipResponse cast exception!"))
            }
            is RequestResult.Error -> RequestResult.Error((requestResult.error))
        }
    }

    suspend fun getTotalData(date: LocalDate): RequestResult<String, Throwable> {
        return when (val requestResult = client.getData(date)) {
            is RequestResult.Success -> when (val data = requestResult.data) {
                is BonusResponse, is TipsResponse -> readTotalData(data, date)
                else -> RequestResult.Error(Throwable("BonusTipResponse cast exception!"))
            }
            is RequestResult.Error -> RequestResult.Error((requestResult.error))
        }
    }

    /**
     * Records that are neither JobBonus nor Tip are left untouched, and a null data list does
     * nothing.
     */
    private fun parseLocalDates(response: BonusTipResponse<T>) {
        response.data?.forEach {
            when (it) {
                is JobBonus -> it.initLocalDate()
                is Tip -> it.initLocalDate()
            }
        }
    }

    private suspend fun readMonthlyData(
        response: BonusTipResponse<T>,
        date: LocalDate
    ): RequestResult<MonthlyData, Throwable> {
        return withContext(coroutineContextProvider.io) {
            parseLocalDates(response)
            // Any throwable raised while casting or reading is caught here and returned as
            // RequestResult.Error instead of escaping the coroutine.
            try {
                val monthlyData = (response as BonusTipResponse<BonusTips>).getMonthlyData(date.getStartOfMonth())
                RequestResult.Success(monthlyData)
            } catch (t: Throwable) {
                RequestResult.Error(t)
            }
        }
    }

    private suspend fun readTotalData(
            response: BonusTipResponse<T>,
            date: LocalDate
    ): RequestResult<String, Throwable> {
        return withContext(coroutineContextProvider.io) {
            parseLocalDates(response)
            try {
                val monthlyData = (response as BonusTipResponse<BonusTips>).getMonthlyData(date.getStartOfMonth())
                // Uses two decimals in the default locale, so 12.5f becomes "12.50", then puts the
                // WorkLocale currency symbol and a space before it.
                val amount = String.format(Locale.getDefault(), "%.2f", monthlyData.amount)
                val total = String.format(Locale.getDefault(), "%s %s", monthlyData.currency.getSymbol(WorkLocale.locale), amount)
                RequestResult.Success(total)

            } catch (t: Throwable) {
                RequestResult.Error(t)
            }
        }
    }

}
