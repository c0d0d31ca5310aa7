package pie.components

import androidx.compose.material.CircularProgressIndicator as a
import semantics.spinnerSemantics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size as o

@Composable
fun PieSpinner(
  size: ComponentSize,
  variant: SpinnerVariant,
  modifier: Modifier = Modifier,
  text: String? = null,
) {
  // Size and stroke width come from PieSpinnerTokens by size, color by variant. Text is used only
  // as the semantics description.
  a(
    spinnerSemantics(
      modifier = modifier.o(PieSpinnerTokens.size(size = size)),
      spinnerDescription = text,
      componentSize = size,
      spinnerVariant = variant
    ),
    PieSpinnerTokens.color(variant = variant),
    PieSpinnerTokens.strokeWidth(size = size),
  )
}
