/*
 * Holds the typed semantics keys behind colorToken, iconToken and typographyToken; the icon token
 * is a plain Int, which IconButtonSemantics fills from the icon's id.
 */
package pie.semantics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.semantics.SemanticsPropertyKey

object TokenSemanticsKeys {
  val tokenColorKey = SemanticsPropertyKey<Color>("token-color")
  val tokenIconKey = SemanticsPropertyKey<Int>("token-icon")
  val tokenTypographyKey = SemanticsPropertyKey<TextStyle>("token-typography")
}
