/*
 * Records a notification's position and tone on its semantics node, then chains a second semantics
 * modifier declaring a live region only when a mode is given.
 */
package pie.semantics

import androidx.compose.ui.Modifier
import pie.components.ActionLayout
import pie.components.Tone
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics

var SemanticsPropertyReceiver.notificationPosition by NotificationSemanticsKeys.notificationPositionKey
var SemanticsPropertyReceiver.notificationVariant by NotificationSemanticsKeys.notificationVariantKey

fun Modifier.notificationSemantics(
  position: ActionLayout,
  variant: Tone,
  liveRegionMode: LiveRegionMode?,
): Modifier =
  this
    .semantics(
      mergeDescendants = false,
    ) {
      notificationPosition = position

      notificationVariant = variant
    }
    .let {
      // A null mode returns the modifier unchanged, so the node is not marked as a live region at
      // all; a non-null mode is applied in a separate semantics block after the position and tone.
      if (liveRegionMode != null) {
        it.semantics(
          mergeDescendants = false,
        ) {
          liveRegion = liveRegionMode
        }
      } else {
        it
      }
    }
