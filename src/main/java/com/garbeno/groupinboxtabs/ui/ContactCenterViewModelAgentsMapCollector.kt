/*
 * Maps each GroupInboxTab.Agents value to a pair of sortedItems and isCcLoginLogoutEnabled and
 * forwards it.
 */
package com.garbeno.groupinboxtabs.ui

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector
import com.garbeno.groupinboxtabs.ui.model.Agent
import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab

internal class ContactCenterViewModelAgentsMapCollector(

    private val collector: FlowCollector<Pair<ImmutableList<Agent>, Boolean>>
) : FlowCollector<GroupInboxTab.Agents> {

    /**
     * Emissions stay one-to-one: nothing is filtered or deduplicated, and this suspends until
     * downstream accepts the pair.
     */
    override suspend fun emit(value: GroupInboxTab.Agents) {
        collector.emit(value.sortedItems to value.isCcLoginLogoutEnabled)
    }
}
