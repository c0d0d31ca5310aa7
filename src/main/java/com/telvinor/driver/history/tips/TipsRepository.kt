/*
 * Binds the shared bonus-and-tips repository logic to tip data by giving it TipsClient and the
 * coroutine context provider, and adds nothing of its own.
 */
package com.telvinor.driver.history.tips

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.api.tips.Tip
import com.telvinor.driver.history.bonustips.BonusTipRepository
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class TipsRepository @Inject constructor(
        tipsClient: TipsClient,
        coroutineContextProvider: CoroutineContextProvider
) : BonusTipRepository<Tip>(tipsClient, coroutineContextProvider)
