package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.LiveCall

/**
 * Opens the call transcript for a live call using [ContactCenterViewModel.openCallTranscript].
 */
internal class LiveCallsOpenCallTranscript(private val receiver: ContactCenterViewModel) :
  (LiveCall) -> Unit {
  /**
   * The live call is forwarded as is. Transcript availability is not checked here.
   */
  override fun invoke(liveCall: LiveCall) {
    receiver.openCallTranscript(liveCall)
  }
}
