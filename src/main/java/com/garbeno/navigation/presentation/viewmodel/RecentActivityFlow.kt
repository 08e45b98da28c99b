package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.data.store.model.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that sorts each list of channels emitted by [source] by
 * [channelRecentActivityComparator].
 */
class RecentActivityFlow(
    private val source: Flow<List<Channel>>,
) : Flow<List<Channel>> {
    /**
     * Nothing runs until collected. Each collect re-collects source and sorts every list it emits.
     */
    override suspend fun collect(collector: FlowCollector<List<Channel>>) {
        source.collect(RecentActivityCollector(collector))
    }
}
