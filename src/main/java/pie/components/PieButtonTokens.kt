/*
 * Resolves every size-, variant- and state-dependent value a button needs: shape, paddings, icon
 * and label sizing, minimum size, border, colours, ripple theme and spinner settings. Most members
 * are composable because they read PieTheme, so they can only be called during composition. The
 * Colors class implements Material's ButtonColors and picks its colours from the ActionState it
 * was built with, not from the enabled flag the caller passes. The colors factory fills Colors per
 * variant, leaving unset fields to fall back to the theme defaults in Colors' companion.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme is deprecated at error level in material 1.10

package pie.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.theme.DefaultRippleTheme
import app.theme.HighAlphaRippleTheme
import app.theme.LowAlphaRippleTheme
import app.theme.PieTheme
import ui.accessibility.toSquareDpSize

/**
 * The when expressions here have no else branch, so each new ButtonSize or ButtonVariant value
 * must be added to every one of them before the code compiles.
 */
internal object PieButtonTokens {

    val shape: CornerBasedShape
        @Composable get() = PieTheme.shapes.medium

    /**
     * Leading gives start = extraSmall and end = small, Trailing gives start = small and end =
     * extraSmall, and any other placement gets extraSmall on both sides.
     */
    @Composable
    internal fun iconPaddingValues(iconPosition: IconPlacement): PaddingValues =
        PaddingValues(
            start = if (iconPosition == IconPlacement.Trailing) PieTheme.spacings.small.size else PieTheme.spacings.extraSmall.size,
            end = if (iconPosition == IconPlacement.Leading) PieTheme.spacings.small.size else PieTheme.spacings.extraSmall.size
        )

    @Composable
    fun iconSize(size: ButtonSize): Dp =
        when(size){
            ButtonSize.Large, ButtonSize.Medium -> 24.dp
            ButtonSize.SmallExpressive, ButtonSize.SmallProductive -> 20.dp
            ButtonSize.ExtraSmall -> 16.dp
        }

    @Composable
    internal fun labelTextStyle(size: ButtonSize): TextStyle {
        return when (size) {
            ButtonSize.Large, ButtonSize.Medium, ButtonSize.SmallExpressive -> PieTheme.typography.labelLarge
            ButtonSize.SmallProductive -> PieTheme.typography.labelMedium
            ButtonSize.ExtraSmall -> PieTheme.typography.labelSmall
        }
    }

    /**
     * Reads the height of the same DpSize that minSize builds, so both dimensions stay in step
     * with one table.
     */
    @Composable
    fun minHeight(size: ButtonSize): Dp =
        minSize(size).height

    @Composable
    fun minSize(size: ButtonSize): DpSize =
        when (size) {
            ButtonSize.Large -> 56.dp
            ButtonSize.Medium -> 48.dp
            ButtonSize.SmallExpressive, ButtonSize.SmallProductive -> 40.dp
            ButtonSize.ExtraSmall -> 32.dp
        }.toSquareDpSize()

    @Composable
    fun minWidth(size: ButtonSize): Dp =
        minSize(size).width

    /**
     * The stroke is built on every call but returned only for states other than Disabled; a null
     * result means no border is drawn.
     */
    @Composable
    internal fun outlineBorderStroke(state: ActionState): BorderStroke? {
        val borderStroke = BorderStroke(1.dp, PieTheme.colors.outline)
        return if (state is ActionState.Disabled) null else borderStroke
    }

    @Composable
    internal fun paddingValues(size: ButtonSize): PaddingValues {
        // For example, Medium gives spacings.large horizontally and 10.dp vertically, while
        // ExtraSmall gives spacings.small and 6.dp.
        val (horizontalPadding, verticalPadding) = when (size) {
            ButtonSize.Large -> (PieTheme.spacings.large.size to 14.dp)
            ButtonSize.Medium -> (PieTheme.spacings.large.size to 10.dp)
            ButtonSize.SmallExpressive, ButtonSize.SmallProductive ->
                (PieTheme.spacings.medium.size to PieTheme.spacings.small.size)
            ButtonSize.ExtraSmall -> (PieTheme.spacings.small.size to 6.dp)
        }
        return PaddingValues(horizontal = horizontalPadding, vertical = verticalPadding)
    }

