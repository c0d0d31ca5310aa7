/*
 * Reads the current density in a composable and keeps the first value seen, since remember without
 * keys ignores later density changes.
 */
package com.telvinor.driver.commons.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity

@Composable
fun rememberDensity(): Float {
    val density = LocalDensity.current.density
    return remember { density }
}
