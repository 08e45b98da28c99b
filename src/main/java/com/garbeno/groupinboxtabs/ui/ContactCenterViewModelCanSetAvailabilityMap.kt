/*
 * Turns a flow of nullable groups into a flow of booleans saying whether agent availability can be
 * set, one output per upstream value.
 */
package com.garbeno.groupinboxtabs.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.garbeno.core.domain.model.Group

internal class ContactCenterViewModelCanSetAvailabilityMap(private val source: Flow<Group?>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ContactCenterViewModelCanSetAvailabilityMapCollector(collector))
    }
}
