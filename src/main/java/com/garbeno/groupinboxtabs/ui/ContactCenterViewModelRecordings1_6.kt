/*
 * Exposes updating the recording share as a no-argument function object.
 */
package com.garbeno.groupinboxtabs.ui

internal class ContactCenterViewModelRecordings1_6(
    private val receiver: RecordingShareViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.updateRecordingShare()
    }
}
