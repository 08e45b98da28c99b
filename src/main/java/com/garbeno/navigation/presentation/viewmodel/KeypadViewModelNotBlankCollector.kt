/*
 * Reports for each upstream string whether it holds any non-whitespace character, so empty or
 * all-space strings give false.
 */
package com.garbeno.navigation.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class KeypadViewModelNotBlankCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        downstream.emit(value.isNotBlank())
    }
}
