package com.garbeno.navigation.presentation.view.keypad

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/** Places the measured children of the constraint layout using the [Measurer]. */
internal class ConstraintLayoutApplier(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    /** Lays out [measurables] in the given placement scope. */
    override fun invoke(scope: Placeable.PlacementScope) {
        // with(measurer) brings performLayout, a PlacementScope extension, into scope; it places
        // measurables where the measurer computed.
        with(measurer) { scope.performLayout(measurables) }
    }
}
