/*
 * Turns each Unit signal from upstream into a layout mode, asking isPhoneLandscapeScreenUseCase at
 * emission time: true gives SIDE_BY_SIDE, anything else VERTICAL.
 */
package com.garbeno.navigation.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class KeypadViewModelLayoutModeCollector(
    private val downstream: FlowCollector<KeypadViewModel.LayoutMode>,
    private val viewModel: KeypadViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        downstream.emit(
            if (viewModel.isPhoneLandscapeScreenUseCase()) KeypadViewModel.LayoutMode.SIDE_BY_SIDE
            else KeypadViewModel.LayoutMode.VERTICAL
        )
    }
}
