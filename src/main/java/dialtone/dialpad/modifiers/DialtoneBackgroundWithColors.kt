package dialtone.dialpad.modifiers

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import dialtone.colors.DialtoneSurfaceColor

/** Fills [shape] behind the content with the surface [color]. */
fun Modifier.dialtoneBackgroundWithColors(
    color: DialtoneSurfaceColor,
    shape: Shape = RectangleShape,
): Modifier = background(color = color.value.value, shape = shape)
