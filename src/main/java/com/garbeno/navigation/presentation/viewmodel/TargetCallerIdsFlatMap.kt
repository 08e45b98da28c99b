/*
 * Forwards every caller-id list that the view model's available-caller-ids use case emits for the
 * target, or one empty list when target is null.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.CallerId
import com.garbeno.core.domain.model.Target
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class TargetCallerIdsFlatMap(private val viewModel: KeypadViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<List<CallerId>?>,
        target: Target?
    ) {
        // emitAll returns only after the chosen flow completes.
        collector.emitAll(
            target?.let {
                viewModel.getAvailableCallerIdsUseCase.invoke(
                    it
                )
            }
                ?: flowOf(
                    listOf()
                )
        )
    }
}
