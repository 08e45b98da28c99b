package com.garbeno.common.modifier

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Modifier which draws shadow around the current composable.
 *
 * @param shape Defines a preferable shape which shadow will adapt.
 * @param spreadX Spread along width. Positive values increase and negative values decrease the size of shadow.
 * @param spreadY Spread along height. Positive values increase and negative values decrease the size of shadow.
 * @param offsetX Offset position along X-axis.
 * @param offsetY Offset position along Y-axis.
 * @param blurRadius Robustness of effects like shadow and all blur effects. Higher values increases the blur and lower values decreases it.
 * @param color Color of the shadow.
 * @param alpha Controls transparency of the shadow.
 */
fun Modifier.dropShadow(
    shape: Shape = RectangleShape,
    spreadX: Dp = (-10).dp,
    spreadY: Dp = (-15).dp,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 5.dp,
    blurRadius: Dp = 10.dp,
    color: Color = Color.Black,
    alpha: Float = 0.5f
) = then(
    Modifier.drawBehind {
        // Spread is added to the full size. A 100×60 px box with spreadX = -20 px and spreadY =
        // -30 px gives an 80×30 px shadow.
        val shadowSize = Size(
            width = size.width + spreadX.toPx(),
            height = size.height + spreadY.toPx()
        )
        val shadowOutline = shape.createOutline(shadowSize, layoutDirection, this)
        val shadowColor = color.copy(alpha = alpha)
        val shadowPaint = Paint().apply {
            this.color = shadowColor
            // The mask filter is set only for a positive radius; otherwise the shadow is drawn
            // with hard edges.
            if (blurRadius.toPx() > 0) {
                asFrameworkPaint().maskFilter =
                    BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
            }
        }
        drawContext.canvas.apply {
            // The save/restore pair keeps this translation from affecting the content drawn after
            // the shadow.
            save()
            // Shifting by half the spread keeps the resized shadow centred under the content, so a
            // -20 px spread moves it 10 px right. The offset is then added.
            translate(
                offsetX.toPx() - spreadX.toPx() * 0.5f,
                offsetY.toPx() - spreadY.toPx() * 0.5f
            )
            drawOutline(shadowOutline, shadowPaint)
            restore()
        }
    }
)
