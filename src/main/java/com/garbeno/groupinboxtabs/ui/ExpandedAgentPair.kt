package com.garbeno.groupinboxtabs.ui

import com.garbeno.core.domain.model.AgentLoginLogoutFunctionality
import com.garbeno.groupinboxtabs.ui.model.Agent
import com.garbeno.groupinboxtabs.ui.model.Agent.DutyStatus

/**
 * Resolve the agent matching [expandedAgentId] plus its login/logout affordance, or null when the id is unknown.
 */
internal fun ContactCenterViewModel.createExpandedAgentPair(
  agentsAndAccess: Pair<List<Agent>, Boolean>,
  expandedAgentId: String?,
): Pair<Agent, AgentLoginLogoutFunctionality>? {
  val (agents, loginLogoutFunctionalityEnabled) = agentsAndAccess
  // The result is null when no agent key equals expandedAgentId. With duplicate keys, the first
  // match wins.
  val agentModel = agents.find { it.key == expandedAgentId } ?: return null
  val functionality = if (loginLogoutFunctionalityEnabled) {
    AgentLoginLogoutFunctionality.Enabled(
      when (agentModel.dutyStatus) {
        DutyStatus.Unavailable.NoReason -> true
        DutyStatus.Available,
        DutyStatus.Busy,
        DutyStatus.Occupied,
        is DutyStatus.Unavailable.CustomReason,
        DutyStatus.Unavailable.Rejected,
        DutyStatus.Unavailable.RingNoAnswer,
        DutyStatus.Unavailable.UnavailableNew,
        DutyStatus.Unknown,
        DutyStatus.WrapUp,
        -> false
      },
    )
  } else AgentLoginLogoutFunctionality.Disabled

  return Pair(agentModel, functionality)
}
