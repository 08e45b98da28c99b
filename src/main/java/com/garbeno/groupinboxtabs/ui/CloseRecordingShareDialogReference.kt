/*
 * Exposes the view model's close-dialog action as a no-argument function value for callbacks.
 */
package com.garbeno.groupinboxtabs.ui

internal class CloseRecordingShareDialogReference(
    private val viewModel: RecordingShareViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.closeRecordingShareDialog()
    }
}
