package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.data.store.model.Channel
import com.garbeno.core.data.store.model.channelRecentActivityComparator
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that sorts each list of channels by
 * [channelRecentActivityComparator] before passing it downstream.
 */
class RecentActivityCollector(
    private val downstream: FlowCollector<List<Channel>>,
) : FlowCollector<List<Channel>> {
    override suspend fun emit(value: List<Channel>) {
        // Exactly one sorted list goes downstream per upstream list, and an empty list passes
        // through as an empty list.
        downstream.emit(value.sortedWith(channelRecentActivityComparator))
    }
}
