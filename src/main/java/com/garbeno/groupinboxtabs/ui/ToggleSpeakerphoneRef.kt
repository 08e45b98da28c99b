/*
 * A no-argument function object that calls toggleSpeakerphone on the view model it holds.
 */
package com.garbeno.groupinboxtabs.ui

private class ToggleSpeakerphoneRef(
    private val viewModel: ContactCenterViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.toggleSpeakerphone()
    }
}
