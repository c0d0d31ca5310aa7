/*
 * Supplies two cookie statement strings, its URL and its page title, as named String bindings in
 * the singleton component. Both are read from SettingsLegalItemsHelper for
 * StatementType.CookieStatement. An injection site selects one by putting @Named with the matching
 * constant below on its String parameter, so renaming a constant's value changes which binding
 * that site resolves to.
 */
package com.telvinor.driver.di

import com.telvinor.driver.commons.cookies.StatementType
import com.telvinor.driver.settings.settings_helper.SettingsLegalItemsHelper
import dagger.Module
import dagger.Provides
import javax.inject.Named
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The names of the cookie statement strings this module provides.
 */
const val CookieStatementUrl = "CookieStatementUrl"
const val CookieStatementPageTitle = "CookieStatementPageTitle"

@Module
@InstallIn(SingletonComponent::class)
class ScooberAnalyticsConsentModule {

    @Provides
    @Named(CookieStatementUrl)
    @JvmName("cookieStatementUrl\$app_prodRelease")
    internal fun cookieStatementUrl(settingsLegalItemsHelper: SettingsLegalItemsHelper): String {
        // The binding is unscoped, so the helper builds the URL again on each injection.
        return settingsLegalItemsHelper.concatenateLegalItemUrl(StatementType.CookieStatement)
    }

    @Provides
    @Named(CookieStatementPageTitle)
    @JvmName("cookieStatementPageTitle\$app_prodRelease")
    internal fun cookieStatementPageTitle(settingsLegalItemsHelper: SettingsLegalItemsHelper): String {
        return settingsLegalItemsHelper.getItemTitle(StatementType.CookieStatement)
    }
}
