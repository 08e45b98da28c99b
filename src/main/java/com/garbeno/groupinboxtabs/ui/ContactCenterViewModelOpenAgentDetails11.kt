/*
 * Builds the loaded agent-details state. It starts the duty-status load and the remote-group load
 * in parallel on the given scope, then reads the cached groups for the agent's group keys. Each of
 * the agent's groups becomes a GroupAvailability, and the list is sorted with active groups first,
 * then by name. The remote result is awaited only when the cache holds fewer groups than the agent
 * belongs to. The duty-status result is awaited before the state is published.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.ContactCenterViewModel.AgentDetailsState
import com.garbeno.groupinboxtabs.ui.ContactCenterViewModel.GroupAvailability
import com.garbeno.groupinboxtabs.ui.model.Agent
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

internal suspend fun ContactCenterViewModel.loadAgentDetails(
    scope: CoroutineScope,
    agent: Agent,
    isManagedAgentViaEmail: Boolean
) {
    // Both loads are started before the cache read so they run while it happens; the remote load
    // starts even if the cache turns out to be enough.
    val dutyStatusOptionsDeferred = scope.async { loadDutyStatusOptions(agent) }
    val remoteGroupsDeferred = scope.async { loadRemoteGroups(agent) }
    val groupIds = agent.groups
    val cachedGroupsMap = userRepository.observeGroups(groupIds.keys).first()

    // Fall back to the remote groups when the local store lacks some of the agent's groups
    val offlineGroups = (if (cachedGroupsMap.size >= groupIds.size) {
        // canManageAgent is true when the group allows setting availability or the agent is the
        // current user; a null flag counts as false.
        groupIds.map { (groupId, availability) ->
            val group = cachedGroupsMap[groupId]!!
            val isCurrentGroup = groupId == getGroupId()
            GroupAvailability(
                groupId = groupId,
                isActive = availability,
                name = group.name!!,
                isCurrentGroup = isCurrentGroup,
                canManageAgent = group.canSetAgentAvailability == true ||
                        isManagedAgentViaEmail
            )
        }
    } else {
        // Suspends here only on the fallback path, until the remote group list arrives.
        val remoteGroups = remoteGroupsDeferred.await()
        groupIds.map { (groupId, availability) ->
            val group = remoteGroups.firstOrNull { it.id == groupId }!!
            val isCurrentGroup = groupId == getGroupId()
            GroupAvailability(
                groupId = groupId,
                isActive = availability,
                name = group.name!!,
                isCurrentGroup = isCurrentGroup,
                canManageAgent = group.canSetAgentAvailability == true ||
                        isManagedAgentViaEmail
            )
        }
    }).sortedWith(compareByDescending<GroupAvailability> { it.isActive }.thenBy { it.name })
        .toImmutableList()

    // Example of the ordering: inactive A, active C and active B come out as B, C, A. The state
    // changes only after the duty-status options arrive.
    _agentDetailsState.value = AgentDetailsState.Opened.Loaded(
        groups = offlineGroups,
        dutyStatusOptions = dutyStatusOptionsDeferred.await(),
        dutyStatusSelector = dutyStatusSelector
    )
}
