package com.telvinor.driver.remotedatasource.jwtmigration.di

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.remotedatasource.jwtmigration.ApiProvider
import rv.b_2

/**
 * Exposes the shared coroutine context provider and API provider.
 */
@b_2
interface NetworkComponent {
    val coroutineContextProvider: CoroutineContextProvider
    val apiProvider: ApiProvider
}
