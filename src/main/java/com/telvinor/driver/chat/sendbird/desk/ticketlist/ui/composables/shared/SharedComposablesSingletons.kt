/*
 * Holds composable RowScope lambdas that render the black and the white retry button content.
 */
package com.telvinor.driver.chat.sendbird.desk.ticketlist.ui.composables.shared

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Button contents for the retry buttons.
object SharedComposablesSingletons {
    /**
     * These are object properties, so every caller shares one lambda instance for each style.
     */
    internal val retryButtonBlackContent: @Composable RowScope.() -> Unit =
        { SharedRetryButtonBlackContent.run { Content() } }
    internal val retryButtonWhiteContent: @Composable RowScope.() -> Unit =
        { SharedRetryButtonWhiteContent.run { Content() } }
}
