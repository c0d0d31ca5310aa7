/*
 * Provides the six Elevations levels as Elevation wrappers around dp values, each level pointing
 * at one entry of a private scale built once, when the object is first accessed.
 */
package app.theme

import androidx.compose.ui.unit.dp

object DefaultSpacings : app.theme.Elevations {
    private val spacing0 = app.theme.Elevation(0.dp)
    private val spacing2 = app.theme.Elevation(2.dp)
    private val spacing4 = app.theme.Elevation(4.dp)
    private val spacing8 = app.theme.Elevation(8.dp)
    private val spacing12 = app.theme.Elevation(12.dp)
    private val spacing16 = app.theme.Elevation(16.dp)
    private val spacing24 = app.theme.Elevation(24.dp)
    private val spacing32 = app.theme.Elevation(32.dp)
    private val spacing40 = app.theme.Elevation(40.dp)
    private val spacing56 = app.theme.Elevation(56.dp)
    private val spacing64 = app.theme.Elevation(64.dp)
    private val spacing80 = app.theme.Elevation(80.dp)

    /**
     * Levels do not grow in order (0, 12, 8, 24, 16, 4dp), so level5 is the smallest nonzero value
     * and a higher level number does not mean a larger value.
     */
    override val level0: app.theme.Elevation = spacing0
    override val level1: app.theme.Elevation = spacing12
    override val level2: app.theme.Elevation = spacing8
    override val level3: app.theme.Elevation = spacing24
    override val level4: app.theme.Elevation = spacing16
    override val level5: app.theme.Elevation = spacing4
}
