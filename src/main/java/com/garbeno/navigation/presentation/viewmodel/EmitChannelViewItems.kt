/*
 * Picks the active-channel stream that matches the sort order, turns it into view items through
 * the view model and forwards each emission to the collector until that stream ends.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.data.store.dao.ChannelDao
import com.garbeno.core.data.store.model.Channel
import com.garbeno.core.domain.model.ChannelSortOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun HomeViewModel.`emitChannelViewItems`(collector: FlowCollector<List<ViewItem>>, dao: ChannelDao, sortOrder: ChannelSortOrder) {
    // Alphabetically passes the DAO stream through unchanged, so its order is the DAO query's own
    // order.
    when (sortOrder) {
        ChannelSortOrder.Alphabetically -> dao.observeActiveChannels()
        ChannelSortOrder.ByPriority -> dao.observeActiveChannels().channelsFlowByPriority()
        ChannelSortOrder.ByRecentActivity -> dao.observeActiveChannels().channelsFlowByRecentActivity()
    }
        .let { it: Flow<List<Channel>> -> getChannelViewItemsFlow(it) }
        .let { collector.emitAll(it) }
}
