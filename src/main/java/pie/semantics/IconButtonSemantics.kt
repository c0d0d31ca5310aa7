/*
 * Builds an icon button's semantics through semanticsOf: a content description taken from the icon
 * and extended while loading, the icon's id stored as iconToken, and the size and variant written
 * through IconButtonSemanticsKeys.
 */
package pie.semantics

import androidx.compose.ui.Modifier
import pie.components.ButtonState
import pie.components.Icon
import pie.components.IconSize
import pie.components.IconButtonVariant
import ui.accessibility.semanticsOf
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

var SemanticsPropertyReceiver.iconButtonSize by IconButtonSemanticsKeys.iconButtonSizeKey
var SemanticsPropertyReceiver.iconButtonVariant by IconButtonSemanticsKeys.iconButtonVariantKey

fun Modifier.iconButtonSemantics(
  icon: Icon,
  size: IconSize,
  state: ButtonState,
  variant: IconButtonVariant,
): Modifier =
  semanticsOf {
    contentDescription =
      buildString {
        // The description always starts with the icon's own description; a LoadingState with a
        // non-empty description appends ", " and that text.
        append(icon.contentDescription)

        if (state is ButtonState.LoadingState) {
          if (!state.contentDescription.isNullOrEmpty()) {
            append(", ")

            append(state.contentDescription)
          }
        }
      }

    iconToken = icon.id

    iconButtonSize = size

    iconButtonVariant = variant
  }
