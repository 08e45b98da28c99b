/*
 * Wraps a flow of store group lists as a flow of coaching team lists, converting lazily.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.Group
import com.garbeno.core.domain.model.CoachingTeam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CoachingTeamsMapFlow(private val source: Flow<List<Group>>) : Flow<List<CoachingTeam>> {
    override suspend fun collect(collector: FlowCollector<List<CoachingTeam>>) {
        // Each collection subscribes to the source again with a fresh mapping collector.
        source.collect(CoachingTeamsMapCollector(collector))
    }
}
