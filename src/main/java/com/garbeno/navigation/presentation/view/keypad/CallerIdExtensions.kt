/*
 * Turns a CallerId into display text and uses localized strings for the kinds that are not phone
 * numbers.
 */
package com.garbeno.navigation.presentation.view.keypad

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garbeno.core.domain.model.CallerId
import com.garbeno.navigation.R

@Composable
fun getCallerIdDisplayName(callerId: CallerId): String {
    // With no else branch, a new CallerId subtype won't compile until it is handled here.
    return when (callerId) {
        is CallerId.PhoneNumber -> callerId.displayNumber
        is CallerId.Blocked -> stringResource(R.string.caller_id_blocked)
        is CallerId.LocalPresence -> stringResource(R.string.caller_id_local_presence)
    }
}
