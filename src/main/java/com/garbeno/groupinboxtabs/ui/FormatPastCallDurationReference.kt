/*
 * Exposes the view model's past-call duration formatting as a function value that returns the
 * formatted string.
 */
package com.garbeno.groupinboxtabs.ui

import kotlin.time.Duration

internal class FormatPastCallDurationReference(
    private val viewModel: ContactCenterViewModel,
) : Function1<Duration, String> {
    override fun invoke(duration: Duration): String =
        viewModel.formatPastCallDuration(duration)
}
