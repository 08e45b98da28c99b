/*
 * Extracts the groupId of each incoming group.
 */
package com.garbeno.groupinboxtabs.ui

import kotlinx.coroutines.flow.FlowCollector
import com.garbeno.core.domain.model.Group

internal class ContactCenterViewModelGroupIdMapCollector(

    private val collector: FlowCollector<Group.GroupId>
) : FlowCollector<Group> {

    /**
     * A null groupId throws NullPointerException here, ending the collection rather than skipping
     * the group.
     */
    override suspend fun emit(value: Group) {
        collector.emit(value.groupId!!)
    }
}
