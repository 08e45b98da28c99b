package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.QueuedCall

/**
 * Opens the conversation of a queued call in the hold queue using [ContactCenterViewModel.openConversation].
 */
internal class HoldQueueOpenConversation(private val receiver: ContactCenterViewModel) :
  (QueuedCall) -> Unit {
  /**
   * The queued call is forwarded as is, with no filtering or checks here.
   */
  override fun invoke(queuedCall: QueuedCall) {
    receiver.openConversation(queuedCall)
  }
}
