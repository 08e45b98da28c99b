package com.garbeno.groupinboxtabs.usecase

import kotlinx.coroutines.flow.Flow
/**
 * Checks if the user can change the agent status of a particular call center group.
 */
interface GetCanChangeAgentStatus {

    /**
     * groupId is a String here, while GetAgentsUseCase takes a Long.
     */
    fun canChangeAgentStatus(groupId: String): Flow<Boolean?>
}
