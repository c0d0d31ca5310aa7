/*
 * Companion helper returning FontWeight.Normal (400), which picks the regular font.
 */
package app.theme

import androidx.compose.ui.text.font.FontWeight

fun FontWeight.Companion.getDefaultFontWeight(): FontWeight {
    return this.Normal
}
