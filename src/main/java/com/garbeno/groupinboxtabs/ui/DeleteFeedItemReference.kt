/*
 * Exposes the view model's feed-item deletion as a one-argument function value, forwarding the
 * given item unchanged.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem

internal class DeleteFeedItemReference(
    private val viewModel: ContactCenterViewModel,
) : Function1<GroupInboxFeedItem, Unit> {
    override fun invoke(feedItem: GroupInboxFeedItem) {
        viewModel.deleteFeedItem(feedItem)
    }
}
