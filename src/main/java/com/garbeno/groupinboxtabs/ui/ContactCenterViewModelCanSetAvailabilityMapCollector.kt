/*
 * Converts each nullable group into the boolean passed downstream.
 */
package com.garbeno.groupinboxtabs.ui

import kotlinx.coroutines.flow.FlowCollector
import com.garbeno.core.domain.model.Group

internal class ContactCenterViewModelCanSetAvailabilityMapCollector(

    private val collector: FlowCollector<Boolean>
) : FlowCollector<Group?> {

    /**
     * A null group emits false; true comes only when a group exists and its flag equals true.
     */
    override suspend fun emit(value: Group?) {
        collector.emit(value?.canSetAgentAvailability == true)
    }
}
