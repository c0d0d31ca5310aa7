/*
 * Pairs one month's history items, fetched or cached, with that month.
 */
package com.telvinor.driver.history

import com.telvinor.driver.commons.api.history.model.HistoryItem
import org.threeten.bp.YearMonth

class HistoryJobDataContainer(val historyItems : List<HistoryItem>, val yearMonth: YearMonth)
