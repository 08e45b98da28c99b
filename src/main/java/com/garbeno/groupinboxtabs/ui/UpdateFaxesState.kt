/*
 * Copies a new loading state and page into the faxes tab state and leaves its other fields
 * unchanged.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Update Faxes tab state with new loading/paging state.
 */
internal fun ContactCenterViewModel.updateFaxesState(
  itemsAndLoading: ContactCenterViewModel.ItemsAndLoading,
  faxesState: MutableStateFlow<GroupInboxTab.Faxes>,
) {
  val loadingState = itemsAndLoading.loadingState
  val paging = itemsAndLoading.items
  // update applies the copy atomically to the current value and retries if another writer changes
  // it concurrently.
  faxesState.update { currentState ->
    currentState.copy(
      loadingState = loadingState,
      items = paging,
    )
  }
}
