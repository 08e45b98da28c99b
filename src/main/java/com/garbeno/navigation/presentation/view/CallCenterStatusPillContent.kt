package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.layout.J_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garbeno.core.domain.model.AgentDutyStatus

/**
 * Slot showing the call center status pill.
 *
 * The pill is limited to a single line when [isEnabled] is set.
 */
class CallCenterStatusPillContent(
    private val isEnabled: Boolean,
    private val status: AgentDutyStatus?,
    private val onClick: () -> Unit,
) {
    @Composable
    fun content() {
        // Enabled limits the pill to one line; otherwise Int.MAX_VALUE leaves the line count
        // unbounded.
        val maxLines = if (isEnabled) 1 else Int.MAX_VALUE
        // Nothing is shown while the status is null.
        CallCenterStatusPill(
            status ?: return,
            onClick,
            J_2.e(Modifier, 0.5f),
            maxLines
        )
    }
}