    /**
     * Nullable fields mean "use the theme default"; they are resolved lazily in the composable
     * getters, because the companion defaults need composition to read PieTheme. The default
     * arguments are evaluated at construction, so iconColor copies contentColor and
     * disabledIconColor copies disabledContentColor unless either is given.
     */
    internal data class Colors(
        private val state: ActionState,
        private val backgroundColor: Color,
        private val contentColor: Color,
        private val activeOverlayColor: Color? = null,
        private val iconColor: Color = contentColor,
        private val disabledBackgroundColor: Color? = null,
        private val disabledContentColor: Color? = null,
        private val disabledIconColor: Color? = disabledContentColor,
    ) : ButtonColors {

        /**
         * The enabled argument is not read; the result depends only on state. Loading lays the
         * active overlay, or the theme default overlay when none was supplied, over the normal
         * background. rememberUpdatedState keeps one State object across recompositions and
         * updates its value when the inputs change.
         */
        @Composable
        override fun backgroundColor(enabled: Boolean): State<Color> =
            rememberUpdatedState(
                when (state) {
                    is ActionState.Enabled -> backgroundColor
                    is ActionState.Loading -> (activeOverlayColor
                        ?: defaultActiveOverlayColor)
                        .compositeOver(backgroundColor)
                    is ActionState.Disabled -> disabledBackgroundColor ?: defaultDisabledBackgroundColor
                }
            )

        /**
         * Loading keeps the enabled content colour; only Disabled switches to the disabled colour,
         * falling back to the theme default when none was set.
         */
        @Composable
        override fun contentColor(enabled: Boolean): State<Color> =
            rememberUpdatedState(
                when (state) {
                    is ActionState.Enabled, is ActionState.Loading -> contentColor
                    is ActionState.Disabled -> disabledContentColor ?: defaultDisabledContentColor
                }
            )

        /**
         * Not part of ButtonColors. The disabled fallback chain is disabledIconColor, then
         * disabledContentColor (through its default argument), then the theme's disabledContent.
         */
        @Composable
        fun iconColor(): State<Color> =
            rememberUpdatedState(
                when (state) {
                    is ActionState.Enabled, is ActionState.Loading -> iconColor
                    is ActionState.Disabled -> disabledIconColor ?: defaultDisabledContentColor
                }
            )

        companion object {
            val defaultActiveOverlayColor: Color
                @Composable get() = PieTheme.colors.activeOverlay

            val defaultDisabledBackgroundColor: Color
                @Composable get() = PieTheme.colors.disabledBackground

            val defaultDisabledContentColor: Color
                @Composable get() = PieTheme.colors.disabledContent
        }
    }

    /**
     * Size only matters for Primary, where the two smallest sizes use the primaryActive colours
     * and the overlay token for loading instead of the theme's activeOverlay.
     */
    @Composable
    fun colors(state: ActionState, size: ButtonSize, variant: ButtonVariant): Colors {
        return when (variant) {
            ButtonVariant.Primary ->
                when (size) {
                    ButtonSize.Large, ButtonSize.Medium, ButtonSize.SmallExpressive ->
                        PieButtonTokens.Colors(
                            state = state,
                            backgroundColor = PieTheme.colors.primary,
                            contentColor = PieTheme.colors.onPrimary,
                        )

                    ButtonSize.SmallProductive, ButtonSize.ExtraSmall ->
                        PieButtonTokens.Colors(
                            state = state,
                            backgroundColor = PieTheme.colors.primaryActive,
                            contentColor = PieTheme.colors.onPrimaryActive,
                            activeOverlayColor = PieTheme.colors.overlay,
                        )
                }

            // These two variants differ only in background colour.
            ButtonVariant.Secondary,
            ButtonVariant.Inverse ->
                PieButtonTokens.Colors(
                    state = state,
                    backgroundColor = if (variant == ButtonVariant.Secondary) PieTheme.colors.secondary else PieTheme.colors.inverse,
                    contentColor = PieTheme.colors.onSecondary,
                    iconColor = PieTheme.colors.primary,
                )

            // No disabled background is given here, so a disabled Outline button falls back to the
            // theme's disabledBackground, unlike Ghost below, which keeps Color.Unspecified when
            // disabled.
            ButtonVariant.Outline -> PieButtonTokens.Colors(
                state = state,
                backgroundColor = Color.Unspecified,
                contentColor = PieTheme.colors.onSecondary,
                iconColor = PieTheme.colors.primary,
            )

            ButtonVariant.Ghost -> PieButtonTokens.Colors(
                state = state,
                backgroundColor = Color.Unspecified,
                contentColor = PieTheme.colors.onSecondary,
                iconColor = PieTheme.colors.primary,
                disabledBackgroundColor = Color.Unspecified,
            )

            ButtonVariant.GhostDark -> PieButtonTokens.Colors(
                state = state,
                backgroundColor = Color.Unspecified,
                contentColor = PieTheme.colors.onDark,
                iconColor = PieTheme.colors.darkIcon,
                disabledBackgroundColor = Color.Unspecified,
            )

            ButtonVariant.Destructive -> PieButtonTokens.Colors(
                state = state,
                backgroundColor = PieTheme.colors.danger,
                contentColor = PieTheme.colors.onPrimary,
            )

            ButtonVariant.DestructiveGhost -> PieButtonTokens.Colors(
                state = state,
                backgroundColor = Color.Unspecified,
                contentColor = PieTheme.colors.dangerText,
                disabledBackgroundColor = Color.Unspecified,
            )

            // InverseGhostLight uses onPrimary text with darkIcon icons, and the other two use
            // onPrimaryActive with primary icons. Only InverseOutline leaves
            // disabledBackgroundColor null and so takes the theme disabled background.
            ButtonVariant.InverseOutline,
            ButtonVariant.InverseGhost,
            ButtonVariant.InverseGhostLight ->
                PieButtonTokens.Colors(
                    state = state,
                    backgroundColor = Color.Unspecified,
                    contentColor = if (variant == ButtonVariant.InverseGhostLight) {
                        PieTheme.colors.onPrimary
                    } else {
                        PieTheme.colors.onPrimaryActive
                    },
                    activeOverlayColor = PieTheme.colors.overlay,
                    iconColor = if (variant == ButtonVariant.InverseGhostLight) {
                        PieTheme.colors.darkIcon
                    } else {
                        PieTheme.colors.primary
                    },
                    disabledBackgroundColor = if (variant == ButtonVariant.InverseOutline) {
                        null
                    } else {
                        Color.Unspecified
                    },
                )
        }
    }

