/*
 * Forwards each nullable store Group as its domain Group, and a null input is emitted as null
 * instead of being dropped.
 */
package co.renmetor.core.data

import co.renmetor.core.data.store.model.Group
import co.renmetor.core.domain.model.Group as DomainGroup
import kotlinx.coroutines.flow.FlowCollector

class GetGroupCollector(
    private val collector: FlowCollector<DomainGroup?>,
) : FlowCollector<Group?> {
    override suspend fun emit(value: Group?) {
        collector.emit(value?.asDomainModel())
    }
}
