package co.renmetor.core.data

import co.renmetor.core.data.store.model.Group
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetGroupsMapFlow(
    private val flow: Flow<List<Group>>
) : Flow<List<co.renmetor.core.domain.model.Group>> {

    /**
     * Collects values from the upstream flow and emits them to the downstream collector.
     *
     * @param collector The downstream collector where the transformed values will be emitted.
     */
    override suspend fun collect(collector: FlowCollector<List<co.renmetor.core.domain.model.Group>>) {
        // Each collect wraps the downstream collector afresh, with no caching, so every collector
        // starts its own upstream collection.
        flow.collect(GetGroupsMapCollector(collector))
    }

}
