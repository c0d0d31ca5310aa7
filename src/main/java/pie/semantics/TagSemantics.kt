/*
 * Tags a tag component's semantics node with its size and colour, and adds a second modifier that
 * hides the tag from accessibility when it is not visible.
 */
package pie.semantics

import androidx.compose.ui.Modifier
import pie.components.TagSize
import pie.components.TagColor
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics

var SemanticsPropertyReceiver.tagSize by TagSemanticsKeys.tagSizeKey
var SemanticsPropertyReceiver.tagVariant by TagSemanticsKeys.tagVariantKey

fun Modifier.tagSemantics(
    visible: Boolean,
    size: TagSize,
    variant: TagColor,
): Modifier =
    this
        .semantics(
            mergeDescendants = true,
        ) {
            // mergeDescendants is true here, so the tag's children are merged into this node and
            // read as one element.
            tagSize = size

            tagVariant = variant
        }.let {
            // A tag that is not visible is hidden from accessibility services
            if (!visible) {
                it.semantics(
                    mergeDescendants = false,
                ) {
                    hideFromAccessibility()
                }
            } else {
                it
            }
        }
