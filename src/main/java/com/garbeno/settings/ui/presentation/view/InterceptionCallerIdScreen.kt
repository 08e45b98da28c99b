/*
 * Collects the view model's caller-ID list and shows a header for the selected number above a
 * picker. The picker appears only once the list is non-null and non-empty. A submitted choice goes
 * through onCallerIdSelected, which may save it and then hands the target to the CallManager.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.runtime.collectAsState
import com.garbeno.settings.ui.CallManager
import com.garbeno.settings.ui.presentation.viewmodel.CallerIdViewModel

@Composable
internal fun InterceptionCallerIdScreen(viewModel: CallerIdViewModel, callManager: CallManager, modifier: Modifier = Modifier) {
    // Remembered per view model so the same flow is collected across recompositions; a null value
    // leaves only the header on screen.
    val setting by remember(viewModel) { viewModel.interceptEntryCallerIds }.collectAsState()
    Column(modifier) {
        InterceptionCallerIdHeader(viewModel.selectedNumber)
        setting?.let { callerIds ->
            if (callerIds.isNotEmpty()) {
                // The default caller ID is recomputed only when the list instance changes.
                val initialCallerId = remember(callerIds) { viewModel.findDefaultCallerId(callerIds) }
                InterceptionCallerIdPicker(callerIds, initialCallerId) { applyAll, shouldUseMobile, targetKey ->
                    onCallerIdSelected(viewModel, shouldUseMobile, targetKey, applyAll, callManager)
                }
            }
        }
    }
}

/**
 * With applyAll the choice is saved for the currently selected number before the call manager gets
 * it; otherwise only the current call's target is set.
 */
private fun onCallerIdSelected(viewModel: CallerIdViewModel, shouldUseMobile: Boolean, targetKey: String, applyAll: Boolean, callManager: CallManager) {
    if (applyAll) {
        viewModel.setChoiceForNumber(viewModel.selectedNumber, shouldUseMobile, targetKey)
    }
    callManager.selectCallerIdTarget(shouldUseMobile, targetKey)
}
