/*
 * Filters an office's off-duty reasons down to the names of those typed occupied.
 */
package com.garbeno.groupinboxtabs.ui

import kotlinx.coroutines.flow.FlowCollector
import com.garbeno.core.domain.model.Office

internal class ContactCenterViewModelOccupiedReasonsMapCollector(

    private val collector: FlowCollector<Set<String>>
) : FlowCollector<Office?> {

    override suspend fun emit(value: Office?) {
        // For reasons (occupied, Lunch), (away, Gone), (occupied, Lunch) this gives {Lunch}; a
        // null office or reason list gives an empty set.
        val occupiedReasons = value?.offDutyReasons?.filter { it.type == "occupied" }
            ?.map { it.name }?.toSet().orEmpty()
        collector.emit(occupiedReasons)
    }
}
