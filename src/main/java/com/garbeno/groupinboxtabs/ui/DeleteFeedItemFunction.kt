/*
 * Wraps the view model's feed-item deletion as a one-argument function, so it can be handed to
 * callers as a callback.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem

internal class DeleteFeedItemFunction(
    private val viewModel: ContactCenterViewModel
) : Function1<GroupInboxFeedItem, Unit> {
    override fun invoke(feedItem: GroupInboxFeedItem) {
        viewModel.deleteFeedItem(feedItem)
    }
}
