/*
 * Exposes speakerphone toggling on the view model as a no-argument function object.
 */
package com.garbeno.groupinboxtabs.ui

internal class ContactCenterViewModelRecordings1_10(
    private val receiver: ContactCenterViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.toggleSpeakerphone()
    }
}
