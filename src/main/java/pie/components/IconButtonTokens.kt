/*
 * Maps an icon button's variant, size and loading state to what its composable draws: background
 * and icon colors, border, outer and icon dimensions, ripple theme and radius, and spinner size
 * and style. Most values are read from PieTheme, so these lookups are composable and can only be
 * called during composition. A caller passes the same variant and IconSize to each function it
 * needs, and reads colors through the State objects of the returned Colors holder. Nothing is
 * cached between calls, so each call reads the current theme again.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme is deprecated at error level in material 1.10

package pie.components

import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.State
import app.theme.DefaultRippleTheme
import app.theme.HighAlphaRippleTheme
import app.theme.PieTheme
import app.theme.LowAlphaRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke

internal object IconButtonTokens {

    // used for background and icon states
    internal data class Colors(
        private val state: ButtonState,
        private val backgroundColor: Color,
        private val iconColor: Color,
        private val activeOverlayColor: Color? = null,
        private val disabledBackgroundColor: Color? = null,
        private val disabledIconColor: Color? = null,
    ) {

        /**
         * Wrapped in rememberUpdatedState so the returned State is refreshed with the latest value
         * on each recomposition. While loading, the overlay is composited over the base
         * background. With the transparent backgrounds of the ghost variants, the result is just
         * the overlay color.
         */
        @Composable
        fun backgroundColor(): State<Color> = rememberUpdatedState(
            when (state) {
                is ButtonState.EnabledState -> backgroundColor
                is ButtonState.LoadingState -> (activeOverlayColor ?: DefaultActiveOverlayColor).compositeOver(
                    backgroundColor,
                )
            },
        )

        /**
         * Both branches return the same color, so loading does not change the icon's tint.
         */
        @Composable
        fun iconColor(): State<Color> = rememberUpdatedState(
            when (state) {
                is ButtonState.EnabledState -> iconColor
                is ButtonState.LoadingState -> iconColor
            },
        )

        companion object {
            // A getter rather than a stored value, so the theme is read at call time; a null
            // activeOverlayColor falls back to it.
            val DefaultActiveOverlayColor: Color
                @Composable
                get() = PieTheme.colors.activeOverlay
        }
    }

    // used for shape & outline stroke
    internal val shape @Composable get() = PieTheme.shapes.iconButton

    // only the Outline variant has a border
    @Composable
    internal fun outlineBorderStroke(state: ButtonState, variant: IconButtonVariant): BorderStroke? {
        // The state argument does not affect the result; only Outline returns a 1 dp stroke in the
        // theme's outline color.
        return when (variant) {
            IconButtonVariant.Outline -> BorderStroke(1.dp, PieTheme.colors.outlineBorder)

            IconButtonVariant.Primary,
            IconButtonVariant.Secondary,
            IconButtonVariant.Ghost,
            IconButtonVariant.GhostSecondary,
            IconButtonVariant.GhostSecondaryDark,
            IconButtonVariant.Inverse,
            IconButtonVariant.InverseGhost,
            IconButtonVariant.InverseGhostLight,
            -> null
        }
    }

    // overall button size, also the basis of the ripple radius
    @Composable
    internal fun size(iconSize: IconSize): Dp {
        // Outer square size of the button. Each step down is 8 dp smaller.
        return when (iconSize) {
            IconSize.Large -> 56.dp
            IconSize.Medium -> 48.dp
            IconSize.Small -> 40.dp
            IconSize.ExtraSmall -> 32.dp
        }
    }

    /**
     * Half the button size, so the ripple just covers the button: Medium gives 48 / 2 = 24 dp.
     */
    @Composable
    internal fun rippleRadius(iconSize: IconSize): Dp = size(iconSize) / 2

    @Composable
    internal fun rippleTheme(variant: IconButtonVariant): RippleTheme {
        // Primary gets a lower-alpha ripple over its filled background. The two inverse ghost
        // variants get a higher-alpha ripple, and every other variant uses the default.
        return when (variant) {
            IconButtonVariant.Primary -> LowAlphaRippleTheme.instance
            IconButtonVariant.Secondary,
            IconButtonVariant.Outline,
            IconButtonVariant.Ghost,
            IconButtonVariant.GhostSecondary,
            IconButtonVariant.GhostSecondaryDark,
            IconButtonVariant.Inverse,
            -> DefaultRippleTheme.instance

            IconButtonVariant.InverseGhost,
            IconButtonVariant.InverseGhostLight,
            -> HighAlphaRippleTheme.instance
        }
    }

    @Composable
    internal fun colors(state: ButtonState, variant: IconButtonVariant): Colors {
        // Every variant passes a null activeOverlayColor or omits it, so the loading background
        // always comes from DefaultActiveOverlayColor.
        return when (variant) {
            IconButtonVariant.Primary -> Colors(state, PieTheme.colors.primaryBackground, PieTheme.colors.lightIcon)
            IconButtonVariant.Secondary -> Colors(state, PieTheme.colors.secondaryBackground, PieTheme.colors.secondaryIcon)
            IconButtonVariant.Outline -> Colors(state, Color.Transparent, PieTheme.colors.brandIcon)
            IconButtonVariant.Ghost -> Colors(
                state,
                backgroundColor = Color.Transparent,
                iconColor = PieTheme.colors.brandIcon,
                activeOverlayColor = null,
                disabledBackgroundColor = Color.Transparent,
                disabledIconColor = null,
            )

            IconButtonVariant.GhostSecondary -> Colors(
                state,
                backgroundColor = Color.Transparent,
                iconColor = PieTheme.colors.secondaryIcon,
                activeOverlayColor = null,
                disabledBackgroundColor = Color.Transparent,
                disabledIconColor = null,
            )

            IconButtonVariant.GhostSecondaryDark -> Colors(
                state,
                backgroundColor = Color.Transparent,
                iconColor = PieTheme.colors.darkIcon,
                activeOverlayColor = null,
                disabledBackgroundColor = Color.Transparent,
                disabledIconColor = null,
            )

            IconButtonVariant.Inverse -> Colors(state, PieTheme.colors.inverseBackground, PieTheme.colors.brandIcon)
            IconButtonVariant.InverseGhost -> Colors(
                state,
                backgroundColor = Color.Transparent,
                iconColor = PieTheme.colors.inverseIcon,
                activeOverlayColor = null,
                disabledBackgroundColor = Color.Transparent,
                disabledIconColor = null,
            )

            IconButtonVariant.InverseGhostLight -> Colors(
                state,
                backgroundColor = Color.Transparent,
                iconColor = PieTheme.colors.lightIcon,
                activeOverlayColor = null,
                disabledBackgroundColor = Color.Transparent,
                disabledIconColor = null,
            )
        }
    }

    @Composable
    internal fun iconSize(iconSize: IconSize): Dp {
        // Glyph size inside the button: Medium and Small share 24 dp, so Small leaves 8 dp of
        // margin per side ((40 − 24) / 2) where Medium leaves 12.
        return when (iconSize) {
            IconSize.Large -> 28.dp
            IconSize.Medium, IconSize.Small -> 24.dp
            IconSize.ExtraSmall -> 20.dp
        }
    }

    @Composable
    internal fun spinnerSize(iconSize: IconSize): ComponentSize {
        // Only ExtraSmall, the 32 dp button, uses the small spinner; the three larger sizes share
        // the medium one.
        return when (iconSize) {
            IconSize.Large, IconSize.Medium, IconSize.Small -> ComponentSize.Medium
            IconSize.ExtraSmall -> ComponentSize.Small
        }
    }

    @Composable
    internal fun spinnerVariant(variant: IconButtonVariant): SpinnerVariant {
        // Pairs each variant with a spinner style that matches its surface. Primary and
        // InverseGhost share Inverse, Secondary and GhostSecondary share Secondary, and Outline,
        // Ghost and Inverse share Brand.
        return when (variant) {
            IconButtonVariant.Primary,
            IconButtonVariant.InverseGhost,
            -> SpinnerVariant.Inverse

            IconButtonVariant.Secondary,
            IconButtonVariant.GhostSecondary,
            -> SpinnerVariant.Secondary

            IconButtonVariant.Outline,
            IconButtonVariant.Ghost,
            IconButtonVariant.Inverse,
            -> SpinnerVariant.Brand

            IconButtonVariant.GhostSecondaryDark -> SpinnerVariant.Dark
            IconButtonVariant.InverseGhostLight -> SpinnerVariant.InverseLight
        }
    }
}
