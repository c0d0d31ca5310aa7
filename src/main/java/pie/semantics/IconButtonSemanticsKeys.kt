/*
 * Holds the typed semantics keys that back the iconButtonSize and iconButtonVariant delegated
 * properties.
 */
package pie.semantics

import pie.components.IconSize
import pie.components.IconButtonVariant
import androidx.compose.ui.semantics.SemanticsPropertyKey

object IconButtonSemanticsKeys {
  val iconButtonSizeKey = SemanticsPropertyKey<IconSize>("iconButton-size")
  val iconButtonVariantKey = SemanticsPropertyKey<IconButtonVariant>("iconButton-variant")
}
