/*
 * Derives, for each nullable office in the source, the set of off-duty reason names whose type is
 * occupied.
 */
package com.garbeno.groupinboxtabs.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.garbeno.core.domain.model.Office

internal class ContactCenterViewModelOccupiedReasonsMap(private val source: Flow<Office?>) : Flow<Set<String>> {

    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        source.collect(ContactCenterViewModelOccupiedReasonsMapCollector(collector))
    }
}
