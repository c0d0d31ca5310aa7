/*
 * Holds the typed semantics keys behind spinnerSize, typed by ComponentSize, and spinnerVariant,
 * typed by SpinnerVariant.
 */
package pie.semantics

import pie.components.ComponentSize
import pie.components.SpinnerVariant
import androidx.compose.ui.semantics.SemanticsPropertyKey

object SpinnerSemanticsKeys {
        val spinnerSizeKey = SemanticsPropertyKey<ComponentSize>("spinner-size")
        val spinnerVariantKey = SemanticsPropertyKey<SpinnerVariant>("spinner-variant")
}
