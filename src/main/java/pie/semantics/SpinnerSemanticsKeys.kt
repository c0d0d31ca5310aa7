package pie.semantics

import pie.components.ComponentSize as SpinnerSize
import pie.components.SpinnerVariant
import androidx.compose.ui.semantics.SemanticsPropertyKey

/**
 * Semantics keys that record a spinner's size and variant on its node.
 */
object SpinnerSemanticsKeys {
        val spinnerSizeKey = SemanticsPropertyKey<SpinnerSize>("spinner-size")
        val spinnerVariantKey = SemanticsPropertyKey<SpinnerVariant>("spinner-variant")
}
