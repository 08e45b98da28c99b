/*
 * Adapts the view model's open action to a function taking a feed item, suitable to hand to UI
 * callbacks.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem

internal class OpenFeedItemFunction(
    private val viewModel: ContactCenterViewModel
) : Function1<GroupInboxFeedItem, Unit> {
    override fun invoke(feedItem: GroupInboxFeedItem) {
        viewModel.openFeedItem(feedItem)
    }
}
