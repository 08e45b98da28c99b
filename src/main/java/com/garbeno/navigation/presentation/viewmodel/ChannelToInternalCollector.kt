package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.data.store.model.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that turns a list of channels into a list
 * of their internal representation.
 */
class ChannelToInternalCollector(
    private val downstream: FlowCollector<List<InternalChannel>>,
) : FlowCollector<List<Channel>> {
    override suspend fun emit(value: List<Channel>) {
        // The whole list is mapped before emitting, so an exception from toInternalChannel sends
        // nothing downstream.
        value.map {
            it.toInternalChannel()
        }.also {
            downstream.emit(it)
        }
    }
}
