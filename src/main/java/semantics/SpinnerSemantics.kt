package semantics

import androidx.compose.ui.Modifier
import pie.components.ComponentSize
import pie.components.SpinnerVariant
import pie.semantics.spinnerSemantics as recordSpinner

/** pie.semantics' spinner semantics in the form PieSpinner calls it. */
fun spinnerSemantics(
    modifier: Modifier,
    spinnerDescription: String?,
    componentSize: ComponentSize,
    spinnerVariant: SpinnerVariant,
): Modifier = modifier.recordSpinner(componentSize, spinnerVariant, spinnerDescription)
