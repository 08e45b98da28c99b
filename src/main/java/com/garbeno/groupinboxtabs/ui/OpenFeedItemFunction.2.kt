package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem

/**
 * Function object that forwards each item unchanged to receiver.openFeedItem and holds no state of
 * its own.
 */
internal class OpenFeedItemFunction(private val receiver: ContactCenterViewModel) : (GroupInboxFeedItem) -> Unit {
    override fun invoke(p1: GroupInboxFeedItem) = receiver.openFeedItem(p1)
}
