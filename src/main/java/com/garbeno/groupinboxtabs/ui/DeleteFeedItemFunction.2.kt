package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem

/**
 * Function object that forwards each item unchanged to receiver.deleteFeedItem and holds no state
 * besides the view model.
 */
internal class DeleteFeedItemFunction(private val receiver: ContactCenterViewModel) : (GroupInboxFeedItem) -> Unit {
    override fun invoke(p1: GroupInboxFeedItem) = receiver.deleteFeedItem(p1)
}
