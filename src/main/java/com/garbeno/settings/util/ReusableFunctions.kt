/*
 * Provides a composable helper mapping a boolean to the localized on or off string.
 */
package com.garbeno.settings.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garbeno.coreui.R

@Composable
fun onOffText(isOn: Boolean) = stringResource(
    when (isOn) {
        true -> R.string.on
        false -> R.string.off
    }
)
