/*
 * Emits a single null selection value to the given collector, then returns.
 */
package com.garbeno.navigation.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class SelectedTargetItemFlow {
    suspend operator fun invoke(
        collector: FlowCollector<String?>
    ) {
        collector.emit(null)
    }
}
