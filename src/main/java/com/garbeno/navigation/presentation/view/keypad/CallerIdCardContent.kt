package com.garbeno.navigation.presentation.view.keypad

import androidx.compose.runtime.Composable
import com.garbeno.core.domain.model.CallerId

/** Content of a caller-id card in the caller-id list. */
class CallerIdCardContent(private val callerId: CallerId) {
    /** Renders the caller-id presentation row. */
    @Composable
    fun renderCallerIdCard() {
        // Draws only the caller-id row, with no selection semantics or click handling.
        CallerIdItem(callerId)
    }
}
