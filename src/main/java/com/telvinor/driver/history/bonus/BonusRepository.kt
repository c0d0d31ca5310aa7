package com.telvinor.driver.history.bonus

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.api.bonus.JobBonus
import com.telvinor.driver.history.bonustips.BonusTipRepository
import gl.b_2

/**
 * Shares the bonus/tip repository logic, bound to JobBonus through BonusClient.
 */
@b_2
class BonusRepository(
    bonusClient: BonusClient,
    coroutineContextProvider: CoroutineContextProvider
) : BonusTipRepository<JobBonus>(bonusClient, coroutineContextProvider)
