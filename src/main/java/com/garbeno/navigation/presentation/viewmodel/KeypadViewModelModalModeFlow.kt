/*
 * Exposes modal modes derived from an upstream Unit flow. It hands each collector to
 * KeypadViewModelModalModeCollector, which chooses DIALOG or BOTTOM_SHEET per signal.
 */
package com.garbeno.navigation.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeypadViewModelModalModeFlow(
    private val upstream: Flow<Unit>,
    private val viewModel: KeypadViewModel
) : Flow<KeypadViewModel.ModalMode> {
    override suspend fun collect(collector: FlowCollector<KeypadViewModel.ModalMode>) {
        upstream.collect(KeypadViewModelModalModeCollector(collector, viewModel))
    }
}
