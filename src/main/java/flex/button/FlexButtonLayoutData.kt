/*
 * Holds a main button, an optional secondary one, a shared size and horizontal and vertical
 * spacing rules as immutable data.
 */
package flex.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import pie.components.ActionState
import pie.components.ButtonSize
import pie.components.ButtonVariant
import ui.accessibility.Action

data class FlexButtonLayoutData(
  val mainButton: ButtonData,
  val secondaryButton: ButtonData?,
  val buttonsSize: ButtonSize,
  val horizontalArrangement: HorizontalArrangement,
  val verticalArrangement: VerticalArrangement,
) {
  /**
   * Defaults give an enabled button with a plain Modifier and a null weight.
   */
  data class ButtonData(
    val action: Action,
    val variant: ButtonVariant,
    val modifier: Modifier = Modifier,
    val state: ActionState = ActionState.Enabled,
    val weight: Float? = null,
  )

  /**
   * End is the only subclass, so an exhaustive when needs just one branch.
   */
  sealed class HorizontalArrangement(private val initialSpacing: Dp) {
    abstract val spacing: Dp

    data class End(override val spacing: Dp) : HorizontalArrangement(spacing)
  }

  sealed class VerticalArrangement(private val initialSpacing: Dp) {
    abstract val spacing: Dp

    data class Top(override val spacing: Dp) : VerticalArrangement(spacing)
  }
}
