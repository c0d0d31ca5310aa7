/*
 * Defines fixed height and width pairs in dp. From `dimension03` onward, width is always height
 * plus 8dp, for example 16dp by 24dp.
 */
package app.theme

import androidx.compose.ui.unit.dp

object DimensionTokens {
    val dimension01 = DimensionToken(
        height = 12.dp,
        width = 16.dp
    )

    val dimension02 = DimensionToken(
        height = 14.dp,
        width = 20.dp
    )

    val dimension03 = DimensionToken(
        height = 16.dp,
        width = 24.dp
    )

    val dimension04 = DimensionToken(
        height = 20.dp,
        width = 28.dp
    )

    val dimension05 = DimensionToken(
        height = 24.dp,
        width = 32.dp
    )

    val dimension06 = DimensionToken(
        height = 28.dp,
        width = 36.dp
    )

    val dimension07 = DimensionToken(
        height = 32.dp,
        width = 40.dp
    )

    /**
     * Private, so code outside this object cannot read it.
     */
    private val dimension08 = DimensionToken(
        height = 48.dp,
        width = 56.dp
    )
}
