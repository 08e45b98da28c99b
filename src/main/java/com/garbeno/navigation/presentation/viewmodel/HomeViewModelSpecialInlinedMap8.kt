/*
 * Turns a flow of active-call lists into a flow of read-only active-call view item lists. It
 * passes the group DAO and the view model to the collector that builds each item.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.data.store.dao.GroupDao
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.navigation.domain.model.ActiveCallViewItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelSpecialInlinedMap8(
    private val source: Flow<List<ActiveCall>>,
    private val dao: GroupDao,
    private val model: HomeViewModel
) : Flow<ImmutableList<ActiveCallViewItem>> {
    override suspend fun collect(collector: FlowCollector<ImmutableList<ActiveCallViewItem>>) {
        // A new collector is created for each collection.
        source.collect(HomeViewModelSpecialInlinedMap8Collector(collector, dao, model))
    }
}
