/*
 * Adapts the view model's seekAudio to a two-argument function that takes a recording and a
 * position in milliseconds.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem

internal class ContactCenterViewModelRecordings1_11(
    private val receiver: ContactCenterViewModel
) : Function2<GroupInboxFeedItem.Recording, Int, Unit> {
    override fun invoke(recording: GroupInboxFeedItem.Recording, positionMs: Int) {
        receiver.seekAudio(recording, positionMs)
    }
}
