/*
 * Contract for loading the agents of a group, given its numeric id.
 */
package com.garbeno.groupinboxtabs.usecase

import kotlinx.collections.immutable.ImmutableList
import com.garbeno.groupinboxtabs.network.Agent

interface GetAgentsUseCase {

    suspend fun getAgents(groupId: Long): ImmutableList<Agent>?
}
