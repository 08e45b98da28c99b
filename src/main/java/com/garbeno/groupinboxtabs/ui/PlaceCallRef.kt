/*
 * A two-argument function object that passes a feed item and the video flag, in the same order, to
 * placeCall.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem

private class PlaceCallRef(
    private val viewModel: ContactCenterViewModel
) : (GroupInboxFeedItem, Boolean) -> Unit {

    override fun invoke(feedItem: GroupInboxFeedItem, isVideoCall: Boolean) {
        viewModel.placeCall(feedItem, isVideoCall)
    }
}
