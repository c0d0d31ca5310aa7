package com.jet.pie.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb

/** Draws each shadow layer (offsets and blur in dp) behind the content, in the given shape. */
fun Modifier.pieShadow(shadows: List<Shadow>, shape: Shape = RectangleShape): Modifier = drawBehind {
    val outline = shape.createOutline(size, layoutDirection, this)
    drawIntoCanvas { canvas ->
        shadows.forEach { shadow ->
            val paint = Paint()
            paint.asFrameworkPaint().apply {
                color = android.graphics.Color.TRANSPARENT
                setShadowLayer(shadow.blurRadius * density, shadow.offset.x * density, shadow.offset.y * density, shadow.color.toArgb())
            }
            canvas.drawOutline(outline, paint)
        }
    }
}

/** The elevation of a surface: its shadows drawn in its shape. */
fun Modifier.elevation(shadows: List<Shadow>, shape: Shape): Modifier = pieShadow(shadows, shape)
