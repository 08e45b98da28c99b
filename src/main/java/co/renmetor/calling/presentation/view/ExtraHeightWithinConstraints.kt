/*
 * Provides a modifier that grows a child's height by up to a given number of dp, limited to the
 * room its max height constraint leaves.
 */
package co.renmetor.calling.presentation.view

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * Adds [maxExtraHeight] dp to the height of this Layout as long as it remains within its constraints.
 */
fun Modifier.extraHeightWithinConstraints(
    maxExtraHeight: Float
) = layout { measurable, constraints ->
    measureExtraHeight(maxExtraHeight, this, measurable, constraints)
}

private fun measureExtraHeight(
    maxExtraHeight: Float,
    layoutScope: MeasureScope,
    measurable: Measurable,
    constraints: Constraints
): MeasureResult {
    val placeable = measurable.measure(constraints)
    val availableSpace = constraints.maxHeight - placeable.height
    val extraHeight =
        if (availableSpace > 0) {
            // The extra is the smaller of the free space and the dp value in pixels: maxHeight
            // 500, child 450, and 16 dp at 2x density gives min(50, 32) = 32, so the height
            // becomes 482.
            availableSpace.coerceAtMost(layoutScope.run { maxExtraHeight.dp.roundToPx() })
        } else {
            0
        }
    return layoutScope.layout(
        width = placeable.width,
        height = placeable.height + extraHeight
    ) {
        // The child is placed at the origin, so the added space sits below the content.
        placeable.place(IntOffset.Zero)
    }
}
