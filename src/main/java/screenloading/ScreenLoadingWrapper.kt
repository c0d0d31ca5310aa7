/*
 * Pairs one screen's metric handler with its mutable trace id.
 */
package screenloading

import metrics.UiLoadingMetricHandler

data class ScreenLoadingWrapper(
    val uiLoadingMetricHandler: UiLoadingMetricHandler,
    var milaTiaId: Long
)
