/*
 * Holds the single typed semantics key backing toastVariant, typed by ToastStyle.
 */
package pie.semantics

import pie.components.ToastStyle
import androidx.compose.ui.semantics.SemanticsPropertyKey

object ToastSemanticsKeys {
        val toastVariantKey = SemanticsPropertyKey<ToastStyle>("toast-variant")
}
