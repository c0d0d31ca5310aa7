package com.telvinor.driver.chat.sendbird.desk.ticketlist.ui.composables.shared

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Button contents for the retry buttons.
object SharedComposablesSingletons {
    /**
     * Held in one object, so every caller gets the same lambda instance.
     */
    internal val lambda1: @Composable RowScope.() -> Unit =
        { SharedRetryButtonLambda1.run { Content() } }
    internal val lambda2: @Composable RowScope.() -> Unit =
        { SharedRetryButtonLambda2.run { Content() } }
}
