package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.Target
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors from the available target items flow - emits an empty list
 */
class TargetItemsErrorHandler {
    /**
     * Swallows the error: collectors get an empty target list instead of the throwable.
     */
    suspend operator fun invoke(
        collector: FlowCollector<List<Target>>,
        e: Throwable
    ) {
        collector.emit(listOf())
    }
}
