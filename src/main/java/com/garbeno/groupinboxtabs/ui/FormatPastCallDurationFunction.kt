/*
 * Exposes the view model's past-call duration formatting as a Duration-to-String function; invoke
 * goes through a private helper that delegates unchanged.
 */
package com.garbeno.groupinboxtabs.ui

import kotlin.time.Duration

internal class FormatPastCallDurationFunction(
    private val viewModel: ContactCenterViewModel
) : Function1<Duration, String> {
    override fun invoke(duration: Duration): String {
        return formatPastCallDuration(duration)
    }

    private fun formatPastCallDuration(duration: Duration): String {
        return viewModel.formatPastCallDuration(duration)
    }
}
