/*
 * A function object that passes each feed item it is invoked with to the view model's
 * openFeedItem.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem

private class OpenFeedItemRef(
    private val viewModel: ContactCenterViewModel
) : (GroupInboxFeedItem) -> Unit {

    override fun invoke(feedItem: GroupInboxFeedItem) {
        viewModel.openFeedItem(feedItem)
    }
}
