package app.dialtone.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints

/**
 * Lays the content out in a square whose edge is the larger of the content's width and height,
 * with the content centred.
 */
fun Modifier.squareSize(): Modifier = this.layout { measurable, constraints ->
    val placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
    var edge = maxOf(placeable.width, placeable.height)
    if (constraints.maxWidth != Constraints.Infinity) edge = minOf(edge, constraints.maxWidth)
    if (constraints.maxHeight != Constraints.Infinity) edge = minOf(edge, constraints.maxHeight)
    layout(edge, edge) {
        placeable.place((edge - placeable.width) / 2, (edge - placeable.height) / 2)
    }
}
