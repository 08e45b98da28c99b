/*
 * Turns each Unit signal into a modal mode, checking the screen again on every emission. DIALOG
 * when the phone-landscape or large-screen use case returns true, otherwise BOTTOM_SHEET.
 */
package com.garbeno.navigation.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class KeypadViewModelModalModeCollector(
    private val downstream: FlowCollector<KeypadViewModel.ModalMode>,
    private val viewModel: KeypadViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        downstream.emit(
            if (viewModel.isPhoneLandscapeScreenUseCase() || viewModel.isLargeScreenUseCase())
                KeypadViewModel.ModalMode.DIALOG
            else
                KeypadViewModel.ModalMode.BOTTOM_SHEET
        )
    }
}
