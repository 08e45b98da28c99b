/*
 * A function object with the same forwarding as DeleteFeedItemRef: each feed item goes to the view
 * model's deleteFeedItem.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem

private class DeleteFeedItemRefAlt(
    private val viewModel: ContactCenterViewModel
) : (GroupInboxFeedItem) -> Unit {

    override fun invoke(feedItem: GroupInboxFeedItem) {
        viewModel.deleteFeedItem(feedItem)
    }
}
