/*
 * Maps an upstream string flow to a Boolean flow through KeypadViewModelNotBlankCollector,
 * emitting exactly one Boolean per string.
 */
package com.garbeno.navigation.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeypadViewModelNotBlankFlow(
    private val upstream: Flow<String>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(KeypadViewModelNotBlankCollector(collector))
    }
}
