package pie.semantics

import pie.components.ActionLayout as NotificationPosition
import pie.components.Tone as NotificationVariant
import androidx.compose.ui.semantics.SemanticsPropertyKey

/**
 * Semantics keys that record a notification's position and variant on its node.
 */
object NotificationSemanticsKeys {
  val notificationPositionKey = SemanticsPropertyKey<NotificationPosition>("notification-position")
  val notificationVariantKey = SemanticsPropertyKey<NotificationVariant>("notification-variant")
}
