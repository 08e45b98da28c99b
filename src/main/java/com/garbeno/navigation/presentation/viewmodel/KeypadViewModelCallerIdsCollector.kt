/*
 * Sorts every caller ID list with availableCallerIdsComparator, then passes the sorted list to the
 * wrapped downstream collector.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.CallerId
import kotlinx.coroutines.flow.FlowCollector

class KeypadViewModelCallerIdsCollector(
    private val downstream: FlowCollector<List<CallerId>>
) : FlowCollector<List<CallerId>> {
    override suspend fun emit(value: List<CallerId>) {
        downstream.emit(value.sortedWith(availableCallerIdsComparator))
    }
}
