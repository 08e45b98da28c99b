package com.garbeno.navigation.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyObjectLists(private val upstream: Flow<List<Any>>) : Flow<List<Any>> {
    override suspend fun collect(collector: FlowCollector<List<Any>>) {
        upstream.collect { value ->
            if (value.isNotEmpty()) {
                collector.emit(value)
            }
        }
    }
}
