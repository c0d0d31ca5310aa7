/*
 * Draws a Material circular progress indicator whose size, color and stroke width come from
 * PieSpinnerTokens for the given size and variant. The modifier is sized first and then passed
 * through spinnerSemantics together with the optional text.
 */
package pie.components

import androidx.compose.material.CircularProgressIndicator
import semantics.spinnerSemantics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size

@Composable
fun PieSpinner(
  size: ComponentSize,
  variant: SpinnerVariant,
  modifier: Modifier = Modifier,
  text: String? = null,
) {
  CircularProgressIndicator(
    spinnerSemantics(
      modifier = modifier.size(PieSpinnerTokens.size(size = size)),
      spinnerDescription = text,
      componentSize = size,
      spinnerVariant = variant
    ),
    PieSpinnerTokens.color(variant = variant),
    PieSpinnerTokens.strokeWidth(size = size),
  )
}
