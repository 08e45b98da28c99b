/*
 * Maps the user's on-duty status to an agent duty status; the four active statuses map directly,
 * and any other status is refined by who set it, the duty reason string and two experiment flags.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.model.AgentDutyStatus
import com.garbeno.core.domain.model.DutySetter
import com.garbeno.core.domain.model.OnDutyStatus

/** The agent's duty status from the user's on-duty state, its reason and who set it. */
fun createAgentDutyStatus(
    isOnDuty: Boolean,
    onDutyStatus: OnDutyStatus?,
    dutyStatusReason: String?,
    dutySetter: DutySetter?,
    rnaExperimentEnabled: Boolean,
    loginLogoutExperimentEnabled: Boolean,
): AgentDutyStatus = when (onDutyStatus) {
    OnDutyStatus.BUSY -> AgentDutyStatus.Busy
    // A missing status counts as available, not off duty.
    OnDutyStatus.AVAILABLE, null -> AgentDutyStatus.Available
    OnDutyStatus.WRAPUP -> AgentDutyStatus.WrapUp
    OnDutyStatus.OCCUPIED -> AgentDutyStatus.Occupied
    // Remaining (off-duty) states are refined by the duty reason and experiment flags.
    else -> {
        val isMissedCall: Boolean = isOnDuty.not() && (dutySetter == DutySetter.AUTO)
        // With the RNA experiment on, an automatic off-duty setting skips MissedCall and falls
        // through to the reason checks.
        if (!rnaExperimentEnabled && isMissedCall) {
            AgentDutyStatus.MissedCall
        } else {
            // No reason or "verify_status" gives LoggedOut under the login/logout experiment, else
            // OffDuty; "unavailable" likewise becomes Unavailable only under that experiment, and
            // unknown reasons keep their text.
            when {
                (dutyStatusReason == null) || (dutyStatusReason == "verify_status") ->
                    if (loginLogoutExperimentEnabled) AgentDutyStatus.LoggedOut else AgentDutyStatus.OffDuty
                else -> when (dutyStatusReason) {
                    "digital", "Full Capacity", "Digital Salesforce" ->
                        AgentDutyStatus.Digital(dutyStatusReason)
                    "Ring No Answer" -> AgentDutyStatus.RingNoAnswer
                    "Rejected" -> AgentDutyStatus.Rejected
                    "unavailable" ->
                        if (loginLogoutExperimentEnabled) AgentDutyStatus.Unavailable else
                            AgentDutyStatus.OffDutyWithReason(dutyStatusReason)
                    else -> AgentDutyStatus.OffDutyWithReason(dutyStatusReason)
                }
            }
        }
    }
}
