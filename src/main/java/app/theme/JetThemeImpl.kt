/*
 * Holds the theme's composition locals with their defaults, and JetTheme installs values for them
 * around its content. Dark mode goes in an outer provider; colours, elevations, shapes, spacing,
 * typography and skeleton colours go in an inner one. Code that reads a local outside JetTheme
 * gets the value of the local's default lambda instead.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import pie.components.PieSkeletonTokens

/** The composition locals behind JetTheme. */
object JetThemeImpl {
    /**
     * These are static locals, so a changed provided value recomposes the whole providing subtree
     * rather than only its readers.
     */
    val localColors = staticCompositionLocalOf { Colors() }
    val localElevations = staticCompositionLocalOf { defaultElevations() }
    val localShapes = staticCompositionLocalOf<ColorTokens> { DefaultShapes }
    val localSpacing = staticCompositionLocalOf<Elevations> { DefaultSpacings }
    val localTypography = staticCompositionLocalOf<TextStyles> { DefaultTypography }
    val localIsDark = staticCompositionLocalOf { false }

    /**
     * Builds a new AnimatedElevation from the twelve ElevationShadows values: five levels, card,
     * five inverse levels and inverse card. Both the local's default and JetTheme call it.
     */
    fun defaultElevations() = AnimatedElevation(
        ElevationShadows.elevation01, ElevationShadows.elevation02, ElevationShadows.elevation03,
        ElevationShadows.elevation04, ElevationShadows.elevation05, ElevationShadows.elevationCard,
        ElevationShadows.elevationInverse01, ElevationShadows.elevationInverse02,
        ElevationShadows.elevationInverse03, ElevationShadows.elevationInverse04,
        ElevationShadows.elevationInverse05, ElevationShadows.elevationInverseCard,
    )
}

/** Provides the theme values that JetTheme and the pie components read, skeleton colours included. */
@Composable
fun JetTheme(isDarkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    CompositionLocalProvider(JetThemeImpl.localIsDark provides isDarkTheme) {
        // remember keeps one Colors and one elevation set per composition, so recomposition passes
        // the same instances down.
        CompositionLocalProvider(
            JetThemeImpl.localColors provides remember { Colors() },
            JetThemeImpl.localElevations provides remember { JetThemeImpl.defaultElevations() },
            JetThemeImpl.localShapes provides DefaultShapes,
            JetThemeImpl.localSpacing provides DefaultSpacings,
            JetThemeImpl.localTypography provides DefaultTypography,
            PieSkeletonTokens.LocalSkeletonColors,
            content = content,
        )
    }
}
