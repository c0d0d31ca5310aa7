/*
 * Defines a fixed set of numbered colours as constants in a single object, written as 32-bit ARGB
 * literals with alpha in the top byte followed by red, green and blue. Many entries repeat the
 * same value but remain separate properties, so each can be changed on its own.
 */
package app.theme

import androidx.compose.ui.graphics.Color

object ColorPalette {
    /**
     * `0xFFFCFCFC` decodes as alpha `FF` (fully opaque) and red, green and blue each `FC` (252 of
     * 255).
     */
    val color01: Color = Color(0xFFFCFCFC)
    val color02: Color = Color(0xFFF5F3F1)
    val color03: Color = Color(0xFF1A1A19)
    val color04: Color = Color(0xFFFFFFFF)
    val color05: Color = Color(0xFFF5F3F1)
    val color06: Color = Color(0xFFEFEDEA)
    val color07: Color = Color(0xFF262626)
    /**
     * `color07` to `color09` hold the same value but are independent `val`s, so editing one leaves
     * the others unchanged.
     */
    val color08: Color = Color(0xFF262626)
    val color09: Color = Color(0xFF262626)
    val color10: Color = Color(0xFFEFEDEA)
    val color11: Color = Color(0xFFF5F3F1)
    val color12: Color = Color(0xFFDBD9D7)
    val color13: Color = Color(0xFF575655)
    val color14: Color = Color(0xFF9E9C9A)
    val color15: Color = Color(0xFFF36805)
    /**
     * Alpha `0x14` is 20 of 255, about 8% opacity over black.
     */
    val color16: Color = Color(0x14000000)
    /**
     * Alpha `0x33` is 51 of 255, exactly 20% opacity over white.
     */
    val color17: Color = Color(0x33FFFFFF)
    val color18: Color = Color(0xFFF36805)
    val color19: Color = Color(0xFF262626)
    val color20: Color = Color(0xFFF5F3F1)
    val color21: Color = Color(0xFFFFFFFF)
    val color22: Color = Color(0xFFFFFFFF)
    val color23: Color = Color(0xFF797876)
    val color24: Color = Color(0xFFD50525)
    /**
     * Alpha `0x8C` is 140 of 255, about 55% opacity over black.
     */
    val color25: Color = Color(0x8C000000)
    val color26: Color = Color(0xFFD50525)
    val color27: Color = Color(0xFFF6C243)
    val color28: Color = Color(0xFF017A39)
    val color29: Color = Color(0xFF125FCA)
    val color30: Color = Color(0xFFEFEDEA)
    val color31: Color = Color(0xFFFFE9EA)
    val color32: Color = Color(0xFFFFF9DF)
    val color33: Color = Color(0xFFE5FAEF)
    val color34: Color = Color(0xFFEBF6FA)
    val color35: Color = Color(0xFF7AADF6)
    val color36: Color = Color(0xFF22BF65)
    val color37: Color = Color(0xFFEFEDEA)
    val color38: Color = Color(0xFFE22C3E)
    val color39: Color = Color(0xFFF6C243)
    val color40: Color = Color(0xFFFF8000)
    val color41: Color = Color(0xFFFFEAD4)
    val color42: Color = Color(0xFFC1DADE)
    val color43: Color = Color(0xFFE7F4F6)
    val color44: Color = Color(0xFFF2A6B0)
    val color45: Color = Color(0xFFFFE7EB)
    val color46: Color = Color(0xFFF6C243)
    val color47: Color = Color(0xFFFFF9DE)
    val color48: Color = Color(0xFF5B3D5B)
    val color49: Color = Color(0xFFE7D6E7)
    val color50: Color = Color(0xFFF75E28)
    val color51: Color = Color(0xFFFFD3BF)
    val color52: Color = Color(0xFF242E30)
    val color53: Color = Color(0xFF3C4C4F)
    val color54: Color = Color(0xFFF36805)
    val color55: Color = Color(0xFFFFFFFF)
    val color56: Color = Color(0xFFFFFFFF)
    val color57: Color = Color(0xFF242E30)
    val color58: Color = Color(0xFF303D3F)
    val color59: Color = Color(0xFF5D7074)
    val color60: Color = Color(0xFF242E30)
    val color61: Color = Color(0xFF242E30)
    val color62: Color = Color(0xFFD50525)
    val color63: Color = Color(0xFFFFFFFF)
    val color64: Color = Color(0xFF242E30)
    val color65: Color = Color(0xFFFFFFFF)
    val color66: Color = Color(0xFF242E30)
    val color67: Color = Color(0xFF125FCA)
    val color68: Color = Color(0xFFFFFFFF)
    val color69: Color = Color(0xFFFFFFFF)
    val color70: Color = Color(0xFF800080)
    val color71: Color = Color(0xFFC58AF9)
    val color72: Color = Color(0xFFD50525)
    val color73: Color = Color(0xFF017A39)
    val color74: Color = Color(0xFF8C999B)
    val color75: Color = Color(0xFFF36805)
    /**
     * `0x0A` alpha is 10 of 255, roughly 4% black; `color77` below repeats the same value.
     */
    val color76: Color = Color(0x0A000000)
    val color77: Color = Color(0x0A000000)
    val color78: Color = Color(0x14FFFFFF)
    val color79: Color = Color(0x14FFFFFF)
    /**
     * `0x1E` alpha is 30 of 255, about 12% black.
     */
    val color80: Color = Color(0x1E000000)
    val color81: Color = Color(0x1E000000)
    val color82: Color = Color(0x33FFFFFF)
    val color83: Color = Color(0x33FFFFFF)
    /**
     * Alpha `0x00` makes this fully transparent whatever its colour bytes say, so it draws
     * nothing.
     */
    val color84: Color = Color(0x00FFFFFF)
    val color85: Color = Color(0xFFFFFFFF)
    val color86: Color = Color(0xFF094DAC)
    val color87: Color = Color(0xFFEFEDEA)
    val color88: Color = Color(0xFF3B3A39)
    val color89: Color = Color(0xFFF5F3F1)
    val color90: Color = Color(0xFFEFEDEA)
    val color91: Color = Color(0xFFFFFFFF)
    val color92: Color = Color(0xFFFCFCFC)
    val color93: Color = Color(0xFFFCFCFC)
    val color94: Color = Color(0xFFF5F3F1)
}
