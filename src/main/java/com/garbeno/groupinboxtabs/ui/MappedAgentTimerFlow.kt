/*
 * Maps a flow of nullable TargetInfo into a Boolean flow by collecting the source through
 * MappedAgentTimerCollector. It emits one Boolean for each source value.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.core.data.network.model.TargetInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedAgentTimerFlow(private val flow: Flow<TargetInfo?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(MappedAgentTimerCollector(collector))
    }
}
