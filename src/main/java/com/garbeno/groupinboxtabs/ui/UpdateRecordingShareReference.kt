/*
 * Exposes the view model's update-share action as a no-argument function value for callbacks.
 */
package com.garbeno.groupinboxtabs.ui

internal class UpdateRecordingShareReference(
    private val viewModel: RecordingShareViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.updateRecordingShare()
    }
}
