package com.garbeno.navigation.presentation.view.keypad

import androidx.compose.runtime.Composable
import com.garbeno.core.domain.model.CallerId

/** Displays a caller-id row inside the identity modal. */
class IdentityModalCallerContent(private val callerId: CallerId) {
    /** Renders the caller-id card. */
    @Composable
    fun renderIdentityCaller() = CallerIdItem(callerId)
}
