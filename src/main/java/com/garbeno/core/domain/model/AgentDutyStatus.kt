/*
 * A closed set of agent duty states for exhaustive when-matching, where ten are singletons and two
 * carry a reason string.
 */
package com.garbeno.core.domain.model

sealed class AgentDutyStatus {
    object Available : AgentDutyStatus()
    object Busy : AgentDutyStatus()
    object Occupied : AgentDutyStatus()
    object Unavailable : AgentDutyStatus()
    object Rejected : AgentDutyStatus()
    object MissedCall : AgentDutyStatus()
    object RingNoAnswer : AgentDutyStatus()
    object WrapUp : AgentDutyStatus()
    object OffDuty : AgentDutyStatus()
    object LoggedOut : AgentDutyStatus()
    /**
     * Instances compare by their reason text, since data classes get value equality.
     */
    data class OffDutyWithReason(val reason: String) : AgentDutyStatus()
    data class Digital(val reason: String) : AgentDutyStatus()
}
