package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.data.store.model.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that turns each list of channels emitted by [source] into a list
 * of their internal representation.
 */
class ChannelToInternalFlow(
    private val source: Flow<List<Channel>>,
) : Flow<List<InternalChannel>> {
    override suspend fun collect(collector: FlowCollector<List<InternalChannel>>) {
        // The output keeps source order and size, with one InternalChannel per Channel in each
        // emission.
        source.collect(ChannelToInternalCollector(collector))
    }
}
