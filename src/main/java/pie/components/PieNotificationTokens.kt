/*
 * Collects the visual values a notification component reads. Fixed sizes and button choices are
 * plain values. Text styles, paddings, spacings, shapes and colors are @Composable getters or
 * functions, so they are read from PieTheme during composition and must be called there. The
 * component's Tone picks both its background and icon color pair in colors and its icon tint in
 * tintFor. ActionLayout picks the corner shape.
 */
package pie.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.PieTheme

object PieNotificationTokens {
  val iconSize = icons.IconSizes.close
  val size = IconSize.Small
  val style= IconButtonVariant.GhostSecondary

  @Composable
  fun shape(position: ActionLayout): CornerBasedShape {
    // This when is an exhaustive expression, so adding an ActionLayout value will not compile
    // until it gets a shape here.
    return when (position) {
      ActionLayout.FullWidth -> PieTheme.shapes.fullWidth()
      ActionLayout.InlineWithContent -> PieTheme.shapes.inlineWithContent()
    }
  }

  // Neutral variants keep the value that is passed in.
  fun tintFor(variant: Tone, tint: IconTint.TintColor?): IconTint.TintColor? {
    // Only the two neutral tones pass the argument through. Every other tone ignores it, so
    // Tone.Error with a null tint still returns TintColor(icons.IconSizes.error). The result can
    // be null only for a neutral tone given null.
    return when (variant) {
      Tone.Neutral,
      Tone.NeutralAlternative -> tint
      Tone.Info -> IconTint.TintColor(icons.IconSizes.info)
      Tone.Positive -> IconTint.TintColor(icons.IconSizes.positive)
      Tone.Warning -> IconTint.TintColor(icons.IconSizes.warning)
      Tone.Error -> IconTint.TintColor(icons.IconSizes.error)
    }
  }

  val minHeight = 24.dp
  val iconDimension = 24.dp

  val buttonVariant = ButtonVariant.Primary
  val buttonSize = ButtonSize.SmallProductive
  val closeButtonVariant = ButtonVariant.Ghost
  /**
   * This is an alias, so changing buttonSize also resizes the close button.
   */
  val closeButtonSize = buttonSize

  val textTextStyle: TextStyle
    @Composable get() = PieTheme.typography.body.copy(color = PieTheme.colors.contentDefault)

  val titleTextStyle: TextStyle
    @Composable get() = PieTheme.typography.title.copy(color = PieTheme.colors.contentDefault)

  @Composable
  fun colors(variant: Tone): Colors = when (variant) {
    Tone.Neutral -> Colors(PieTheme.colors.neutralBackground, PieTheme.colors.contentDefault)
    Tone.NeutralAlternative -> Colors(PieTheme.colors.neutralAlternativeBackground(), PieTheme.colors.contentDefault)
    Tone.Info -> Colors(PieTheme.colors.infoBackground(), PieTheme.colors.infoIcon())
    Tone.Positive -> Colors(PieTheme.colors.positiveBackground(), PieTheme.colors.positiveIcon())
    Tone.Warning -> Colors(PieTheme.colors.warningBackground(), PieTheme.colors.contentDefault)
    Tone.Error -> Colors(PieTheme.colors.errorBackground(), PieTheme.colors.errorIcon())
  }

  val contentPaddingValues: PaddingValues
    @Composable get() = PaddingValues(all = PieTheme.spacings.content().value())

  val iconPaddingValues: PaddingValues
    @Composable get() = PaddingValues(end = PieTheme.spacings.content().value())

  val textSpacing: Dp
    @Composable get() = PieTheme.spacings.text().value()

  /**
   * Only the top edge uses footerTop spacing. Start, end and bottom share the content spacing,
   * which keeps the footer aligned with the body padding.
   */
  val footerPaddingValues: PaddingValues
    @Composable get() = PaddingValues(
      top = PieTheme.spacings.footerTop().value(),
      start = PieTheme.spacings.content().value(),
      end = PieTheme.spacings.content().value(),
      bottom = PieTheme.spacings.content().value()
    )

  val footerSpacing: Dp
    @Composable get() = PieTheme.spacings.content().value()

  val closeButtonPaddingValues: PaddingValues
    /**
     * Start is left at PaddingValues' zero default, so the button sits against the content on its
     * leading side.
     */
    @Composable get() = PaddingValues(
      top = PieTheme.spacings.text().value(),
      bottom = PieTheme.spacings.text().value(),
      end = PieTheme.spacings.text().value()
    )

  /**
   * With an internal constructor, code outside the module gets Colors only from colors().
   */
  data class Colors internal constructor(
    val backgroundColor: Color,
    val iconColor: Color
  )
}
