/*
 * Derives an agent's displayed duty status from each DutyParams value and emits exactly one status
 * per input. Active onDutyStatus states map directly; all other states fall through to rules using
 * the on-duty flag, who set the duty, the reason text and two experiment flags, checked in a fixed
 * order so a missed call outranks any reason.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.model.AgentDutyStatus
import com.garbeno.core.domain.model.DutySetter
import com.garbeno.core.domain.model.OnDutyStatus
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
public class UserRepositoryImplSpecialMap9Collector(
    private val `$downstream`: FlowCollector<AgentDutyStatus>,
) : FlowCollector<UserRepositoryImpl.DutyParams> {
    override suspend fun emit(`value`: UserRepositoryImpl.DutyParams) {
        // Destructuring binds by component position, not by name, so these names must stay in
        // DutyParams' component order or values would be silently swapped.
        val (
            isOnDuty,
            onDutyStatus,
            dutyStatusReason,
            dutySetter,
            rnaExperimentEnabled,
            loginLogoutExperimentEnabled,
        ) = value
        val it = when (onDutyStatus) {
            OnDutyStatus.Busy -> AgentDutyStatus.Busy
            // A missing onDutyStatus counts as Available rather than falling into the off-duty
            // rules.
            OnDutyStatus.Available, null -> AgentDutyStatus.Available
            OnDutyStatus.WrapUp -> AgentDutyStatus.WrapUp
            OnDutyStatus.Occupied -> AgentDutyStatus.Occupied
            // Remaining (off-duty) states are refined by the duty reason and experiment flags.
            else -> {
                // Example: isOnDuty false with dutySetter AUTO and the RNA experiment off gives
                // MissedCall whatever the reason; with the experiment on, the reason rules below
                // decide instead.
                val isMissedCall: Boolean = isOnDuty.not() && (dutySetter == DutySetter.AUTO)
                if (!rnaExperimentEnabled && isMissedCall) {
                    AgentDutyStatus.MissedCall
                } else {
                    // A null reason and "verify_status" both give LoggedOut or OffDuty by the
                    // login/logout flag; "unavailable" alone also depends on that flag, e.g. flag
                    // off gives OffDutyWithReason("unavailable").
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
        `$downstream`.emit(it)
    }
}
