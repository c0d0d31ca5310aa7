/*
 * Defines the typed semantics keys behind the button size, variant and width properties; each
 * string name identifies its property in the semantics tree.
 */
package pie.semantics

import pie.components.ButtonSize
import pie.components.ButtonVariant
import pie.components.ButtonWidth
import androidx.compose.ui.semantics.SemanticsPropertyKey

object ButtonSemanticsKeys {
  val buttonSizeKey = SemanticsPropertyKey<ButtonSize>("button-size")
  val buttonVariantKey = SemanticsPropertyKey<ButtonVariant>("button-variant")
  val buttonWidthKey = SemanticsPropertyKey<ButtonWidth>("button-width")
}
