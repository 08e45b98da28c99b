package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.data.store.model.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that sorts each list of channels emitted by [source] by
 * [channelPriorityComparator].
 */
class ChannelPriorityFlow(
    private val source: Flow<List<Channel>>,
) : Flow<List<Channel>> {
    /**
     * Each collection wraps its collector in a new one, so separate collections sort
     * independently.
     */
    override suspend fun collect(collector: FlowCollector<List<Channel>>) {
        source.collect(ChannelPriorityCollector(collector))
    }
}
