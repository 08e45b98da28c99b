package com.garbeno.groupinboxtabs.ui

import Fi.c_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.garbeno.groupinboxtabs.ui.model.Agent
import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab

/**
 * Pairs each Agents tab's sortedItems with its isCcLoginLogoutEnabled flag, one pair per upstream
 * value.
 */
internal class ContactCenterViewModelAgentsMap(private val source: Flow<GroupInboxTab.Agents>) : Flow<Pair<c_2<Agent>, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<c_2<Agent>, Boolean>>) {
        source.collect(ContactCenterViewModelAgentsMapCollector(collector))
    }
}
