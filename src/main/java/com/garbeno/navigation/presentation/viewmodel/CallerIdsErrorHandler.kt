/*
 * Handles an error in a caller-id flow by emitting one empty list to the given collector.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.CallerId
import kotlinx.coroutines.flow.FlowCollector

class CallerIdsErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<List<CallerId>?>,
        e: Throwable
    ) {
        collector.emit(listOf())
    }
}
