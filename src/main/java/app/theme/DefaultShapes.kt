/*
 * Fills the ColorTokens slots with RoundedCornerShape values, each slot reusing one entry of a
 * private radius scale from 0dp to 16dp, plus one percent-based shape.
 */
package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object DefaultShapes : app.theme.ColorTokens {
    private val extraSmall = RoundedCornerShape(0.dp)
    override val small = RoundedCornerShape(4.dp)
    private val medium = RoundedCornerShape(8.dp)
    private val large = RoundedCornerShape(12.dp)
    private val extraLarge = RoundedCornerShape(16.dp)
    /**
     * The Int overload is a percent of the shape's smaller side, so a 40dp-tall chip gets 20dp
     * corners and fully round ends.
     */
    private val full = RoundedCornerShape(50)

    override val primary: RoundedCornerShape = extraSmall
    override val secondary: RoundedCornerShape = medium
    override val tertiary: RoundedCornerShape = small
    override val background: RoundedCornerShape = extraLarge
    override val surface: RoundedCornerShape = large
    override val error: RoundedCornerShape = full
}
