/*
 * Sealed states the consent activity switches on: consent screen, close, or cookies page.
 */
package com.telvinor.driver.analyticsconsent.presentation

sealed interface AnalyticsConsentUiState {
    object Idle : AnalyticsConsentUiState
    object Dismissed : AnalyticsConsentUiState
    data class OpenCookiesWebView(val url: String, val pageTitle: String) : AnalyticsConsentUiState
}
