/*
 * Tags a spinner's semantics node with its size and variant via SpinnerSemanticsKeys, and chains a
 * second semantics modifier carrying a content description only when a label is supplied.
 */
package pie.semantics

import androidx.compose.ui.Modifier
import pie.components.ComponentSize
import pie.components.SpinnerVariant
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

var SemanticsPropertyReceiver.spinnerSize by SpinnerSemanticsKeys.spinnerSizeKey
var SemanticsPropertyReceiver.spinnerVariant by SpinnerSemanticsKeys.spinnerVariantKey

fun Modifier.spinnerSemantics(
        size: ComponentSize,
        variant: SpinnerVariant,
        label: String?,
): Modifier =
        this
                .semantics(
                        mergeDescendants = false,
                ) {
                        spinnerSize = size

                        spinnerVariant = variant
                }.let {
                        // A null label adds nothing; an empty string is still applied as the
                        // description, unlike the null-or-empty check used for button loading
                        // text.
                        if (label != null) {
                                it.semantics(
                                        mergeDescendants = false,
                                ) {
                                        contentDescription = label
                                }
                        } else {
                                it
                        }
                }
