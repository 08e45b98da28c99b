/*
 * Exposes the view model's create-share action as a no-argument function value for callbacks.
 */
package com.garbeno.groupinboxtabs.ui

internal class CreateRecordingShareReference(
    private val viewModel: RecordingShareViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.createRecordingShare()
    }
}
