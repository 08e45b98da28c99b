/*
 * Turns an upstream flow of target lists into a flow of keypad target item lists. Each collect
 * wraps the collector in KeypadViewModelTargetItemsCollector, which needs the view model for click
 * handling and group style lookups.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.Target
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeypadViewModelTargetItemsFlow(
    private val upstream: Flow<List<Target>>,
    private val viewModel: KeypadViewModel
) : Flow<List<KeypadViewModel.TargetItemImpl>> {
    override suspend fun collect(collector: FlowCollector<List<KeypadViewModel.TargetItemImpl>>) {
        upstream.collect(KeypadViewModelTargetItemsCollector(collector, viewModel))
    }
}
