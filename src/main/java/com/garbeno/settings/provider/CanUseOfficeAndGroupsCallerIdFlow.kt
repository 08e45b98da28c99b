/*
 * Tags each Boolean from the source flow with the key "can_user_use_office_and_groups_caller_ID",
 * in source order.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CanUseOfficeAndGroupsCallerIdFlow(
    private val source: Flow<Boolean>
) : Flow<Pair<String, Boolean?>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean?>>) {
        // Collection ends only when the source flow completes or fails.
        source.collect { value ->
            collector.emit(("can_user_use_office_and_groups_caller_ID" to value))
        }
    }
}
