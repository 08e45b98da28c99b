/*
 * Adapts ContactCenterViewModel.togglePlayPause into a callable that takes one recording item.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem

internal class TogglePlayPauseRecordingFunction(private val receiver: ContactCenterViewModel) : (GroupInboxFeedItem.Recording) -> Unit {
    /**
     * Each call goes straight to the held view model.
     */
    override fun invoke(p1: GroupInboxFeedItem.Recording) = receiver.togglePlayPause(p1)
}
