/*
 * Turns a paging data flow into ItemsAndLoading values. Each page is also wrapped with load-state
 * items and saved in a shared holder as a side effect. Each upstream page produces one downstream
 * emission.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem
import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab
import com.garbeno.paging.LoadStateAwareItem
import com.garbeno.paging.PagingData
import com.garbeno.paging.addLoadStateItems
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map a [PagingData] flow into [ContactCenterViewModel.ItemsAndLoading] and store the latest
 * [LoadStateAwareItem]-wrapped page in [loadStateAwareHolder].
 */
internal class MappedItemsAndLoadingFlow(
  private val upstream: Flow<PagingData<GroupInboxFeedItem>>,
  private val loadStateAwareHolder: Ref.ObjectRef<PagingData<LoadStateAwareItem<GroupInboxFeedItem>>?>,
) : Flow<ContactCenterViewModel.ItemsAndLoading> {

  override suspend fun collect(collector: FlowCollector<ContactCenterViewModel.ItemsAndLoading>) {
    upstream.collect { pagingData ->
      val terminal = addLoadStateItems(pagingData)
      // Stored before emitting, so the holder already has this page when the collector receives
      // the matching value.
      loadStateAwareHolder.element = terminal

      // Loading takes priority over refreshing, so a page flagged as both maps to INITIAL_LOADING.
      // A page with neither flag maps to LOADED.
      val loadingState = when {
        terminal.isLoading -> GroupInboxTab.LoadingState.INITIAL_LOADING
        terminal.isRefreshing -> GroupInboxTab.LoadingState.MANUALLY_REFRESHING
        else -> GroupInboxTab.LoadingState.LOADED
      }

      collector.emit(ContactCenterViewModel.createItemsAndLoading(loadingState, terminal))
    }
  }
}
