/*
 * Gives buttons a ripple in the current content colour at a fixed 0.4 alpha.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme is deprecated at error level in material 1.10

package theme

import androidx.compose.material.LocalContentColor
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

public object PrimaryButtonRippleTheme: RippleTheme {
  @Composable
  override fun defaultColor(): Color = LocalContentColor.current

  /**
   * The four values are the dragged, focused, hovered and pressed alphas, all equal.
   */
  @Composable
  override fun rippleAlpha(): RippleAlpha = RippleAlpha(0.4F, 0.4F, 0.4F, 0.4F)
}
