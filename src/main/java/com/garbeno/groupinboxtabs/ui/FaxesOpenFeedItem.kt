/*
 * Adapts the view model's openFeedItem into a (GroupInboxFeedItem) -> Unit function object that
 * can be passed wherever a callback is expected.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem

/**
 * Opens a fax feed item using [ContactCenterViewModel.openFeedItem].
 */
internal class FaxesOpenFeedItem(private val receiver: ContactCenterViewModel) :
  (GroupInboxFeedItem) -> Unit {
  override fun invoke(feedItem: GroupInboxFeedItem) {
    receiver.openFeedItem(feedItem)
  }
}
