/*
 * Exposes the view model's delete-share action as a no-argument function value for callbacks.
 */
package com.garbeno.groupinboxtabs.ui

internal class DeleteRecordingShareReference(
    private val viewModel: RecordingShareViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.deleteRecordingShare()
    }
}
