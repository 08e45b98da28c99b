/*
 * Adapts the share view model's openRecordingShareDialog to a function object that takes the
 * recording to share.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem

internal class ContactCenterViewModelRecordings1_2(
    private val receiver: RecordingShareViewModel
) : Function1<GroupInboxFeedItem.Recording, Unit> {
    override fun invoke(recording: GroupInboxFeedItem.Recording) {
        receiver.openRecordingShareDialog(recording)
    }
}
