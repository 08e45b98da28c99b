package com.garbeno.navigation.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each list emitted by the upstream flow to whether it is non-empty.
 */
class HomeViewModelReorderSectionsMap6(
    private val upstream: Flow<List<*>>
) : Flow<Boolean> {
    /**
     * Each collect call wraps the downstream collector in a new collector, so separate collections
     * share no state.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HomeViewModelReorderSectionsMap6Collector(collector))
    }
}
