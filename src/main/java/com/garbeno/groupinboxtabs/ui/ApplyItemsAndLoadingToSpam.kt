/*
 * Atomically replaces the spam tab's loading state and paged items, keeping its other fields as
 * they were.
 */
package com.garbeno.groupinboxtabs.ui

import kotlinx.coroutines.flow.MutableStateFlow
import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem
import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab
import com.garbeno.paging.LoadStateAwareItem
import com.garbeno.paging.PagingData

internal suspend fun applyItemsAndLoadingToSpam(
    items: ContactCenterViewModel.ItemsAndLoading,
    spamTab: MutableStateFlow<GroupInboxTab.Spam>,
) {
    val (loadingState: GroupInboxTab.LoadingState, items2: PagingData<LoadStateAwareItem<GroupInboxFeedItem>>) = items
    // If another writer changes the value between the read and compareAndSet, the set fails and
    // the copy is rebuilt from the newer value.
    while (true) {
        val current = spamTab.value
        val updated = current.copy(loadingState = loadingState, items = items2)
        if (spamTab.compareAndSet(current, updated))
            return
    }
}
