/*
 * Adapts a flow of GroupInboxTab.Agents into a flow of pairs of sorted agents and the
 * isCcLoginLogoutEnabled flag; each collect subscribes to the source again.
 */
package com.garbeno.groupinboxtabs.ui

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.garbeno.groupinboxtabs.ui.model.Agent
import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab

internal class ContactCenterViewModelAgentsMap(private val source: Flow<GroupInboxTab.Agents>) : Flow<Pair<ImmutableList<Agent>, Boolean>> {

    /**
     * Nothing is cached, so each collector triggers its own upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<Pair<ImmutableList<Agent>, Boolean>>) {
        source.collect(ContactCenterViewModelAgentsMapCollector(collector))
    }
}
