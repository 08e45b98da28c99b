package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.navigation.domain.model.CoachingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each coaching state emitted by the upstream flow to whether it is available.
 */
internal class HomeViewModelReorderSectionsMap7(
    private val upstream: Flow<CoachingState>
) : Flow<Boolean> {
    /**
     * Each collect call collects upstream again and emits exactly one Boolean per coaching state.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HomeViewModelReorderSectionsMap7Collector(collector))
    }
}
