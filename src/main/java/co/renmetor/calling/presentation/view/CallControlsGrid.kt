/*
 * Lays out call control buttons in a grid with a custom Compose Layout, choosing each control's
 * composable from its view model type. CallControlsGrid emits one child per model through
 * ControlForModel. It then measures them all with the same per-cell constraints, chunks them into
 * rows and stacks the rows from top to bottom.
 */
package co.renmetor.calling.presentation.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Layout
import co.renmetor.calling.components.callControls.model.CallControlViewModel
import co.renmetor.calling.components.callControls.view.ActionTriggerCallControl
import co.renmetor.calling.components.callControls.view.BaseCallControlValues
import co.renmetor.calling.components.callControls.view.SelectableCallControl
import kotlin.math.ceil
import kotlin.math.floor
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList

/**
 * A [Composable] that arranges the [controls] in rows of at least 3 controls each, as far as there are enough controls.
 *
 * @param controls list of control view models that this view should display
 */
@Composable
fun CallControlsGrid(
    controls: ImmutableList<CallControlViewModel>,
    modifier: Modifier = Modifier,
) {
    Layout(
        content = {
            controls.forEach {
                ControlForModel(
                    it,
                    Modifier
                        .sizeIn(
                            maxWidth = BaseCallControlValues.maxWidth,
                            maxHeight = BaseCallControlValues.maxHeight
                        )
                        .fillMaxWidth()
                )
            }
        },
        modifier = modifier
    ) { measureables, constraints ->
        val maxHeight = constraints.maxHeight.toFloat()

        // Calculate the number of controls per row based on intrinsic width
        val maxIntrinsic = measureables.maxOfOrNull { it.maxIntrinsicWidth(constraints.maxWidth) }
        // Divides the available height by the widest intrinsic width, floors the result to at
        // least 1, then sets controls per row to the control count over that, never below 3. With
        // maxHeight 600, widest 100 and 10 controls: 600/100=6, ceil(10/6)=2, raised to 3. With no
        // children the divisor is 0, the ratio is infinite and the result is 3.
        val controlsPerRow =
            floor(maxHeight / (maxIntrinsic ?: 0)).coerceAtLeast(1f)
                .let { ceil(controls.size / it).toInt() }.coerceAtLeast(3)

        // Calculate how to divide up rowHeight space among the items
        val minDimension =
            ceil(controls.count().toFloat() / controlsPerRow.toFloat())
                .let { maxHeight / it }

        // Measure row items
        val childConstraints =
            Constraints(
                maxWidth = (constraints.maxWidth / controlsPerRow.toFloat()).toInt(),
                maxHeight = minDimension.toInt()
            )
        // Each cell gets the max width split evenly over controlsPerRow and the max height split
        // over the row count. With 10 controls at 3 per row there are 4 rows, so cells are at most
        // 600/4=150 px tall and 360/3=120 px wide.
        val placeables =
            measureables.map { it.measure(childConstraints) }

        // Generate rows
        val rows = placeables.chunked(controlsPerRow)
        // A row is as tall as its tallest item, and the layout is as wide as its widest row, with
        // the total height being the sum of the row heights.
        val rowHeights = rows.map { row -> row.maxOfOrNull { it.height } ?: 0 }
        val rowWidth = rows.maxOfOrNull { row -> row.sumOf { it.width } } ?: 0

        // Lay out the grid
        layout(rowWidth, rowHeights.sum()) {
            var yPos = 0
            // Each item's x is its own width times its column index, so columns line up only when
            // items in a row have equal widths; yPos advances by the current row's height after
            // the row is placed.
            rows.onEachIndexed { rowNum, placeables ->
                placeables.onEachIndexed { columnNum, placeable ->
                    placeable.place(placeable.width * columnNum, yPos)
                }
                yPos += rowHeights[rowNum]
            }
        }
    }
}

@Composable
private fun ControlForModel(
    model: CallControlViewModel,
    modifier: Modifier = Modifier,
) {
    // Both click handlers are wrapped so that a null onAction makes the control do nothing on
    // click instead of passing null through.
    when (model) {
        is CallControlViewModel.ActionTriggerCallControlViewModel ->
            ActionTriggerCallControl(
                modifier = modifier,
                icon = model.icon,
                labelRes = model.label,
                subLabelRes = model.clickLabel,
                onClick = { model.onAction?.invoke() },
                enabled = model.isEnabled
            )

        is CallControlViewModel.SelectableCallControlViewModel ->
            SelectableCallControl(
                modifier = modifier,
                icon = model.icon,
                labels = model.labels,
                type = model.type,
                onClick = { model.onAction?.invoke() },
                enabled = model.isEnabled,
                selected = model.isSelected,
                loading = model.isTransitioning
            )
    }
}
