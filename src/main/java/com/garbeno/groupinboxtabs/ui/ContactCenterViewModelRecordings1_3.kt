/*
 * Exposes closing the recording-share dialog as a no-argument function object.
 */
package com.garbeno.groupinboxtabs.ui

internal class ContactCenterViewModelRecordings1_3(
    private val receiver: RecordingShareViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.closeRecordingShareDialog()
    }
}
