package com.telvinor.driver.history.tips

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.api.tips.Tip
import com.telvinor.driver.history.bonustips.BonusTipRepository
import gl.ApplicationScopedComponent

/**
 * Binds the generic bonus-tip repository to Tip data, fetched through TipsClient.
 */
@ApplicationScopedComponent
class TipsRepository constructor(
        tipsClient: TipsClient,
        coroutineContextProvider: CoroutineContextProvider
) : BonusTipRepository<Tip>(tipsClient, coroutineContextProvider)
