/*
 * Writes accessibility data into the received semantics through three calls in fixed order;
 * isSelected, fixed at construction, picks which labels are used.
 */
package com.garbeno.navigation.presentation.view

import W0.i_2
import W0.v_2
import W0.y_2

/**
 * Semantics block whose state and action labels depend on whether the item is selected.
 */
class ApplyAccessibilityLabelsSecond(
    private val labels: AccessibilityLabels,
    private val isSelected: Boolean,
) : (y_2) -> Unit {
    override fun invoke(semantics: y_2) {
        applySemantics(semantics)
    }

    private fun applySemantics(semantics: y_2) {
        v_2.n0(
            semantics,
            i_2.b.c()
        )
        v_2.s0(
            semantics,
            if (isSelected) labels.selectedState() else labels.unselectedState()
        )
        // Uses the same flag as the state label above, so both labels come from the same branch;
        // the trailing argument is passed as null.
        v_2.A(
            semantics,
            if (isSelected) labels.selectedActionLabel() else labels.unselectedActionLabel(),
            null
        )
    }
}
