package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.data.store.model.Channel
import com.garbeno.core.data.store.model.channelPriorityComparator
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that sorts each list of channels by
 * [channelPriorityComparator] before passing it downstream.
 */
class ChannelPriorityCollector(
    private val downstream: FlowCollector<List<Channel>>,
) : FlowCollector<List<Channel>> {
    override suspend fun emit(value: List<Channel>) {
        // sortedWith returns a new, stable-sorted list, so equal channels keep upstream order and
        // value is left unchanged.
        downstream.emit(value.sortedWith(channelPriorityComparator))
    }
}
