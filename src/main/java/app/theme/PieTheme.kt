/*
 * Supplies the token values the pie components read. PieTheme groups a colour set with singleton
 * shape, spacing, typography and elevation objects, each mapped onto ColorPalette,
 * DefaultTypography or ElevationShadows. Three ripple themes that differ only in alpha sit
 * alongside. No object here holds mutable state, and PieColors is built anew on each colors read.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme is deprecated at error level in material 1.10

package app.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The token accessor the pie components read; light or dark follows JetTheme. */
object PieTheme {
    /**
     * ReadOnlyComposable means the getter only reads composition state and emits nothing, so it
     * can be called from other ReadOnlyComposable code.
     */
    val colors: PieColors
        @Composable @ReadOnlyComposable get() = PieColors(isLight = !JetTheme.isDarkTheme)

    /**
     * These refer to the singleton objects below and are plain vals, so they can be read outside
     * composition.
     */
    val shapes = PieShapes
    val spacings = PieSpacings
    val typography = PieTypography
    val elevations = PieElevations
}

/** Pie colours, taken from ColorPalette. */
class PieColors(val isLight: Boolean) {
    /**
     * Several roles share one palette entry: primary, brand, primaryBackground and brandIcon are
     * all color15. Changing a ColorPalette entry therefore moves every role mapped to it.
     */
    val primary: Color = ColorPalette.color15
    val onPrimary: Color = ColorPalette.color04
    val primaryActive: Color = ColorPalette.color07
    val onPrimaryActive: Color = ColorPalette.color04
    val secondary: Color = ColorPalette.color06
    val onSecondary: Color = ColorPalette.color03
    val inverse: Color = ColorPalette.color04
    val inverseLight: Color = ColorPalette.color85
    val brand: Color = ColorPalette.color15
    val dark: Color = ColorPalette.color03
    val onDark: Color = ColorPalette.color03
    val darkIcon: Color = ColorPalette.color03
    val danger: Color = ColorPalette.color24
    val dangerText: Color = ColorPalette.color26
    val outline: Color = ColorPalette.color12
    val outlineBorder: Color = ColorPalette.color12
    val overlay: Color = ColorPalette.color16
    val activeOverlay: Color = ColorPalette.color16
    val disabledBackground: Color = ColorPalette.color10
    val disabledContent: Color = ColorPalette.color14
    val contentDefault: Color = ColorPalette.color03
    val primaryBackground: Color = ColorPalette.color15
    val secondaryBackground: Color = ColorPalette.color06
    val inverseBackground: Color = ColorPalette.color04
    val lightIcon: Color = ColorPalette.color04
    val secondaryIcon: Color = ColorPalette.color03
    val brandIcon: Color = ColorPalette.color15
    val inverseIcon: Color = ColorPalette.color04
    val neutralOverlay: Color = ColorPalette.color16
    val primaryOverlay: Color = ColorPalette.color16
    val warmOverlay: Color = ColorPalette.color80
    val plumOverlay: Color = ColorPalette.color80
    val neutralBackground: Color = ColorPalette.color06
    val blueBackground: Color = ColorPalette.color34
    val greenBackground: Color = ColorPalette.color33
    val yellowBackground: Color = ColorPalette.color32
    val redBackground: Color = ColorPalette.color31
    val plumBackground: Color = ColorPalette.color49
    val cupcakeBackground: Color = ColorPalette.color44
    val berryBackground: Color = ColorPalette.color70
    val neutralSubtleBackground: Color = ColorPalette.color02
    val blueSubtleBackground: Color = ColorPalette.color43
    val greenSubtleBackground: Color = ColorPalette.color33
    val yellowSubtleBackground: Color = ColorPalette.color47
    val redSubtleBackground: Color = ColorPalette.color45
    val brandSubtleBackground: Color = ColorPalette.color41
    val neutralAltBackground: Color = ColorPalette.color30
    val neutralLabel: Color = ColorPalette.color03
    val yellowLabel: Color = ColorPalette.color03
    val redLabel: Color = ColorPalette.color03
    val whiteLabel: Color = ColorPalette.color04

    /**
     * Skeleton colours come in base and highlight pairs that overlap. The strong highlight is the
     * default base (color06), and the default highlight is the subtle base (color02).
     */
    fun skeletonDefaultBase(): Color = ColorPalette.color06
    fun skeletonDefaultHighlight(): Color = ColorPalette.color02
    fun skeletonStrongBase(): Color = ColorPalette.color12
    fun skeletonStrongHighlight(): Color = ColorPalette.color06
    fun skeletonSubtleBase(): Color = ColorPalette.color02
    fun skeletonSubtleHighlight(): Color = ColorPalette.color01

