/*
 * Projects a flow of groups onto their ids; each collection subscribes to the source and forwards
 * one id per group.
 */
package com.garbeno.groupinboxtabs.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.garbeno.core.domain.model.Group

internal class ContactCenterViewModelGroupIdMap(private val source: Flow<Group>) : Flow<Group.GroupId> {

    override suspend fun collect(collector: FlowCollector<Group.GroupId>) {
        source.collect(ContactCenterViewModelGroupIdMapCollector(collector))
    }
}
