/*
 * Exposes the view model's past-call duration formatting as a function from Duration to the
 * display string.
 */
package com.garbeno.groupinboxtabs.ui

import kotlin.time.Duration

internal class ContactCenterViewModelRecordings1_12(
    private val receiver: ContactCenterViewModel
) : Function1<Duration, String> {
    override fun invoke(duration: Duration): String {
        return receiver.formatPastCallDuration(duration)
    }
}
