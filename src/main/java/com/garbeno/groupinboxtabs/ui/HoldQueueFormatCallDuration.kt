package com.garbeno.groupinboxtabs.ui

import java.time.Instant

/**
 * Formats an elapsed duration between two timestamps using [ContactCenterViewModel.formatCallDuration].
 */
internal class HoldQueueFormatCallDuration(private val receiver: ContactCenterViewModel) :
  (Instant, Instant) -> String {
  /**
   * Start and end are passed through in the same order. Their order is not checked here.
   */
  override fun invoke(startTime: Instant, endTime: Instant): String =
    receiver.formatCallDuration(startTime, endTime)
}
