/*
 * Wraps the view model as a one-argument function that opens the given feed item when invoked.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem

internal class ContactCenterViewModelRecordings1_1(
    private val receiver: ContactCenterViewModel
) : Function1<GroupInboxFeedItem, Unit> {
    override fun invoke(item: GroupInboxFeedItem) {
        receiver.openFeedItem(item)
    }
}
