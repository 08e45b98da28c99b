/*
 * Maps each user to the tab names configured for the view model's groupId, collecting the source
 * anew for every collector.
 */
package com.garbeno.groupinboxtabs.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.garbeno.core.domain.model.User

internal class ContactCenterViewModelTabsMap(private val source: Flow<User>, private val model: ContactCenterViewModel) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect(ContactCenterViewModelTabsMapCollector(collector, model))
    }
}
