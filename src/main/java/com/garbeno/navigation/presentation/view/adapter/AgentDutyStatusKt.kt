/*
 * Maps each agent duty status to how it looks: a badge type and foreground color, a semantic text
 * color, an icon and a display label, all read during composition from the Dialtone theme or
 * string resources. The badge builder extension reuses getContentColor, so badge color and text
 * color always agree. getContentColor, getIcon and getStatusText use `when` as a value, so each
 * must cover every status before the code compiles.
 */
@file:JvmName("AgentDutyStatusKt")

package com.garbeno.navigation.presentation.view.adapter

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garbeno.core.domain.model.AgentDutyStatus
import com.garbeno.navigation.R
import dialtone.dialpad.components.DialtoneBadgeProperties
import dialtone.theme.DialtoneTheme

/**
 * Selects a badge type from the status's group and then sets the foreground color. For LoggedOut
 * no type function is called, so the badge keeps whatever type the builder already had.
 */
@Composable
internal fun DialtoneBadgeProperties.Builder.AgentStatusBadgeProperties(status: AgentDutyStatus) {
    when (status) {
        AgentDutyStatus.Available, is AgentDutyStatus.Digital -> {
            TypeSuccess()
        }

        AgentDutyStatus.Busy -> {
            TypeWarning()
        }

        AgentDutyStatus.MissedCall,
        AgentDutyStatus.Rejected,
        AgentDutyStatus.RingNoAnswer -> {
            TypeCritical()
        }

        // These statuses also get the critical type, which matches the critical text color
        // getContentColor gives them.
        AgentDutyStatus.Occupied,
        AgentDutyStatus.OffDuty, is AgentDutyStatus.OffDutyWithReason,
        AgentDutyStatus.Unavailable,
        AgentDutyStatus.WrapUp -> {
            TypeCritical()
        }

        AgentDutyStatus.LoggedOut -> {
            // Logged out leaves the badge type unchanged.
        }
    }

    // Runs for every status, including LoggedOut, so each badge's foreground comes from
    // getContentColor.
    setForegroundColor(status.getContentColor())
}

/**
 * Available and Digital map to success, Busy to warning and LoggedOut to secondary; every other
 * status maps to critical.
 */
@Composable
internal fun AgentDutyStatus.getContentColor() = when (this) {
    AgentDutyStatus.Available,
    is AgentDutyStatus.Digital -> DialtoneTheme.colors.semantic.text.success.asColor()

    AgentDutyStatus.Occupied,
    AgentDutyStatus.OffDuty,
    is AgentDutyStatus.OffDutyWithReason,
    AgentDutyStatus.Unavailable,
    AgentDutyStatus.WrapUp -> DialtoneTheme.colors.semantic.text.critical.asColor()

    AgentDutyStatus.LoggedOut -> DialtoneTheme.colors.semantic.text.secondary.asColor()

    AgentDutyStatus.Busy -> DialtoneTheme.colors.semantic.text.warning.asColor()

    AgentDutyStatus.MissedCall,
    AgentDutyStatus.Rejected,
    AgentDutyStatus.RingNoAnswer -> DialtoneTheme.colors.semantic.text.critical.asColor()
}

/**
 * Groups statuses into four icons. Busy, Occupied and WrapUp share the on-duty icon even though
 * getContentColor gives them warning or critical colors.
 */
@Composable
internal fun AgentDutyStatus.getIcon() = when (this) {
    AgentDutyStatus.Available,
    AgentDutyStatus.Busy,
    is AgentDutyStatus.Digital,
    AgentDutyStatus.Occupied,
    AgentDutyStatus.WrapUp -> DialtoneTheme.icons.regular.onDuty

    AgentDutyStatus.MissedCall,
    AgentDutyStatus.Rejected,
    AgentDutyStatus.RingNoAnswer -> DialtoneTheme.icons.regular.missedCall

    AgentDutyStatus.OffDuty,
    is AgentDutyStatus.OffDutyWithReason,
    AgentDutyStatus.Unavailable -> DialtoneTheme.icons.regular.offDuty

    AgentDutyStatus.LoggedOut -> DialtoneTheme.icons.regular.loggedOut
}

/**
 * Most statuses use a string resource, taken from this module's R or the core UI module's R.
 * OffDutyWithReason shows its reason text unchanged.
 */
@Composable
internal fun AgentDutyStatus.getStatusText(): String = when (this) {
    AgentDutyStatus.Available -> stringResource(R.string.agent_status_available)
    AgentDutyStatus.Unavailable -> stringResource(com.garbeno.coreui.R.string.agent_status_unavailable)
    AgentDutyStatus.LoggedOut -> stringResource(com.garbeno.coreui.R.string.agent_status_logged_out)
    AgentDutyStatus.Busy -> stringResource(com.garbeno.coreui.R.string.agent_status_busy)
    AgentDutyStatus.MissedCall -> stringResource(R.string.agent_status_missed_call)
    AgentDutyStatus.OffDuty -> stringResource(R.string.agent_status_off_duty)
    is AgentDutyStatus.OffDutyWithReason -> reason
    is AgentDutyStatus.Digital -> {
        // Only the exact reason "digital" is replaced by the localized label. For example, a
        // reason of "Chat" is shown as "Chat".
        if (reason == "digital") {
            stringResource(com.garbeno.coreui.R.string.agent_status_digital)
        } else {
            reason
        }
    }

    AgentDutyStatus.Occupied -> stringResource(com.garbeno.coreui.R.string.agent_status_occupied)
    AgentDutyStatus.Rejected -> stringResource(com.garbeno.coreui.R.string.agent_status_rejected)
    AgentDutyStatus.RingNoAnswer -> stringResource(com.garbeno.coreui.R.string.agent_status_ring_no_answer)
    AgentDutyStatus.WrapUp -> stringResource(com.garbeno.coreui.R.string.agent_status_wrap_up)
}
