/*
 * Adapts the view model's formatPastCallDuration into a plain (Duration) -> String function and
 * returns its text as is.
 */
package com.garbeno.groupinboxtabs.ui

import kotlin.time.Duration

private class FormatPastCallDurationRef(
    private val viewModel: ContactCenterViewModel
) : (Duration) -> String {

    override fun invoke(duration: Duration): String {
        return viewModel.formatPastCallDuration(duration)
    }
}
