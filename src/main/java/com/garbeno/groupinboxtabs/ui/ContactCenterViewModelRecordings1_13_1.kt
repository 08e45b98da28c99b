/*
 * Copies the loading state and items from an ItemsAndLoading value into the recordings tab state
 * and leaves its other fields unchanged.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal fun applyItemsAndLoading(
    recordings: MutableStateFlow<GroupInboxTab.Recordings>,
    loading: ContactCenterViewModel.ItemsAndLoading
) {
    // update reapplies the copy if another writer changes the state at the same time.
    recordings.update { current ->
        current.copy(
            loadingState = loading.loadingState,
            items = loading.items
        )
    }
}
