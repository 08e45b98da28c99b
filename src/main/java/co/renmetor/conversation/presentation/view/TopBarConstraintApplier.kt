/*
 * Runs the placement step of the top bar's ConstraintLayout: given a placement scope, it has the
 * Measurer place the stored measurables. It runs inside the placement block, after measuring.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

// Places the measured children of the top bar's ConstraintLayout.
private class TopBarConstraintApplier(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) {
            placementScope.performLayout(measurables)
        }
    }
}
