package co.renmetor.core.data

import co.renmetor.core.data.store.model.Group
import kotlinx.coroutines.flow.FlowCollector

internal class GetGroupsMapCollector(
    private val collector: FlowCollector<List<co.renmetor.core.domain.model.Group>>
) : FlowCollector<List<Group>> {

    /**
     * Collects the value emitted by the upstream flow and emits the transformed
     * list of [co.renmetor.core.domain.model.Group] into the downstream collector.
     *
     * @param value List of [Group] entities from the upstream flow to be mapped.
     */
    override suspend fun emit(value: List<Group>) {
        // The whole list is mapped per emission, so order and size match upstream; an empty list
        // is forwarded as an empty list.
        val mappedValue = value.map { group ->
            group.asDomainModel()
        }
        collector.emit(mappedValue)
    }

}
