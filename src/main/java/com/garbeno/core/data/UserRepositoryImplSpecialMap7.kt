/*
 * Wraps a flow of group-availability lists so each collected list arrives sorted; nothing runs
 * until collect is called, which then reads upstream through the sorting collector.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.model.GroupWithAvailability
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class UserRepositoryImplSpecialMap7(
    public val `$this$special`: Flow<List<GroupWithAvailability>>,
) : Flow<List<GroupWithAvailability>> {
    override suspend fun collect(collector: FlowCollector<List<GroupWithAvailability>>) {
        `$this$special`.collect(UserRepositoryImplSpecialMap7Collector(collector))
    }
}
