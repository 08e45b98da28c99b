/*
 * Turns each received list into one Boolean for the downstream collector: true if it holds any
 * element, false when empty.
 */
package com.garbeno.navigation.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelReorderSectionsMap3Collector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        downstream.emit(value.isNotEmpty())
    }
}
