/*
 * Exposes the view model's past-call duration formatting as a (Duration) -> String function object
 * that holds the view model.
 */
package com.garbeno.groupinboxtabs.ui

import kotlin.time.Duration

/**
 * Formats a past-call duration using [ContactCenterViewModel.formatPastCallDuration].
 */
internal class FaxesFormatPastCallDuration(private val receiver: ContactCenterViewModel) :
  (Duration) -> String {
  override fun invoke(duration: Duration): String = receiver.formatPastCallDuration(duration)
}
