/*
 * Turns each emitted list of store groups into coaching teams sorted by name and passes the result
 * downstream.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.Group
import com.garbeno.core.domain.model.CoachingTeam
import kotlinx.coroutines.flow.FlowCollector

internal class CoachingTeamsMapCollector(private val downstream: FlowCollector<List<CoachingTeam>>) : FlowCollector<List<Group>> {
    override suspend fun emit(value: List<Group>) {
        // Each emission is mapped and sorted on its own, so every list sent downstream is fully
        // ordered.
        val mapped = value.map { CoachingTeam.fromStoreModel(it) }
            .sortedWith(CoachingTeamsNameComparator())
        downstream.emit(mapped)
    }
}
