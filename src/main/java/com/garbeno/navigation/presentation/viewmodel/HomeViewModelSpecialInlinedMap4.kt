/*
 * Turns a flow of internal channel lists into a flow of channel view item lists, converting each
 * list as it arrives.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.navigation.domain.model.ChannelViewItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelSpecialInlinedMap4(
    private val source: Flow<List<InternalChannel>>,
    private val model: HomeViewModel
) : Flow<List<ChannelViewItem>> {
    /**
     * Each call to collect starts a fresh collection of the source.
     */
    override suspend fun collect(collector: FlowCollector<List<ChannelViewItem>>) {
        source.collect(HomeViewModelSpecialInlinedMap4Collector(collector, model))
    }
}
