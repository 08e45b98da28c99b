/*
 * Exposes a flow of optional group details as a flow of their statuses, re-collecting the source
 * through a new TraineeStatusDetailsCollector on each collect.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.model.GroupDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TraineeStatusDetailsFlow(
    private val source: Flow<GroupDetails?>,
) : Flow<GroupDetails.Status?> {

    override suspend fun collect(collector: FlowCollector<GroupDetails.Status?>) {
        source.collect(TraineeStatusDetailsCollector(collector))
    }
}
