package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.navigation.domain.model.ChannelViewItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that turns each list of internal channels emitted by [source]
 * into a list of channel view items.
 */
class InternalChannelToViewItemFlow(
    private val source: Flow<List<InternalChannel>>,
    private val viewModel: HomeViewModel,
) : Flow<List<ChannelViewItem>> {
    /**
     * Every collection shares the same viewModel, and channelToViewItem runs in the collecting
     * coroutine because no dispatcher is set here.
     */
    override suspend fun collect(collector: FlowCollector<List<ChannelViewItem>>) {
        source.collect(InternalChannelToViewItemCollector(collector, viewModel))
    }
}
