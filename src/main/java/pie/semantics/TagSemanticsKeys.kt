/*
 * Holds the typed semantics keys for tagSize and tagVariant; the variant key stores a TagColor.
 */
package pie.semantics

import pie.components.TagSize
import pie.components.TagColor
import androidx.compose.ui.semantics.SemanticsPropertyKey

object TagSemanticsKeys {
  val tagSizeKey = SemanticsPropertyKey<TagSize>("tag-size")
  val tagVariantKey = SemanticsPropertyKey<TagColor>("tag-variant")
}
