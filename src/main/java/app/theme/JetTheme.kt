package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Public object for accessing themed values
 *
 * To access the current theme values, use:
 *
 * ```
 * @Composable
 * fun MyComponent() {
 *     val colorScheme = JetTheme.colors
 *     val typography = JetTheme.typography
 *     // etc...
 * }
 * ```
 */
object JetTheme {

    val colors: Colors
        @Composable get() = JetThemeImpl.localColors.current

    /**
     * The type is AnimatedElevation, unlike the static Elevations behind spacings.
     */
    val elevations: AnimatedElevation
        @Composable @ReadOnlyComposable get() = JetThemeImpl.localElevations.current

    val shapes: ColorTokens
        @Composable @ReadOnlyComposable get() = JetThemeImpl.localShapes.current

    val spacings: Elevations
        @Composable @ReadOnlyComposable get() = JetThemeImpl.localSpacing.current

    val typography: TextStyles
        @Composable @ReadOnlyComposable get() = JetThemeImpl.localTypography.current

    val textStyle: TextStyles
        @Composable @ReadOnlyComposable get() = typography

    val isDarkTheme: Boolean
        @Composable @ReadOnlyComposable get() = JetThemeImpl.localIsDark.current

}
