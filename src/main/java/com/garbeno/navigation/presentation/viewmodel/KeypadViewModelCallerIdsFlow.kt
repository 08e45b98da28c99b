/*
 * Wraps an upstream flow of caller ID lists. Each collect routes every emitted list through
 * KeypadViewModelCallerIdsCollector, which sorts it before forwarding.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.CallerId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeypadViewModelCallerIdsFlow(
    private val upstream: Flow<List<CallerId>>
) : Flow<List<CallerId>> {
    override suspend fun collect(collector: FlowCollector<List<CallerId>>) {
        upstream.collect(KeypadViewModelCallerIdsCollector(collector))
    }
}