    /**
     * neutralAlternativeBackground returns the property above, so both names always give the same
     * colour. errorBackground shares color45 with redSubtleBackground.
     */
    fun neutralAlternativeBackground(): Color = neutralAltBackground
    fun infoBackground(): Color = ColorPalette.color29
    fun infoIcon(): Color = ColorPalette.color35
    fun positiveBackground(): Color = ColorPalette.color28
    fun positiveIcon(): Color = ColorPalette.color36
    fun warningBackground(): Color = ColorPalette.color39
    fun errorBackground(): Color = ColorPalette.color45
    fun errorIcon(): Color = ColorPalette.color38
}

/**
 * Corner radii are in dp. iconButton uses the Int overload, which is a percentage of the shape's
 * size, so 50 makes a square a circle and a longer box a pill.
 */
object PieShapes {
    val small: CornerBasedShape = RoundedCornerShape(4.dp)
    val medium: CornerBasedShape = RoundedCornerShape(8.dp)
    val large: CornerBasedShape = RoundedCornerShape(12.dp)
    val iconButton: CornerBasedShape = RoundedCornerShape(50)

    /** A notification across the whole width has square corners; one inline with content is rounded. */
    fun fullWidth(): CornerBasedShape = RoundedCornerShape(0.dp)
    /**
     * Returns the same medium instance, with 8 dp corners.
     */
    fun inlineWithContent(): CornerBasedShape = medium
}

/** One pie spacing value. */
data class PieSpacing(val size: Dp) {
    /**
     * Returns size unchanged. As this is a data class, two PieSpacing with equal dp compare equal;
     * regular and large are both 16 dp.
     */
    fun value(): Dp = size
}

object PieSpacings {
    val extraSmall = PieSpacing(4.dp)
    val small = PieSpacing(8.dp)
    val medium = PieSpacing(12.dp)
    val regular = PieSpacing(16.dp)
    val large = PieSpacing(16.dp)

    /** Notification spacings: around the content, between texts, above the footer. */
    fun content() = medium
    /**
     * text and footerTop both return the extraSmall instance (4 dp), while content returns medium
     * (12 dp).
     */
    fun text() = extraSmall
    fun footerTop() = extraSmall
}

object PieTypography {
    /**
     * These are getters, so each read goes back to DefaultTypography. The label names map to
     * differently named styles, for example labelSmall reads bodyLarge.
     */
    val labelLarge: TextStyle get() = DefaultTypography.titleMedium
    val labelMedium: TextStyle get() = DefaultTypography.bodyMedium
    val labelSmall: TextStyle get() = DefaultTypography.bodyLarge
    val title: TextStyle get() = DefaultTypography.titleLarge
    val body: TextStyle get() = DefaultTypography.headlineMedium
}

object PieElevations {
    /**
     * Reads ElevationShadows.elevation04 on each access, a list of Shadow values.
     */
    val modal: List<Shadow> get() = ElevationShadows.elevation04
}

/** Ripple with the content colour at the usual alphas. */
class DefaultRippleTheme private constructor() : RippleTheme {
    /**
     * The ripple takes whatever LocalContentColor holds where it is drawn, so it follows the
     * content colour set around it.
     */
    @Composable
    override fun defaultColor(): Color = LocalContentColor.current

    /**
     * RippleAlpha takes dragged, focused, hovered and pressed alphas in that order, here 0.16,
     * 0.12, 0.08 and 0.12.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(0.16f, 0.12f, 0.08f, 0.12f)

    /**
     * The private constructor plus this companion instance keep one shared object, so every caller
     * passes the same RippleTheme.
     */
    companion object {
        val instance: RippleTheme = DefaultRippleTheme()
    }
}

/** Stronger ripple, for filled or dark buttons. */
class HighAlphaRippleTheme private constructor() : RippleTheme {
    @Composable
    override fun defaultColor(): Color = LocalContentColor.current

    /**
     * Each alpha is double the default theme's, from 0.32 against 0.16 dragged to 0.24 against
     * 0.12 pressed.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(0.32f, 0.24f, 0.16f, 0.24f)

    companion object {
        val instance: RippleTheme = HighAlphaRippleTheme()
    }
}

/** Faint ripple. */
class LowAlphaRippleTheme private constructor() : RippleTheme {
    @Composable
    override fun defaultColor(): Color = LocalContentColor.current

    /**
     * Each alpha is half the default theme's: dragged 0.08, focused 0.06, hovered 0.04 and pressed
     * 0.06.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(0.08f, 0.06f, 0.04f, 0.06f)

    companion object {
        val instance: RippleTheme = LowAlphaRippleTheme()
    }
}
