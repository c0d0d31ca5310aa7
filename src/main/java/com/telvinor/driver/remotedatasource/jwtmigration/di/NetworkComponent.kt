/*
 * Exposes the coroutine context provider and the API provider that network code depends on, under
 * a @Singleton annotation.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.di

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.remotedatasource.jwtmigration.ApiProvider
import javax.inject.Singleton

@Singleton
interface NetworkComponent {
    val coroutineContextProvider: CoroutineContextProvider
    val apiProvider: ApiProvider
}
