/*
 * Receives each channel list from the source and sends a converted list downstream.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.navigation.domain.model.ChannelViewItem
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelSpecialInlinedMap4Collector(
    private val collector: FlowCollector<List<ChannelViewItem>>,
    private val model: HomeViewModel
) : FlowCollector<List<InternalChannel>> {
    override suspend fun emit(value: List<InternalChannel>) {
        // Size and order are kept, because each channel maps to exactly one view item through the
        // view model.
        collector.emit(value.map { model.channelToViewItem(it) })
    }
}
