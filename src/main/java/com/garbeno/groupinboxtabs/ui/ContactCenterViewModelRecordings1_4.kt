/*
 * Forwards a chosen ShareRecordingPrivacy to the share view model's setSelectedPrivacy through a
 * one-argument function object.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.core.domain.model.ShareRecordingPrivacy

internal class ContactCenterViewModelRecordings1_4(
    private val receiver: RecordingShareViewModel
) : Function1<ShareRecordingPrivacy, Unit> {
    override fun invoke(privacy: ShareRecordingPrivacy) {
        receiver.setSelectedPrivacy(privacy)
    }
}
