/*
 * Feeds the collector either one empty list or view items built from recent contacts, with the
 * pair's flag choosing once per call.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.navigation.domain.model.ContactViewItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Emits an empty list while hidden, otherwise the recent contacts matching the query.
internal suspend fun HomeViewModel.`emitContactViewItemsOrEmpty`(collector: FlowCollector<List<ContactViewItem>>, dao: ContactDao, value: Pair<String, Boolean>) {
    val (query, hide) = value
    (if (hide) flowOf(emptyList<ContactViewItem>())
        else getContactViewItemsFlow(dao.getRecentContacts(query)))
        .let { collector.emitAll(it) }
}
