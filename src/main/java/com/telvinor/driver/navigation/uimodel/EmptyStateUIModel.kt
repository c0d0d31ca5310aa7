/*
 * Stable UI state for the empty screen: working status and night mode.
 */
package com.telvinor.driver.navigation.uimodel

import androidx.compose.runtime.Stable

@Stable
data class EmptyStateUIModel(val isWorking: Boolean, val isNightMode: Boolean)
