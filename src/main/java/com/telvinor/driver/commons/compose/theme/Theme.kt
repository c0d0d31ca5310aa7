/*
 * Wraps Compose content in MaterialTheme, picking a dark or light palette and pairing it with the
 * shared Shapes and Typography. Both palettes set only primary, primaryVariant and secondary, so
 * every other color slot keeps Material defaults.
 */
package com.telvinor.driver.commons.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

private val DarkColorPalette = darkColors(
    primary = Purple200,
    primaryVariant = Purple700,
    secondary = Teal200
)

private val LightColorPalette = lightColors(
    primary = Purple500,
    primaryVariant = Purple700,
    secondary = Teal200
)

/**
 * darkTheme follows the system setting unless a caller passes a value, which lets one screen force
 * a mode.
 */
@Composable
fun ScooberTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }

    MaterialTheme(
        colors = colors,
        shapes = Shapes,
        typography = Typography,
        content = content
    )
}
