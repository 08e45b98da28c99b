package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.navigation.domain.model.CoachingState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits false for [CoachingState.NotAvailable] and true for any other state.
 */
internal class HomeViewModelReorderSectionsMap7Collector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<CoachingState> {
    /**
     * The negated type check maps every CoachingState other than NotAvailable to true.
     */
    override suspend fun emit(value: CoachingState) {
        downstream.emit(value !is CoachingState.NotAvailable)
    }
}
