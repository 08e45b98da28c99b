/*
 * Unwraps the target from each emitted target item. A null item passes through as a null target
 * downstream.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.Target
import kotlinx.coroutines.flow.FlowCollector

class KeypadViewModelTargetCollector(
    private val downstream: FlowCollector<Target?>
) : FlowCollector<KeypadViewModel.TargetItemImpl?> {
    override suspend fun emit(value: KeypadViewModel.TargetItemImpl?) {
        downstream.emit(value?.target)
    }
}
