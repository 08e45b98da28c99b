/*
 * Derives a flow of nullable targets from a flow of nullable target items, delegating each
 * emission to KeypadViewModelTargetCollector.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.Target
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeypadViewModelTargetFlow(
    private val upstream: Flow<KeypadViewModel.TargetItemImpl?>
) : Flow<Target?> {
    override suspend fun collect(collector: FlowCollector<Target?>) {
        upstream.collect(KeypadViewModelTargetCollector(collector))
    }
}
