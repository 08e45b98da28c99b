package com.garbeno.navigation.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether each received list is non-empty.
 */
class HomeViewModelReorderSectionsMap2Collector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<List<*>> {
    /**
     * Emits one Boolean per received list, in upstream order; an empty list emits false.
     */
    override suspend fun emit(value: List<*>) {
        downstream.emit(value.isNotEmpty())
    }
}
