/*
 * Supplies Material checkbox colours from eleven fixed colours, picking one per enabled flag and
 * toggle state. While enabled, box and border changes animate with a tween: 100 ms when the state
 * is Off and 50 ms for On or Indeterminate. Disabled colours are returned through
 * rememberUpdatedState with no animation. All three methods are composable and return State, so
 * the checkbox redraws as the target changes.
 */
package theme

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

private class AppCheckboxColors(
  private val checkmarkColorChecked: Color,
  private val checkmarkColorUnchecked: Color,
  private val boxColorOnEnabled: Color,
  private val boxColorOffEnabled: Color,
  private val boxColorOnDisabled: Color,
  private val boxColorOffDisabled: Color,
  private val boxColorIndeterminateDisabled: Color,
  private val borderColorOnEnabled: Color,
  private val borderColorOffEnabled: Color,
  private val borderColorOnOffDisabled: Color,
  private val borderColorIndeterminateDisabled: Color,
) : CheckboxColors {

  @Composable
  override fun checkmarkColor(state: ToggleableState): State<Color> {
    // Indeterminate shares the checked colour with On, so only Off shows checkmarkColorUnchecked.
    val checkColor = if (state == ToggleableState.Off) checkmarkColorUnchecked else checkmarkColorChecked
    val duration = if (state == ToggleableState.Off) 100 else 50
    // Animates regardless of enabled, since this method receives no enabled flag.
    return animateColorAsState(checkColor, animationSpec = tween(durationMillis = duration))
  }


  @Composable
  override fun boxColor(enabled: Boolean, state: ToggleableState): State<Color> {
    // Enabled boxes treat Indeterminate like On, while disabled boxes have a separate
    // Indeterminate colour. For example, enabled Indeterminate gives boxColorOnEnabled, but
    // disabled Indeterminate gives boxColorIndeterminateDisabled.
    val target = if (enabled) {
      when (state) {
        ToggleableState.On, ToggleableState.Indeterminate -> boxColorOnEnabled
        ToggleableState.Off -> boxColorOffEnabled
      }
    } else {
      when (state) {
        ToggleableState.On -> boxColorOnDisabled
        ToggleableState.Indeterminate -> boxColorIndeterminateDisabled
        ToggleableState.Off -> boxColorOffDisabled
      }
    }

    return if (enabled) {
      // Use animation for enabled boxes
      val duration = if (state == ToggleableState.Off) 100 else 50
      animateColorAsState(
        target,
        animationSpec = tween(durationMillis = duration)
      )
    } else {
      // For disabled state, update directly without animation
      rememberUpdatedState(newValue = target)
    }
  }

  @Composable
  override fun borderColor(enabled: Boolean, state: ToggleableState): State<Color> {
    val target = if (enabled) {
      when (state) {
        ToggleableState.On, ToggleableState.Indeterminate -> borderColorOnEnabled
        ToggleableState.Off -> borderColorOffEnabled
      }
    } else {
      when (state) {
        // Disabled On and Off share one border colour, so only Indeterminate differs while
        // disabled.
        ToggleableState.On, ToggleableState.Off -> borderColorOnOffDisabled
        ToggleableState.Indeterminate -> borderColorIndeterminateDisabled
      }
    }
    return if (enabled) {
      // Same timing as the box; for example, enabled and Off animates to borderColorOffEnabled
      // over 100 ms.
      val duration = if (state == ToggleableState.Off) 100 else 50
      animateColorAsState(target, animationSpec = tween(durationMillis = duration))
    } else {
      rememberUpdatedState(target)
    }
  }
}
