package com.garbeno.navigation.presentation.view.keypad

import com.garbeno.core.domain.model.CallerId

/** Invokes the selection callback for a specific [CallerId] item. */
class CallerIdListSelectAction(
    private val onSelected: (CallerId) -> Unit,
    private val callerId: CallerId,
) : () -> Unit {
    /** Forwards the selected caller ID to the host callback. */
    override fun invoke() = onSelected(callerId)
}
