/*
 * Holds the values that several feature providers share: app context, application coroutine scope,
 * coroutine context provider and preferences. It exposes them through plain getters that the
 * providers delegate to. It implements no interface, so providers depend on this concrete class.
 */
package com.telvinor.driver.di.featuredependencies

import android.content.Context
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.persistence.PreferencesManager
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

class CommonFeatureDependenciesImpl @Inject constructor(private val applicationScope: CoroutineScope,
                                    private val preferencesManager: PreferencesManager,
                                    private val coroutineContextProvider: CoroutineContextProvider,
                                    private val context: Context,
                                    private val config: Config
) {

    fun context(): Context =
            context

    fun applicationScope(): CoroutineScope =
            applicationScope

    fun coroutineContextProvider(): CoroutineContextProvider =
            coroutineContextProvider

    fun preferencesManager(): PreferencesManager =
            preferencesManager

}
