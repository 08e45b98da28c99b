/*
 * Looks up the current group's tab list in each emitted user.
 */
package com.garbeno.groupinboxtabs.ui

import kotlinx.coroutines.flow.FlowCollector
import com.garbeno.core.domain.model.User

internal class ContactCenterViewModelTabsMapCollector(

    private val collector: FlowCollector<List<String>>, private val model: ContactCenterViewModel
) : FlowCollector<User> {

    /**
     * Missing groupDetails, no entry for model.groupId, or null tabs all yield an empty list.
     */
    override suspend fun emit(value: User) {
        collector.emit(value.groupDetails?.get(model.groupId)?.tabs.orEmpty())
    }
}
