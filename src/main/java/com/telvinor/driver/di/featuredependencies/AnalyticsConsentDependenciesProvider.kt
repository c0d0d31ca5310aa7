/*
 * Fulfils the analytics consent feature's dependency contract with objects from the app graph.
 * Context, application scope, coroutine context and preferences are forwarded from
 * CommonFeatureDependenciesImpl. The profile API and tracking status supplier are returned as
 * injected. The cookie statement title and URL are derived from SettingsLegalItemsHelper.
 */
package com.telvinor.driver.di.featuredependencies

import android.content.Context
import com.telvinor.driver.analyticsconsent.di.AnalyticsConsentFeatureDependencies
import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.analytics.AnalyticsTrackingStatusSupplier
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile.CourierProfileApi
import com.telvinor.driver.settings.settings_helper.SettingsLegalItemsHelper
import com.telvinor.driver.commons.cookies.StatementType
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

class AnalyticsConsentDependenciesProvider @Inject constructor(private val commonFeatureDependencies: CommonFeatureDependenciesImpl,
                                           private val courierProfileApi: CourierProfileApi,
                                           private val analyticsTrackingStatusSupplier: AnalyticsTrackingStatusSupplier,
                                           private val settingsLegalItemsHelper: SettingsLegalItemsHelper
) : AnalyticsConsentFeatureDependencies {

    override fun context(): Context =
            commonFeatureDependencies.context()

    override fun analyticsTrackingStatusSupplier(): AnalyticsTrackingStatusSupplier =
            analyticsTrackingStatusSupplier

    /**
     * Both cookie getters query the helper on every call rather than caching. Both pass
     * StatementType.CookieStatement, so the title and URL always refer to the same legal page.
     */
    override fun cookieStatementPageTitle(): String =
            settingsLegalItemsHelper.getItemTitle(StatementType.CookieStatement)

    override fun cookieStatementUrl(): String =
            settingsLegalItemsHelper.concatenateLegalItemUrl(StatementType.CookieStatement)

    override fun courierProfileApi(): CourierProfileApi =
            courierProfileApi

    /**
     * The scope, coroutine provider and preferences come from the common holder rather than from
     * this constructor, so changing that holder changes them for this feature too.
     */
    override fun applicationScope(): CoroutineScope =
            commonFeatureDependencies.applicationScope()

    override fun coroutineContextProvider(): CoroutineContextProvider =
            commonFeatureDependencies.coroutineContextProvider()

    override fun preferencesManager(): PreferencesManager =
            commonFeatureDependencies.preferencesManager()
}
