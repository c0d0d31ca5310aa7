/*
 * Binds the shared bonus/tip repository logic to job bonuses by passing it the bonus client and
 * the coroutine context provider, adding no behaviour of its own.
 */
package com.telvinor.driver.history.bonus

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.api.bonus.JobBonus
import com.telvinor.driver.history.bonustips.BonusTipRepository
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class BonusRepository @Inject constructor(
    bonusClient: BonusClient,
    coroutineContextProvider: CoroutineContextProvider
) : BonusTipRepository<JobBonus>(bonusClient, coroutineContextProvider)
