/*
 * Turns a flow of optional groups into a flow of their types; each collect call re-collects the
 * source through a new TraineeStatusGroupTypeCollector.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TraineeStatusGroupTypeFlow(
    private val source: Flow<Group?>,
) : Flow<GroupType?> {

    override suspend fun collect(collector: FlowCollector<GroupType?>) {
        source.collect(TraineeStatusGroupTypeCollector(collector))
    }
}
