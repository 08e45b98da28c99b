/*
 * Turns each TargetInfo into a Boolean that is true only when its permissions contain the
 * cc_other_agents_time_agent_view entry.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.core.data.network.model.TargetInfo
import kotlinx.coroutines.flow.FlowCollector

class MappedAgentTimerCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<TargetInfo?> {
    override suspend fun emit(value: TargetInfo?) {
        // A null TargetInfo or null permissions gives false, so every upstream emission still
        // produces one value downstream.
        collector.emit(
            value?.permissions?.contains(
                "cc_other_agents_time_agent_view"
            ) == true
        )
    }
}
