package pie.components

import androidx.compose.ui.graphics.Color

/** A drawable resource drawn by the Icon composable, with its description and tint. */
sealed class Icon(val id: Int, val contentDescription: String?, val tint: Color) {
    /** No description: screen readers skip it. */
    class DecorativeIcon(id: Int) : Icon(id, null, Color.Unspecified)

    class AccessibleIcon(id: Int, contentDescription: String) : Icon(id, contentDescription, Color.Unspecified)

    class TintedIcon(id: Int, contentDescription: String?, tint: Color) : Icon(id, contentDescription, tint)
}