    /**
     * The choice depends on both the theme's light flag and the variant. For example, Primary gets
     * the high-alpha ripple in a light theme and the low-alpha ripple in a dark one.
     */
    @Composable
    internal fun rippleTheme(variant: ButtonVariant): RippleTheme {
        return if (PieTheme.colors.isLight) {
            when (variant) {
                ButtonVariant.Primary,
                ButtonVariant.Destructive,
                ButtonVariant.InverseOutline,
                ButtonVariant.InverseGhost,
                ButtonVariant.InverseGhostLight -> HighAlphaRippleTheme.instance

                ButtonVariant.Secondary,
                ButtonVariant.Outline,
                ButtonVariant.Ghost,
                ButtonVariant.GhostDark,
                ButtonVariant.DestructiveGhost,
                ButtonVariant.Inverse -> DefaultRippleTheme.instance
            }
        } else {
            when (variant) {
                ButtonVariant.Primary ->
                    LowAlphaRippleTheme.instance

                ButtonVariant.Secondary,
                ButtonVariant.Outline,
                ButtonVariant.Ghost,
                ButtonVariant.GhostDark,
                ButtonVariant.Inverse,
                ButtonVariant.InverseOutline,
                ButtonVariant.InverseGhost,
                ButtonVariant.InverseGhostLight -> DefaultRippleTheme.instance

                // DestructiveGhost gets the high-alpha ripple only in a dark theme; in a light
                // theme it uses the default.
                ButtonVariant.Destructive,
                ButtonVariant.DestructiveGhost ->
                    HighAlphaRippleTheme.instance
            }
        }
    }

    /**
     * Large and Medium buttons get a medium spinner; all smaller sizes share the small spinner.
     */
    @Composable
    internal fun spinnerSize(size: ButtonSize): ComponentSize =
        when (size) {
            ButtonSize.Large, ButtonSize.Medium -> ComponentSize.Medium
            ButtonSize.SmallExpressive, ButtonSize.SmallProductive, ButtonSize.ExtraSmall -> ComponentSize.Small
        }

    @Composable
    internal fun spinnerVariant(variant: ButtonVariant): SpinnerVariant {
        return when (variant) {
            // These variants take the Inverse spinner; InverseGhostLight is grouped with
            // Destructive below instead.
            ButtonVariant.Primary,
            ButtonVariant.InverseOutline,
            ButtonVariant.InverseGhost -> SpinnerVariant.Inverse
            ButtonVariant.Secondary,
            ButtonVariant.Outline,
            ButtonVariant.Ghost,
            ButtonVariant.DestructiveGhost,
            ButtonVariant.Inverse -> SpinnerVariant.Secondary
            // GhostDark is the only variant mapped to the Dark spinner.
            ButtonVariant.GhostDark -> SpinnerVariant.Dark
            ButtonVariant.Destructive,
            ButtonVariant.InverseGhostLight -> SpinnerVariant.InverseLight
        }
    }
}
