package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem

/**
 * Passes the recording and the Int position to receiver.seekAudio without range checks.
 */
internal class SeekAudioFunction(private val receiver: ContactCenterViewModel) : (GroupInboxFeedItem.Recording, Int) -> Unit {
    override fun invoke(p1: GroupInboxFeedItem.Recording, p2: Int) = receiver.seekAudio(p1, p2)
}
