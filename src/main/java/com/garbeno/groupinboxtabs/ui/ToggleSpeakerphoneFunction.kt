/*
 * Wraps the view model's speakerphone toggle as a no-argument function for callbacks.
 */
package com.garbeno.groupinboxtabs.ui

internal class ToggleSpeakerphoneFunction(
    private val viewModel: ContactCenterViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.toggleSpeakerphone()
    }
}
