/*
 * Adapts a Flow of nullable store groups into domain groups by collecting upstream through
 * GetGroupCollector, and each collect restarts upstream and emits once per value.
 */
package co.renmetor.core.data

import co.renmetor.core.data.store.model.Group
import co.renmetor.core.domain.model.Group as DomainGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetGroupFlow(
    private val upstream: Flow<Group?>,
) : Flow<DomainGroup?> {
    override suspend fun collect(collector: FlowCollector<DomainGroup?>) {
        upstream.collect(GetGroupCollector(collector))
    }
}
