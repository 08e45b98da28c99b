/*
 * Holds optional dynamic-caller flags and a permission set read from snake_case keys, and
 * Permission names one string that the set may contain.
 */
package com.garbeno.core.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TargetInfo(
    @SerialName("dynamic_caller_enabled")
    val dynamicCallerEnabled: Boolean?,
    @SerialName("dynamic_caller_override")
    val dynamicCallerOverride: Boolean?,
    @SerialName("permissions")
    val permissions: Set<String>?,
) {
    object Permission {
        const val CC_OTHER_AGENTS_TIME_AGENT_VIEW = "cc_other_agents_time_agent_view"
    }
}
