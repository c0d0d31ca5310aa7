/*
 * Supplies the values a tag is drawn with, chosen by tag size, icon side or color choice: border
 * width, disabled alpha, padding, shape, height, icon size, icon spacing, label style and colors.
 * The functions that read PieTheme are composable. Most dimensions go through fontScaled, but the
 * border width and the 2.dp vertical padding of large tags do not. colors maps every Palette and
 * Variant case to a Colors holder, from which a caller reads the overlay, background, label,
 * optional border and icon colors.
 */
package pie.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.PieTheme
import ui.accessibility.fontScaled

internal object PieTagTokens {

    /**
     * A fixed width, not scaled with font size.
     */
    val borderWidth = 1.dp

    /**
     * Gives 1.0 when enabled and 0.5 when disabled; it does not read the theme and is not
     * composable.
     */
    fun alphaForState(enabled: Boolean) = if (enabled) 1.0f else 0.5f

    @Composable
    fun paddingValues(size: TagSize) = when (size) {
        // Large tags keep a fixed 2.dp vertical padding and use the small spacing sideways; Small
        // tags get no vertical padding and use the medium spacing sideways.
        TagSize.Large -> PaddingValues(
            horizontal = PieTheme.spacings.small.size.fontScaled(),
            vertical = 2.dp
        )
        TagSize.Small -> PaddingValues(
            horizontal = PieTheme.spacings.medium.size.fontScaled()
        )
    }

    @Composable
    fun shape(size: TagSize) = when (size) {
        TagSize.Large -> PieTheme.shapes.large
        TagSize.Small -> PieTheme.shapes.small
    }

    /**
     * Scaling is applied after the size is chosen, so Large starts from 24.dp and Small from 16.dp
     * before fontScaled.
     */
    @Composable
    fun height(size: TagSize) = when (size) {
        TagSize.Large -> 24.dp
        TagSize.Small -> 16.dp
    }.fontScaled()

    /**
     * Both tag sizes share the same 16.dp icon base.
     */
    @Composable
    fun iconSize() = 16.dp.fontScaled()

    /**
     * Medium spacing is placed only at the end of a leading icon and at the start of a trailing
     * icon; every other side is zero.
     */
    @Composable
    fun iconPaddingValues(icon: TagIcon) = when (icon) {
        is TagIcon.TagLeadingIcon -> PaddingValues(
            top = 0.dp,
            bottom = 0.dp,
            start = 0.dp,
            end = PieTheme.spacings.medium.size.fontScaled()
        )

        is TagIcon.TagTrailingIcon -> PaddingValues(
            top = 0.dp,
            bottom = 0.dp,
            start = PieTheme.spacings.medium.size.fontScaled(),
            end = 0.dp
        )
    }

    /**
     * All Variant cases use primaryOverlay and whiteLabel, while the Palette cases vary overlay
     * and label by hue; for example, Yellow pairs warmOverlay with yellowLabel.
     */
    @Composable
    fun colors(variant: TagColor) = when (variant) {

        // Filled Variants
        // Overlay - Background - Label
        TagColor.Palette.Neutral -> Colors(
            PieTheme.colors.neutralOverlay,
            PieTheme.colors.neutralBackground,
            PieTheme.colors.neutralLabel
        )
        TagColor.Palette.Blue -> Colors(
            PieTheme.colors.primaryOverlay,
            PieTheme.colors.blueBackground,
            PieTheme.colors.neutralLabel
        )
        TagColor.Palette.Green -> Colors(
            PieTheme.colors.primaryOverlay,
            PieTheme.colors.greenBackground,
            PieTheme.colors.neutralLabel
        )
        TagColor.Palette.Yellow -> Colors(
            PieTheme.colors.warmOverlay,
            PieTheme.colors.yellowBackground,
            PieTheme.colors.yellowLabel
        )
        TagColor.Palette.Red -> Colors(
            PieTheme.colors.primaryOverlay,
            PieTheme.colors.redBackground,
            PieTheme.colors.redLabel
        )
        // Aubergine reuses redLabel from Red but pairs it with the plum overlay and background.
        TagColor.Palette.Aubergine -> Colors(
            PieTheme.colors.plumOverlay,
            PieTheme.colors.plumBackground,
            PieTheme.colors.redLabel
        )
        TagColor.Palette.Cupcake -> Colors(
            PieTheme.colors.warmOverlay,
            PieTheme.colors.cupcakeBackground,
            PieTheme.colors.whiteLabel
        )
        TagColor.Palette.Berry -> Colors(
            PieTheme.colors.warmOverlay,
            PieTheme.colors.berryBackground,
            PieTheme.colors.whiteLabel
        )

        // Outlined Variants
        // Overlay - Background - Label
        TagColor.Variant.Neutral -> Colors(
            PieTheme.colors.primaryOverlay,
            PieTheme.colors.neutralSubtleBackground,
            PieTheme.colors.whiteLabel
        )
        TagColor.Variant.Blue -> Colors(
            PieTheme.colors.primaryOverlay,
            PieTheme.colors.blueSubtleBackground,
            PieTheme.colors.whiteLabel
        )
        TagColor.Variant.Green -> Colors(
            PieTheme.colors.primaryOverlay,
            PieTheme.colors.greenSubtleBackground,
            PieTheme.colors.whiteLabel
        )
        TagColor.Variant.Yellow -> Colors(
            PieTheme.colors.primaryOverlay,
            PieTheme.colors.yellowSubtleBackground,
            PieTheme.colors.whiteLabel
        )
        TagColor.Variant.Red -> Colors(
            PieTheme.colors.primaryOverlay,
            PieTheme.colors.redSubtleBackground,
            PieTheme.colors.whiteLabel
        )
        TagColor.Variant.Brand -> Colors(
            PieTheme.colors.primaryOverlay,
            PieTheme.colors.brandSubtleBackground,
            PieTheme.colors.whiteLabel
        )
        TagColor.Variant.NeutralAlternative -> Colors(
            PieTheme.colors.primaryOverlay,
            PieTheme.colors.neutralAltBackground,
            PieTheme.colors.whiteLabel
        )
        // Outline is the only case that sets borderColor; every other case leaves it null.
        TagColor.Variant.Outline -> Colors(
            PieTheme.colors.primaryOverlay,
            Color.Transparent,
            PieTheme.colors.whiteLabel,
            PieTheme.colors.outlineBorder
        )
        // Ghost matches Outline except that it passes no border color.
        TagColor.Variant.Ghost -> Colors(
            PieTheme.colors.primaryOverlay,
            Color.Transparent,
            PieTheme.colors.whiteLabel,
        )
    }

    @Composable
    fun labelTextStyle(size: TagSize) = when (size) {
        TagSize.Large -> PieTheme.typography.labelLarge
        TagSize.Small -> PieTheme.typography.labelSmall
    }

    /**
     * iconColor defaults to labelColor and no case in colors overrides it, so icon and label
     * colors match for every tag color.
     */
    data class Colors(
        val activeOverlayColor: Color,
        val backgroundColor: Color,
        val labelColor: Color,
        val borderColor: Color? = null,
        val iconColor: Color = labelColor
    )
}
