/*
 * Defines the theme's token contracts and its colour set. ColorTokens, Elevations and TextStyles
 * each declare a base set of abstract values, and their other members default to one of those base
 * values, so an implementer supplies only the base set. Elevation wraps one Dp, and DimensionToken
 * turns two Dp numbers into sp sizes. Colors takes its sixteen constructor values from
 * ColorPalette and computes its remaining colours in getters, so a copy that changes a base colour
 * also changes every alias that reads it.
 */
package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

/** The shape set read through JetTheme.shapes; DefaultShapes implements it. */
interface ColorTokens {
    /**
     * The six shapes from primary to error, plus small, must be supplied by an implementer;
     * rounded and timer() fall back to secondary.
     */
    val primary: RoundedCornerShape
    val secondary: RoundedCornerShape
    val tertiary: RoundedCornerShape
    val background: RoundedCornerShape
    val surface: RoundedCornerShape
    val error: RoundedCornerShape
    /** The rounded container shape of toasts. */
    val rounded: RoundedCornerShape get() = secondary
    /**
     * Unlike rounded and timer(), small has no default and must be implemented.
     */
    val small: RoundedCornerShape
    fun timer(): RoundedCornerShape = secondary
}

/** One spacing value of DefaultSpacings. */
data class Elevation(val value: Dp) {
    /**
     * Returns the wrapped Dp unchanged, the same value as the property.
     */
    fun size(): Dp = value
}

/** The spacing set read through JetTheme.spacings; DefaultSpacings implements it. */
interface Elevations {
    /**
     * level0 to level5 are the only abstract members; every member after them maps to one of
     * these, for example small to level2 and large to level4.
     */
    val level0: Elevation
    val level1: Elevation
    val level2: Elevation
    val level3: Elevation
    val level4: Elevation
    val level5: Elevation
    val small: Elevation get() = level2
    val large: Elevation get() = level4
    /**
     * A timer's horizontal spacing is level2, the same as small, and its vertical spacing is
     * level5, one step above large.
     */
    fun timerHorizontal(): Elevation = level2
    fun timerVertical(): Elevation = level5
}

/** The text styles read through JetTheme.typography; DefaultTypography implements it. */
interface TextStyles {
    /**
     * The twelve styles from displayLarge to bodySmall are the abstract set, and each member after
     * them returns one of these.
     */
    val displayLarge: TextStyle
    val displayMedium: TextStyle
    val displaySmall: TextStyle
    val headlineLarge: TextStyle
    val headlineMedium: TextStyle
    val headlineSmall: TextStyle
    val titleLarge: TextStyle
    val titleMedium: TextStyle
    val titleSmall: TextStyle
    val bodyLarge: TextStyle
    val bodyMedium: TextStyle
    val bodySmall: TextStyle
    /**
     * body and body2 both return bodyMedium, and title and h6 both return titleLarge, so
     * overriding one base style moves several aliases at once.
     */
    val body: TextStyle get() = bodyMedium
    val notesPrimary: TextStyle get() = titleSmall
    val notesSecondary: TextStyle get() = bodyMedium
    val title: TextStyle get() = titleLarge
    val headline: TextStyle get() = headlineMedium
    val subtitle: TextStyle get() = titleMedium
    val h6: TextStyle get() = titleLarge
    val body1: TextStyle get() = bodyLarge
    val body2: TextStyle get() = bodyMedium
    val paragraphLight: TextStyle get() = titleSmall
    fun timer(): TextStyle = bodySmall
    fun buttonLarge(): TextStyle = titleMedium
    fun buttonSmall(): TextStyle = bodyLarge
    fun buttonExtraSmall(): TextStyle = bodyMedium
}

/** A type size: height is the font size and width the line height, both in sp. */
data class DimensionToken(val height: Dp, val width: Dp) {
    /**
     * Takes the Dp's raw number and reads it as sp: DimensionToken(height = 16.dp, width = 24.dp)
     * gives a 16.sp font size.
     */
    val fontSize get() = height.value.sp
    /**
     * Same conversion for the line height: width 24.dp becomes 24.sp.
     */
    val lineHeight get() = width.value.sp
}

/** The colours read through JetTheme.colors, taken from ColorPalette. */
data class Colors(
    val background: Color = ColorPalette.color01,
    val uiBackground: Color = ColorPalette.color02,
    val divider: Color = ColorPalette.color12,
    val highlight: Color = ColorPalette.color15,
    val containerInverse: Color = ColorPalette.color07,
    val contentInverse: Color = ColorPalette.color04,
    val contentInverseLight: Color = ColorPalette.color21,
    val contentDark: Color = ColorPalette.color03,
    val infoAccent: Color = ColorPalette.color35,
    val warningAccent: Color = ColorPalette.color27,
    val successAccent: Color = ColorPalette.color36,
    val errorAccent: Color = ColorPalette.color38,
    val infoContainer: Color = ColorPalette.color29,
    val warningContainer: Color = ColorPalette.color39,
    val successContainer: Color = ColorPalette.color28,
    val errorContainer: Color = ColorPalette.color24,
) {
    /**
     * Every member from here on is computed on each access. For example, copy(contentDark = x)
     * makes textColor, textPrimary, onSecondary and onOutline all return x.
     */
    val textColor: Color get() = contentDark
    val textPrimary: Color get() = contentDark
    val separator: Color get() = divider
    val surface: Color get() = uiBackground
    val buttonBackground: Color get() = background
    /**
     * Read straight from ColorPalette rather than from a constructor value, so no copy of Colors
     * can change it; the same holds for disabled() and onDisabled().
     */
    val backgroundError: Color get() = ColorPalette.color45
    val timelineCompleted: Color get() = highlight
    val timelineDefault: Color get() = divider
    fun timerBackground(): Color = containerInverse
    fun timerContent(): Color = contentInverse
    fun primary(): Color = highlight
    fun onPrimary(): Color = contentInverse
    fun primaryAlt(): Color = containerInverse
    fun onPrimaryAlt(): Color = contentInverse
    fun secondary(): Color = uiBackground
    fun onSecondary(): Color = contentDark
    fun outline(): Color = background
    fun onOutline(): Color = contentDark
    fun disabled(): Color = ColorPalette.color10
    fun onDisabled(): Color = ColorPalette.color14
    fun destructive(): Color = errorContainer
    fun destructiveContent(): Color = errorAccent
}
