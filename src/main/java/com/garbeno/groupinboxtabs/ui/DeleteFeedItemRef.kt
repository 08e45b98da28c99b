/*
 * Wraps a ContactCenterViewModel as a one-argument function that passes each feed item it receives
 * to deleteFeedItem.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem

private class DeleteFeedItemRef(
    private val viewModel: ContactCenterViewModel
) : (GroupInboxFeedItem) -> Unit {

    override fun invoke(feedItem: GroupInboxFeedItem) {
        viewModel.deleteFeedItem(feedItem)
    }
}
