/*
 * Turns agent duty statuses from the user repository into on-duty statuses for display, and lets a
 * caller-supplied stream of duty updates override them. The mapping stream is built once, in the
 * constructor. Each invoke pairs it with an update stream through a lambda that decides which
 * value wins.
 */
package com.garbeno.navigation.domain.usecase

import com.garbeno.core.domain.model.AgentDutyStatus
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.navigation.domain.model.CallCenterOnDutyStatus
import com.garbeno.navigation.domain.model.CallCenterOnDutyStatusAvailable
import com.garbeno.navigation.domain.model.CallCenterOnDutyStatusMissedCall
import com.garbeno.navigation.domain.model.CallCenterOnDutyStatusUnavailable
import sdk.pendo.io.zk.g
import sdk.pendo.io.zk.h
import sdk.pendo.io.zk.i

class GetCallCenterOnDutyStatusUseCaseImpl(userRepository: UserRepository) :
    GetCallCenterOnDutyStatusUseCase {

    private val statusFlow: g<CallCenterOnDutyStatus>

    init {
        val agentDutyStatusFlow: g<AgentDutyStatus> = i.u(userRepository.getAgentDutyStatusFlow())
        // Maps each agent duty status to the matching on-duty status.
        statusFlow = object : g<CallCenterOnDutyStatus> {
            // Each upstream status yields exactly one emitted value; nothing is filtered or
            // dropped here.
            override suspend fun collect(collector: h<CallCenterOnDutyStatus>) {
                agentDutyStatusFlow.collect { agentDutyStatus ->
                    collector.emit(
                        when (agentDutyStatus) {
                            AgentDutyStatus.Available -> CallCenterOnDutyStatusAvailable
                            is AgentDutyStatus.OffDutyWithReason -> CallCenterOnDutyStatusUnavailable(
                                agentDutyStatus.reason,
                            )

                            // Busy and plain OffDuty both lose any reason, so the label shows the
                            // generic unavailable text.
                            AgentDutyStatus.Busy, AgentDutyStatus.OffDuty -> CallCenterOnDutyStatusUnavailable()
                            AgentDutyStatus.MissedCall -> CallCenterOnDutyStatusMissedCall
                        },
                    )
                }
            }
        }
    }

    override operator fun invoke(updateFlow: g<CallCenterDutyUpdateInfo?>): g<CallCenterOnDutyStatus> {
        return i.l(statusFlow, updateFlow) { lastDutyStatus, dutyUpdate ->
            when (dutyUpdate?.isOnDuty) {
                true -> when (dutyUpdate.dutyStatusReason) {
                    null -> CallCenterOnDutyStatusAvailable
                    else -> CallCenterOnDutyStatusUnavailable(dutyUpdate.dutyStatusReason)
                }

                // With no update, the last status derived from the repository passes through
                // unchanged.
                null -> lastDutyStatus
                else -> CallCenterOnDutyStatusUnavailable(dutyUpdate?.dutyStatusReason)
            }
        }
    }
}
