/*
 * Exposes a toast's style on its semantics node as the toastVariant property, backed by the key in
 * ToastSemanticsKeys, without merging descendants.
 */
package pie.semantics

import androidx.compose.ui.Modifier
import pie.components.ToastStyle
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

var SemanticsPropertyReceiver.toastVariant by ToastSemanticsKeys.toastVariantKey

fun Modifier.toastSemantics(
    variant: ToastStyle,
): Modifier =
    semantics(
        mergeDescendants = false,
    ) {
        toastVariant = variant
    }
