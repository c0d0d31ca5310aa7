/*
 * Builds the TextStyles set from one shared three-font family, and every style turns on the
 * OpenType "tnum" feature so that all digits have one width and columns of numbers line up. Each
 * style pairs a weight (Bold, Light, or Normal through getDefaultFontWeight) with the fontSize and
 * lineHeight of one DimensionTokens entry, so changing a token resizes every style that reads it.
 * The styles are private vals built once when the object initializes. The overridden getters at
 * the end only return those instances, so each read yields the same object.
 */
package app.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.telvinor.ui.R
import androidx.compose.ui.text.TextStyle

object DefaultTypography : app.theme.TextStyles {

    // Every style uses this family with tabular numbers ("tnum")
    private val fontFamily = FontFamily(
        Font(R.font.bold, FontWeight.Bold),
        Font(R.font.light, FontWeight.Light),
        Font(R.font.regular, FontWeight.getDefaultFontWeight()),
    )

    /**
     * Bold on dimension03; headlineMedium, displayMedium, headlineSmall and headlineLarge read the
     * same token and differ from it only in weight.
     */
    private val titleMediumStyle: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        fontWeight = FontWeight.Bold,
        fontSize = DimensionTokens.dimension03.fontSize,
        lineHeight = DimensionTokens.dimension03.lineHeight,
    )

    /**
     * Bold on dimension04, the token that titleLargeDef (Normal) and titleSmallStyle (Light) also
     * use, so these three differ only by weight.
     */
    private val titleLargeStyle: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        fontWeight = FontWeight.Bold,
        fontSize = DimensionTokens.dimension04.fontSize,
        lineHeight = DimensionTokens.dimension04.lineHeight,
    )

    /**
     * This style is public but is not one of the TextStyles overrides, so callers reach it through
     * DefaultTypography directly, not through JetTheme.typography.
     */
    val displaySmall1: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        fontWeight = FontWeight.Bold,
        fontSize = DimensionTokens.dimension05.fontSize,
        lineHeight = DimensionTokens.dimension05.lineHeight,
    )

    /**
     * bodySmall is the only body style in Bold, and it alone reads dimension06.
     */
    private val bodySmallStyle: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        fontWeight = FontWeight.Bold,
        fontSize = DimensionTokens.dimension06.fontSize,
        lineHeight = DimensionTokens.dimension06.lineHeight,
    )

    /**
     * displaySmall is the only style on dimension07, in Bold.
     */
    private val displaySmallStyle: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        fontWeight = FontWeight.Bold,
        fontSize = DimensionTokens.dimension07.fontSize,
        lineHeight = DimensionTokens.dimension07.lineHeight,
    )

    /**
     * Normal weight on dimension03; headlineSmallStyle holds the same three values, so the themed
     * headlineMedium and headlineSmall render alike.
     */
    private val headlineMediumStyle: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        fontWeight = FontWeight.getDefaultFontWeight(),
        fontSize = DimensionTokens.dimension03.fontSize,
        lineHeight = DimensionTokens.dimension03.lineHeight,
    )

    /**
     * Like displaySmall1, this is reachable only on this object; it is titleLargeStyle with Normal
     * weight in place of Bold.
     */
    val titleLargeDef: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        fontWeight = FontWeight.getDefaultFontWeight(),
        fontSize = DimensionTokens.dimension04.fontSize,
        lineHeight = DimensionTokens.dimension04.lineHeight,
    )

    /**
     * displayLarge is Light on dimension02, the same token as bodyMediumStyle, which differs only
     * by its Normal weight.
     */
    private val displayLargeStyle: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        fontWeight = FontWeight.Light,
        fontSize = DimensionTokens.dimension02.fontSize,
        lineHeight = DimensionTokens.dimension02.lineHeight,
    )

    private val displayMediumStyle: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        fontWeight = FontWeight.Light,
        fontSize = DimensionTokens.dimension03.fontSize,
        lineHeight = DimensionTokens.dimension03.lineHeight,
    )

    private val titleSmallStyle: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        fontWeight = FontWeight.Light,
        fontSize = DimensionTokens.dimension04.fontSize,
        lineHeight = DimensionTokens.dimension04.lineHeight,
    )

    /**
     * Backs the bodyMedium override; bodyMedium2 below holds identical values as a separate
     * private instance.
     */
    private val bodyMediumStyle: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        fontWeight = FontWeight.getDefaultFontWeight(),
        fontSize = DimensionTokens.dimension02.fontSize,
        lineHeight = DimensionTokens.dimension02.lineHeight,
    )

    private val bodyMedium2: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        fontWeight = FontWeight.getDefaultFontWeight(),
        fontSize = DimensionTokens.dimension02.fontSize,
        lineHeight = DimensionTokens.dimension02.lineHeight,
    )

    private val headlineSmallStyle: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        fontWeight = FontWeight.getDefaultFontWeight(),
        fontSize = DimensionTokens.dimension03.fontSize,
        lineHeight = DimensionTokens.dimension03.lineHeight,
    )

    private val headlineSmall2: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        fontWeight = FontWeight.getDefaultFontWeight(),
        fontSize = DimensionTokens.dimension03.fontSize,
        lineHeight = DimensionTokens.dimension03.lineHeight,
    )

    private val displayLarge2: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        fontWeight = FontWeight.Light,
        fontSize = DimensionTokens.dimension02.fontSize,
        lineHeight = DimensionTokens.dimension02.lineHeight,
    )

    private val displayLarge3: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        fontWeight = FontWeight.Light,
        fontSize = DimensionTokens.dimension02.fontSize,
        lineHeight = DimensionTokens.dimension02.lineHeight,
    )

    /**
     * Light on dimension03, matching displayMediumStyle value for value, so the themed
     * headlineLarge and displayMedium look the same.
     */
    private val headlineLargeStyle: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        fontWeight = FontWeight.Light,
        fontSize = DimensionTokens.dimension03.fontSize,
        lineHeight = DimensionTokens.dimension03.lineHeight,
    )

    private val headlineLarge2: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        fontWeight = FontWeight.Light,
        fontSize = DimensionTokens.dimension03.fontSize,
        lineHeight = DimensionTokens.dimension03.lineHeight,
    )

    /**
     * The only overridden style on dimension01; the Light variants below reuse that token with the
     * other weight.
     */
    private val bodyLargeStyle: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        fontWeight = FontWeight.getDefaultFontWeight(),
        fontSize = DimensionTokens.dimension01.fontSize,
        lineHeight = DimensionTokens.dimension01.lineHeight,
    )

    private val bodyLarge2: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        fontWeight = FontWeight.getDefaultFontWeight(),
        fontSize = DimensionTokens.dimension01.fontSize,
        lineHeight = DimensionTokens.dimension01.lineHeight,
    )

    private val bodyLargeLight: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        fontWeight = FontWeight.Light,
        fontSize = DimensionTokens.dimension01.fontSize,
        lineHeight = DimensionTokens.dimension01.lineHeight,
    )

    private val bodyLargeLight2: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        fontWeight = FontWeight.Light,
        fontSize = DimensionTokens.dimension01.fontSize,
        lineHeight = DimensionTokens.dimension01.lineHeight,
    )

    /**
     * Each override is a getter over a stored val rather than a new TextStyle, so every read
     * returns one shared instance.
     */
    override val displayLarge: TextStyle
        get() = displayLargeStyle

    override val displayMedium: TextStyle
        get() = displayMediumStyle

    override val displaySmall: TextStyle
        get() = displaySmallStyle

    override val headlineLarge: TextStyle
        get() = headlineLargeStyle

    override val headlineMedium: TextStyle
        get() = headlineMediumStyle

    /**
     * headlineSmall returns headlineSmallStyle; headlineSmall2 holds the same values, so either
     * one renders identically here.
     */
    override val headlineSmall: TextStyle
        get() = headlineSmallStyle

    override val titleLarge: TextStyle
        get() = titleLargeStyle

    override val titleMedium: TextStyle
        get() = titleMediumStyle

    override val titleSmall: TextStyle
        get() = titleSmallStyle

    override val bodyLarge: TextStyle
        get() = bodyLargeStyle

    override val bodyMedium: TextStyle
        get() = bodyMediumStyle

    override val bodySmall: TextStyle
        get() = bodySmallStyle
}
