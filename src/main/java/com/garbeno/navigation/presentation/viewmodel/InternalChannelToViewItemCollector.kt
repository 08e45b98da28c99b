package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.navigation.domain.model.ChannelViewItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that turns a list of internal channels
 * into a list of channel view items.
 */
class InternalChannelToViewItemCollector(
    private val downstream: FlowCollector<List<ChannelViewItem>>,
    private val viewModel: HomeViewModel,
) : FlowCollector<List<InternalChannel>> {
    override suspend fun emit(value: List<InternalChannel>) {
        value.map {
            viewModel.channelToViewItem(it)
        }.also {
            // emit suspends until downstream handles the list, so the next upstream list waits,
            // and a downstream exception surfaces from source's emit.
            downstream.emit(it)
        }
    }
}
