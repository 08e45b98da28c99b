/*
 * Wraps the view model so togglePlayPause can be passed wherever a function of a recording item is
 * expected.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem

internal class TogglePlayPauseSpamFunction(private val receiver: ContactCenterViewModel) : (GroupInboxFeedItem.Recording) -> Unit {
    override fun invoke(p1: GroupInboxFeedItem.Recording) = receiver.togglePlayPause(p1)
}
