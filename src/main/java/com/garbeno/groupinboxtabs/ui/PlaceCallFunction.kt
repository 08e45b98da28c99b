/*
 * Adapts the view model's call placement into a function of a feed item and a Boolean flag, both
 * passed through unchanged.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem

internal class PlaceCallFunction(
    private val viewModel: ContactCenterViewModel
) : Function2<GroupInboxFeedItem, Boolean, Unit> {
    override fun invoke(feedItem: GroupInboxFeedItem, enabled: Boolean) {
        viewModel.placeCall(feedItem, enabled)
    }
}
