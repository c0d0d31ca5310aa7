/*
 * Records design tokens, a colour, an icon id and a text style, on a semantics node that is
 * appended to the existing modifier chain.
 */
package pie.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

var SemanticsPropertyReceiver.colorToken by TokenSemanticsKeys.tokenColorKey
var SemanticsPropertyReceiver.iconToken by TokenSemanticsKeys.tokenIconKey
var SemanticsPropertyReceiver.typographyToken by TokenSemanticsKeys.tokenTypographyKey

fun Modifier.tokenSemantics(
  color: Color? = null,
  icon: Int? = null,
  typography: TextStyle? = null,
): Modifier =
  then(
    Modifier.semantics(
      mergeDescendants = false,
    ) {
      // Each token is written only when non-null, so calling with all defaults adds an empty
      // semantics block.
      color?.let { colorToken = it }

      icon?.let { iconToken = it }

      typography?.let { typographyToken = it }
    },
  )
