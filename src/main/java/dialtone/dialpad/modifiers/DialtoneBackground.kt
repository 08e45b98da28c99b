/*
 * Compose modifiers that paint backgrounds from design-system colors or from a multi-stop gradient
 * picked by the current theme. The surface-color overload unwraps to a token color, which in turn
 * unwraps to a Compose Color. The gradient variant goes through composed, because building its
 * brush calls a composable that reads the theme.
 */
package dialtone.dialpad.modifiers

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import dialtone.colors.DialtoneSurfaceColor
import dialtone.tokens.Color as DialtoneColor
import dialtone.theme.DialtoneTheme

@Suppress("UnusedReceiverParameter")
fun Modifier.dialtoneBackground(
    color: DialtoneColor,
    shape: Shape = RectangleShape,
): Modifier {
    // Fills the shape with the token's underlying Compose Color. The default RectangleShape covers
    // the full bounds.
    return background(color = color.value, shape = shape)
}

fun Modifier.dialtoneAiBackground(shape: Shape): Modifier {
    // Builds the brush during composition for each element it is applied to, so the gradient
    // matches the theme where it is used.
    return composed {
        val brush = dialtoneAiBrush()
        background(brush = brush, shape = shape)
    }
}

@Composable
fun dialtoneAiBrush(): Brush {
    // isLight chooses between two stop lists that share colors but differ in later offsets.
    val themeContext = DialtoneTheme.themeContext
    return if (themeContext.isLight()) {
        // Compose resolves Offset.Infinite to the bottom-right of the drawn area, so the gradient
        // runs diagonally from the top-left corner.
        Brush.linearGradient(
            colorStops =
                *arrayOf(
                    0f to Color(0xFF471571),
                    0.0308f to Color(0xFF551B84),
                    0.1448f to Color(0xFF7C229E),
                    0.2367f to Color(0xFF9024A4),
                    0.355f to Color(0xFFB02290),
                    0.483f to Color(0xFFD32B86),
                    0.6029f to Color(0xFFE92F6F),
                    0.7008f to Color(0xFFF6484F),
                    0.9002f to Color(0xFFFB7328),
                    0.9729f to Color(0xFFF3960F),
                    1.0f to Color(0xFFF3960F)
                ),
            start = Offset.Zero,
            end = Offset.Infinite,
        )
    } else {
        // The first seven stops match the light list. The later stops move right (0.7008 to 0.74,
        // 0.9002 to 0.93, 0.9729 to 0.98), which stretches the purple-pink span.
        Brush.linearGradient(
            colorStops = *arrayOf(
                0f to Color(0xFF471571),
                0.0308f to Color(0xFF551B84),
                0.1448f to Color(0xFF7C229E),
                0.2367f to Color(0xFF9024A4),
                0.3550f to Color(0xFFB02290),
                0.4830f to Color(0xFFD32B86),
                0.6029f to Color(0xFFE92F6F),
                0.7400f to Color(0xFFF6484F),
                0.9300f to Color(0xFFFB7328),
                0.9800f to Color(0xFFF3960F),
                1.0f to Color(0xFFF3960F),
            ),
            start = Offset.Zero,
            end = Offset.Infinite,
        )
    }
}

@Suppress("UnusedReceiverParameter")
fun Modifier.dialtoneBackground(
    color: DialtoneSurfaceColor,
    shape: Shape = RectangleShape,
): Modifier {
    // Unwraps the surface color to its token and reuses the token overload, so both overloads draw
    // the same fill.
    return dialtoneBackground(color = color.value, shape = shape)
}
