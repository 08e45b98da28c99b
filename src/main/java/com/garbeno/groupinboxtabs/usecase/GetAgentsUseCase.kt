package com.garbeno.groupinboxtabs.usecase

import Fi.c_2
import com.garbeno.groupinboxtabs.network.Agent

interface GetAgentsUseCase {

    /**
     * Returns null when loading fails, otherwise the group's agents.
     */
    suspend fun getAgents(groupId: Long): c_2<Agent>?
}
