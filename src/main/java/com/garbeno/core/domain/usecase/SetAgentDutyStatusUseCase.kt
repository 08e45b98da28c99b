/*
 * Contract for switching an agent on or off duty in a group, with an optional reason.
 */
package com.garbeno.core.domain.usecase

interface SetAgentDutyStatusUseCase {
    suspend fun setAgentDutyStatus(agentKey: String,
                                   groupId: String,
                                   isOnDuty: Boolean,
                                   reason: String?
    ): String?
}
