/*
 * Exposes the view model's call placement as a two-argument function value, forwarding the feed
 * item and flag unchanged.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem

internal class PlaceCallReference(
    private val viewModel: ContactCenterViewModel,
) : Function2<GroupInboxFeedItem, Boolean, Unit> {
    override fun invoke(feedItem: GroupInboxFeedItem, flag: Boolean) {
        viewModel.placeCall(feedItem, flag)
    }
}
