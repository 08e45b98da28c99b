/*
 * Decides whether the agent is the current user, then builds the agent's details in a child scope
 * so both happen in one suspending call.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.Agent
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

internal suspend fun ContactCenterViewModel.openAgentDetails(agent: Agent) {
    val agentId = agent.key
    val isManagedAgentViaEmail = agentId == userRepository.observeCurrentUser().first().key
    // coroutineScope keeps this call suspended until the async loads started in loadAgentDetails
    // finish.
    coroutineScope {
        loadAgentDetails(this, agent, isManagedAgentViaEmail)
    }
}
