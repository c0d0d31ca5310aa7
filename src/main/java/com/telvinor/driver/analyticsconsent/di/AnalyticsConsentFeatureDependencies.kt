/*
 * Lists every outside object the consent component needs; Dagger calls these accessors on the
 * instance passed to its builder.
 */
package com.telvinor.driver.analyticsconsent.di

import android.content.Context
import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.analytics.AnalyticsTrackingStatusSupplier
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile.CourierProfileApi
import kotlinx.coroutines.CoroutineScope

interface AnalyticsConsentFeatureDependencies {
    fun coroutineContextProvider(): CoroutineContextProvider
    fun preferencesManager(): PreferencesManager
    fun analyticsTrackingStatusSupplier(): AnalyticsTrackingStatusSupplier
    fun applicationScope(): CoroutineScope
    fun context(): Context
    fun courierProfileApi(): CourierProfileApi
    /**
     * The cookie statement link and its page title arrive as plain strings, so the host decides
     * their values.
     */
    fun cookieStatementUrl(): String
    fun cookieStatementPageTitle(): String
}
