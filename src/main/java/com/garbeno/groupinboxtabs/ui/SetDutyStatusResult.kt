/*
 * Passes an agent's duty change to setAgentDutyStatus, adding the view model's groupId.
 */
package com.garbeno.groupinboxtabs.ui

internal suspend fun ContactCenterViewModel.setDutyStatusResult(
    agentKey: String,
    isOnDuty: Boolean,
    reason: String,
) = setAgentDutyStatus.setAgentDutyStatus(agentKey, groupId, isOnDuty, reason)
