/*
 * Holds the state of the analytics consent dialog and records the user's choice. Each click
 * handler replaces the single StateFlow value with Idle, Dismissed or OpenCookiesWebView. The two
 * accept handlers set Dismissed first, then in viewModelScope store the tracking type and report
 * whether analytics tracking is on. The cookie statement state carries the configured URL and page
 * title, and going back restores Idle.
 */
package com.telvinor.driver.analyticsconsent.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.driver.analyticsconsent.data.CookieStatementConfig
import com.telvinor.driver.analyticsconsent.domain.RecordAnalyticsConsentDataHelper
import com.telvinor.driver.commons.analytics.AnalyticsTrackingSource
import com.telvinor.driver.commons.analytics.AnalyticsTrackingStatusSupplier
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile.model.AnalyticsTrackingType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
public class AnalyticsConsentViewModel @Inject constructor(
    private val analyticsConsentHelper: RecordAnalyticsConsentDataHelper,
    private val analyticsTrackingStatusSupplier: AnalyticsTrackingStatusSupplier,
    private val cookieStatementConfig: CookieStatementConfig,
) : ViewModel() {

    /**
     * Starts as Idle, so the consent dialog shows until a click changes it. Only this class writes
     * the value; callers read uiState.
     */
    private val _uiState = MutableStateFlow<AnalyticsConsentUiState>(AnalyticsConsentUiState.Idle)
    public val uiState: StateFlow<AnalyticsConsentUiState> = _uiState.asStateFlow()

    /**
     * Accept All button clicked - Dismisses the dialog and records analytics consent
     */
    public fun onAcceptAllClicked() {
        // Set before the coroutine starts, so the dialog closes without waiting for the consent to
        // be stored.
        _uiState.update { AnalyticsConsentUiState.Dismissed }
        viewModelScope.launch {
            updateAnalyticsTrackingType(AnalyticsTrackingType.ANALYTICS)
        }
    }

    /**
     * Accept Necessary button clicked - Dismisses the dialog and records essential-only consent
     */
    public fun onAcceptNecessaryClicked() {
        _uiState.update { AnalyticsConsentUiState.Dismissed }
        viewModelScope.launch {
            updateAnalyticsTrackingType(AnalyticsTrackingType.ESSENTIAL)
        }
    }

    /**
     * Cookie statement link clicked - Opens the cookie statement web view
     */
    public fun onCookieStatementClicked() {
        _uiState.update {
            AnalyticsConsentUiState.OpenCookiesWebView(cookieStatementConfig.cookieStatementUrl, cookieStatementConfig.pageTitle)
        }
    }

    /**
     * Cookie statement back clicked - Returns to the idle consent state
     */
    public fun onCookieStatementBackClick() {
        _uiState.update { AnalyticsConsentUiState.Idle }
    }

    /**
     * Stores the consent first, then emits true only for ANALYTICS and false for ESSENTIAL. Both
     * steps run in order in one coroutine, so the emit happens only if storing returns without
     * throwing.
     */
    private suspend fun updateAnalyticsTrackingType(type: AnalyticsTrackingType) {
        analyticsConsentHelper.storeConsentData(type)
        analyticsTrackingStatusSupplier.emit(
            type == AnalyticsTrackingType.ANALYTICS,
            AnalyticsTrackingSource.CONSENT_SCREEN,
        )
    }
}
