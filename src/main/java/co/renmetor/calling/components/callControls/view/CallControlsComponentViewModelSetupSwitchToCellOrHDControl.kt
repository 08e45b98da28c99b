/*
 * Suspends while the view case's processing indication flow is collected, passing each value to a
 * collector built around this view model, and returns only when that flow completes.
 */
package co.renmetor.calling.components.callControls.view

import co.renmetor.calling.components.callControls.view.viewCase.SwitchToCellOrHDControlViewCase

internal suspend fun CallControlsComponentViewModel.collectSwitchToCellOrHdControl(
    viewCase: SwitchToCellOrHDControlViewCase
) {
    viewCase.processingIndication.collect(
        CallControlsComponentViewModelSetupSwitchToCellOrHDControlCollector(
            viewModel = this
        )
    )
}
