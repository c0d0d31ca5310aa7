package pie.components

import I.RippleTheme
import K.rememberUpdatedState
import K.State
import app.theme.DefaultRippleTheme
import app.theme.HighAlphaRippleTheme
import app.theme.PieTheme
import app.theme.LowAlphaRippleTheme
import androidx.compose.runtime.Composable
import c0.Color
import c0.compositeOver
import L0.Dp
import L0.dp
import t.BorderStroke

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
         * Wrapped in rememberUpdatedState so readers of the returned State see a new colour when
         * the state or colours change on recomposition.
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
         * Loading keeps the same icon colour as enabled. Only the background changes.
         */
        @Composable
        fun iconColor(): State<Color> = rememberUpdatedState(
            when (state) {
                is ButtonState.EnabledState -> iconColor
                is ButtonState.LoadingState -> iconColor
            },
        )

        companion object {
            // This is a composable getter because it reads the current theme. It is only used as
            // the fallback when activeOverlayColor is null.
            val DefaultActiveOverlayColor: Color
                @Composable
                get() = PieTheme.colors.activeOverlay
        }
    }

    // used for shape & outline stroke
    internal val shape @Composable get() = PieTheme.shapes.iconButton

    // only the Outline variant has a border
    @Composable
    internal fun outlineBorderStroke(state: ButtonState, variant: ButtonVariant): BorderStroke? {
        // Every variant is listed with no else branch, so adding a variant forces a choice here at
        // compile time. The same holds for the other variant mappings below.
        return when (variant) {
            ButtonVariant.Outline -> BorderStroke(1.dp, PieTheme.colors.outlineBorder)

            ButtonVariant.Primary,
            ButtonVariant.Secondary,
            ButtonVariant.Ghost,
            ButtonVariant.GhostSecondary,
            ButtonVariant.GhostSecondaryDark,
            ButtonVariant.Inverse,
            ButtonVariant.InverseGhost,
            ButtonVariant.InverseGhostLight,
            -> null
        }
    }

    // overall button size, also the basis of the ripple radius
    @Composable
    internal fun size(iconSize: IconSize): Dp {
        return when (iconSize) {
            IconSize.Large -> 56.dp
            IconSize.Medium -> 48.dp
            IconSize.Small -> 40.dp
            IconSize.ExtraSmall -> 32.dp
        }
    }

    /**
     * The radius is half the button size, so the ripple fills the button. For example, Medium is
     * 48dp, which gives a 24dp radius.
     */
    @Composable
    internal fun rippleRadius(iconSize: IconSize): Dp = size(iconSize) / 2

    @Composable
    internal fun rippleTheme(variant: ButtonVariant): RippleTheme {
        return when (variant) {
            ButtonVariant.Primary -> LowAlphaRippleTheme
            ButtonVariant.Secondary,
            ButtonVariant.Outline,
            ButtonVariant.Ghost,
            ButtonVariant.GhostSecondary,
            ButtonVariant.GhostSecondaryDark,
            ButtonVariant.Inverse,
            -> DefaultRippleTheme

            ButtonVariant.InverseGhost,
            ButtonVariant.InverseGhostLight,
            -> HighAlphaRippleTheme
        }
    }

    @Composable
    internal fun colors(state: ButtonState, variant: ButtonVariant): Colors {
        // Variants built with only state and two colours fall back to the default theme overlay
        // while loading.
        return when (variant) {
            ButtonVariant.Primary -> Colors(state, PieTheme.colors.primaryBackground, PieTheme.colors.lightIcon)
            ButtonVariant.Secondary -> Colors(state, PieTheme.colors.secondaryBackground, PieTheme.colors.secondaryIcon)
            ButtonVariant.Outline -> Colors(state, Color.Transparent, PieTheme.colors.brandIcon)
            ButtonVariant.Ghost -> Colors(
                state,
                backgroundColor = Color.Transparent,
                iconColor = PieTheme.colors.brandIcon,
                activeOverlayColor = null,
                disabledBackgroundColor = Color.Transparent,
                disabledIconColor = null,
            )

            ButtonVariant.GhostSecondary -> Colors(
                state,
                backgroundColor = Color.Transparent,
                iconColor = PieTheme.colors.secondaryIcon,
                activeOverlayColor = null,
                disabledBackgroundColor = Color.Transparent,
                disabledIconColor = null,
            )

            ButtonVariant.GhostSecondaryDark -> Colors(
                state,
                backgroundColor = Color.Transparent,
                iconColor = PieTheme.colors.darkIcon,
                activeOverlayColor = null,
                disabledBackgroundColor = Color.Transparent,
                disabledIconColor = null,
            )

            ButtonVariant.Inverse -> Colors(state, PieTheme.colors.inverseBackground, PieTheme.colors.brandIcon)
            ButtonVariant.InverseGhost -> Colors(
                state,
                backgroundColor = Color.Transparent,
                iconColor = PieTheme.colors.inverseIcon,
                activeOverlayColor = null,
                disabledBackgroundColor = Color.Transparent,
                disabledIconColor = null,
            )

            ButtonVariant.InverseGhostLight -> Colors(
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
        // This is the glyph size inside the button. Medium and Small share 24dp, which leaves 12dp
        // per side at Medium (48dp) and 8dp per side at Small (40dp).
        return when (iconSize) {
            IconSize.Large -> 28.dp
            IconSize.Medium, IconSize.Small -> 24.dp
            IconSize.ExtraSmall -> 20.dp
        }
    }

    @Composable
    internal fun spinnerSize(iconSize: IconSize): SpinnerSize {
        return when (iconSize) {
            // Every size except ExtraSmall uses the Medium spinner.
            IconSize.Large, IconSize.Medium, IconSize.Small -> SpinnerSize.Medium
            IconSize.ExtraSmall -> SpinnerSize.Small
        }
    }

    @Composable
    internal fun spinnerVariant(variant: ButtonVariant): SpinnerVariant {
        return when (variant) {
            ButtonVariant.Primary,
            ButtonVariant.InverseGhost,
            -> SpinnerVariant.Inverse

            ButtonVariant.Secondary,
            ButtonVariant.GhostSecondary,
            -> SpinnerVariant.Secondary

            ButtonVariant.Outline,
            ButtonVariant.Ghost,
            ButtonVariant.Inverse,
            -> SpinnerVariant.Brand

            ButtonVariant.GhostSecondaryDark -> SpinnerVariant.Dark
            ButtonVariant.InverseGhostLight -> SpinnerVariant.InverseLight
        }
    }
}
