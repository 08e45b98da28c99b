/*
 * Holds the wrap-up countdown values and builds a localized accessibility description from the
 * remaining seconds.
 */
package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garbeno.wrapup.R

data class WrapUpTimeState(
    val remainingSeconds: Long,
    val totalSeconds: Long,
    val isEndingSoon: Boolean,
) {

    val contentDescription: String
        @Composable
        get() = stringResource(R.string.wrap_up_time_remaining_description, remainingSeconds)
}
