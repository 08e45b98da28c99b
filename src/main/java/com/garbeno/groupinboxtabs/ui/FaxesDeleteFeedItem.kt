package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem

/**
 * Deletes a fax feed item of the faxes tab using [ContactCenterViewModel.deleteFeedItem].
 */
internal class FaxesDeleteFeedItem(private val receiver: ContactCenterViewModel) :
  (GroupInboxFeedItem) -> Unit {
  /**
   * The item is forwarded as is. No check that it is a fax happens here.
   */
  override fun invoke(feedItem: GroupInboxFeedItem) {
    receiver.deleteFeedItem(feedItem)
  }
}
