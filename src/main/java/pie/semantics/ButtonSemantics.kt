/*
 * Tags a button's semantics node with its size, variant and width through delegated properties
 * backed by ButtonSemanticsKeys, and sets a spoken description only while the button is loading.
 */
package pie.semantics

import androidx.compose.ui.Modifier
import pie.components.ActionState
import pie.components.ButtonSize
import pie.components.ButtonVariant
import pie.components.ButtonWidth
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

var SemanticsPropertyReceiver.buttonSize by ButtonSemanticsKeys.buttonSizeKey
var SemanticsPropertyReceiver.buttonVariant by ButtonSemanticsKeys.buttonVariantKey
var SemanticsPropertyReceiver.buttonWidth by ButtonSemanticsKeys.buttonWidthKey

fun Modifier.buttonSemantics(
  label: String,
  size: ButtonSize,
  state: ActionState,
  variant: ButtonVariant,
  width: ButtonWidth,
): Modifier =
  semantics(
    mergeDescendants = false
  ) {
    buttonSize = size

    buttonVariant = variant

    buttonWidth = width

    // Outside the loading state no content description is set here.
    if (state is ActionState.Loading) {
      contentDescription = buildString {
        append(label)

        // Label "Save" with state description "loading" yields "Save, loading"; a null or empty
        // state description yields just "Save".
        if (!state.contentDescription.isNullOrEmpty()) {
          append(", ")

          append(state.contentDescription)
        }
      }
    }
  }
