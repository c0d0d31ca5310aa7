/*
 * Gathers the styling values of a toast: fixed sizes, paddings, shape, shadows and text style
 * taken from the theme, and the button variant, icon button variant, colors and status icon chosen
 * for each ToastStyle. The fixed values are plain getters over private tokens. The theme-based
 * getters and colors are @Composable, so they can only be read during composition. A new style
 * needs a branch in the three exhaustive whens, and iconFor gives it no icon.
 */
package pie.components

import icons.IconSizes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CornerBasedShape
import app.theme.JetTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composable

object PieToastTokens {
  private val sizeToken = ButtonSize.ExtraSmall
  private val iconSizeToken = IconSizes.standard
  private val spacingToken = IconSize.ExtraSmall
  private val iconPaddingToken = 18f.dp
  private val minHeightToken = 48.dp
  private val statusIconSizeToken = 24.dp

  /**
   * Colors of one toast. iconColor defaults to textColor, so the status variants, which pass no
   * icon color, draw the icon in the text color.
   */
  data class Colors(
    val backgroundColor: Color,
    val textColor: Color,
    val iconColor: Color = textColor,
  )

  /**
   * The when is an expression with no else branch, so it must cover every ToastStyle case. All
   * regular variants and the Info and Success status variants share InverseGhost; only the Warning
   * and Error status variants get their own.
   */
  fun backgroundStyle(variant: ToastStyle): ButtonVariant =
    when (variant) {
      ToastStyle.Variant.Neutral,
      ToastStyle.Variant.Info,
      ToastStyle.Variant.Success,
      ToastStyle.StatusVariant.Info,
      ToastStyle.StatusVariant.Success,
      ToastStyle.Variant.Error,
      ToastStyle.Variant.Warning -> ButtonVariant.InverseGhost

      ToastStyle.StatusVariant.Warning -> ButtonVariant.GhostDark

      ToastStyle.StatusVariant.Error -> ButtonVariant.InverseGhostLight
    }

  /**
   * Matches backgroundStyle case for case but picks the icon button counterpart, with Warning
   * status mapping to GhostSecondaryDark.
   */
  fun contentStyle(variant: ToastStyle): IconButtonVariant =
    when (variant) {
      ToastStyle.Variant.Neutral,
      ToastStyle.Variant.Info,
      ToastStyle.Variant.Success,
      ToastStyle.StatusVariant.Info,
      ToastStyle.StatusVariant.Success,
      ToastStyle.Variant.Error,
      ToastStyle.Variant.Warning -> IconButtonVariant.InverseGhost

      ToastStyle.StatusVariant.Warning -> IconButtonVariant.GhostSecondaryDark

      ToastStyle.StatusVariant.Error -> IconButtonVariant.InverseGhostLight
    }

  @Composable
  fun colors(variant: ToastStyle): Colors =
    when (variant) {
      ToastStyle.Variant.Neutral -> Colors(JetTheme.colors.containerInverse, JetTheme.colors.contentInverse)
      // Regular variants share the inverse container and text colors and differ only in the icon's
      // accent color.
      ToastStyle.Variant.Info ->
        Colors(
          backgroundColor = JetTheme.colors.containerInverse,
          textColor = JetTheme.colors.contentInverse,
          iconColor = JetTheme.colors.infoAccent,
        )
      ToastStyle.Variant.Warning ->
        Colors(
          backgroundColor = JetTheme.colors.containerInverse,
          textColor = JetTheme.colors.contentInverse,
          iconColor = JetTheme.colors.warningAccent,
        )
      ToastStyle.Variant.Success ->
        Colors(
          backgroundColor = JetTheme.colors.containerInverse,
          textColor = JetTheme.colors.contentInverse,
          iconColor = JetTheme.colors.successAccent,
        )
      ToastStyle.Variant.Error ->
        Colors(
          backgroundColor = JetTheme.colors.containerInverse,
          textColor = JetTheme.colors.contentInverse,
          iconColor = JetTheme.colors.errorAccent,
        )
      // Status variants tint the whole container and let iconColor default. For example,
      // StatusVariant.Warning gives warningContainer with contentDark for both text and icon.
      ToastStyle.StatusVariant.Info ->
        Colors(backgroundColor = JetTheme.colors.infoContainer, textColor = JetTheme.colors.contentInverse)
      ToastStyle.StatusVariant.Warning ->
        Colors(backgroundColor = JetTheme.colors.warningContainer, textColor = JetTheme.colors.contentDark)
      ToastStyle.StatusVariant.Success ->
        Colors(backgroundColor = JetTheme.colors.successContainer, textColor = JetTheme.colors.contentInverse)
      ToastStyle.StatusVariant.Error ->
        Colors(backgroundColor = JetTheme.colors.errorContainer, textColor = JetTheme.colors.contentInverseLight)
    }

  val size: ButtonSize
    get() = sizeToken

  val iconSize: Int
    get() = iconSizeToken

  val spacing: IconSize
    get() = spacingToken

  val iconPadding: Dp
    get() = iconPaddingToken

  val minHeight: Dp
    get() = minHeightToken

  val statusIconSize: Dp
    get() = statusIconSizeToken

  /**
   * Reads the theme's spacing scale, using the same small step as paddingVertical.
   */
  val contentPadding: Dp
    @Composable get() = JetTheme.spacings.small.value

  val paddingHorizontal: Dp
    @Composable get() = JetTheme.spacings.large.value

  val paddingVertical: Dp
    @Composable get() = JetTheme.spacings.small.value

  val shadows: List<Shadow>
    @Composable get() = JetTheme.elevations.floating

  val shape: CornerBasedShape
    @Composable get() = JetTheme.shapes.rounded

  val textStyle: TextStyle
    @Composable get() = JetTheme.typography.body

  /**
   * Info, Warning, Success and Error of either kind share one icon. Variant.Neutral falls through
   * to null, as would any case added later, so such a toast shows no status icon.
   */
  fun iconFor(variant: ToastStyle): Int? {
    return if (variant == ToastStyle.StatusVariant.Info || variant == ToastStyle.Variant.Info)
      IconSizes.info
    else if (variant == ToastStyle.Variant.Warning || variant == ToastStyle.StatusVariant.Warning)
      IconSizes.warning
    else if (variant == ToastStyle.Variant.Success || variant == ToastStyle.StatusVariant.Success)
      IconSizes.success
    else if (variant == ToastStyle.StatusVariant.Error || variant == ToastStyle.Variant.Error)
      IconSizes.error
    else null
  }
}
