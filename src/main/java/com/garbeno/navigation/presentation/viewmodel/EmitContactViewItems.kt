/*
 * Streams contact view items for a search query into the collector; the pair's first value is the
 * query, and its second, when true, turns the extra details off.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.navigation.domain.model.ContactViewItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun HomeViewModel.`emitContactViewItems`(collector: FlowCollector<List<ContactViewItem>>, dao: ContactDao, value: Pair<String, Boolean>) {
    val (query, hide) = value
    getContactViewItemsFlow(
        contacts = dao.observeContactsWithDetails(query),
        showAdditionalDetails = hide.not()
    )
        .let { collector.emitAll(it) }
}
