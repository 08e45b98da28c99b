/*
 * Border modifiers and BorderStroke builders measured in dp. Each uses either a solid color from a
 * BorderBrush or the theme-dependent gradient from dialtoneAiBrush.
 */
package dialtone.dialpad.modifiers

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import dialtone.colors.BorderBrush

@Suppress("UnusedReceiverParameter")
fun Modifier.dialtoneBorder(
   width: Float, color: BorderBrush, shape: Shape = RectangleShape,
): Modifier {
    // The raw width becomes dp, so 1.5f draws a 1.5.dp stroke. color.value.value unwraps to a
    // Compose Color, which is wrapped in SolidColor because border takes a Brush.
    return border(width = width.dp, brush = SolidColor(color.value.value), shape = shape)
}

@Suppress("UnusedReceiverParameter")
fun Modifier.dialtoneAiBorder(
    width: Float, shape: Shape,
): Modifier {
    // composed supplies the composition that dialtoneAiBrush needs to read the theme.
    return composed {
        val brush = dialtoneAiBrush()
        border(width = width.dp, brush = brush, shape = shape)
    }
}

@Suppress("UnusedReceiverParameter")
fun dialtoneBorderStroke(
    width: Float, color: BorderBrush
): BorderStroke {
    return BorderStroke(width = width.dp, brush = SolidColor(color.value.value))
}

@Composable
fun dialtoneAiBorderStroke(
    width: Float,
): BorderStroke {
    // The gradient is taken from the theme in effect at this call.
    val brush = dialtoneAiBrush()
    return BorderStroke(width = width.dp, brush = brush)
}
