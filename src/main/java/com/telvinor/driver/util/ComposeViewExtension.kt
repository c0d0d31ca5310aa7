package com.telvinor.driver.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * Set Compose content to a [ComposeView].
 *
 * Wraps the method [setContent] on [ComposeView] with [DisposeOnDetachedFromWindow] strategy.
 *
 * Use this if you want to use [ComposeView] for a small part of composable content in the view.
 */
fun ComposeView.content(content: @Composable () -> Unit) {
    // Set before setContent so the composition created there is disposed when the view detaches.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    setContent(content)
}
