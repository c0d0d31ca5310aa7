/*
 * Holds the typed semantics keys behind notificationPosition, typed by ActionLayout, and
 * notificationVariant, typed by Tone.
 */
package pie.semantics

import pie.components.ActionLayout
import pie.components.Tone
import androidx.compose.ui.semantics.SemanticsPropertyKey

object NotificationSemanticsKeys {
  val notificationPositionKey = SemanticsPropertyKey<ActionLayout>("notification-position")
  val notificationVariantKey = SemanticsPropertyKey<Tone>("notification-variant")
}
