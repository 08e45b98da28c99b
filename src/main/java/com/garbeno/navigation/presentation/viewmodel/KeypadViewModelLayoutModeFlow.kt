/*
 * Maps an upstream Unit flow to layout modes. Every collect builds a fresh
 * KeypadViewModelLayoutModeCollector, so the screen check reruns for each signal.
 */
package com.garbeno.navigation.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeypadViewModelLayoutModeFlow(
    private val upstream: Flow<Unit>,
    private val viewModel: KeypadViewModel
) : Flow<KeypadViewModel.LayoutMode> {
    override suspend fun collect(collector: FlowCollector<KeypadViewModel.LayoutMode>) {
        upstream.collect(KeypadViewModelLayoutModeCollector(collector, viewModel))
    }
}
