/*
 * Takes loading snapshots and writes them into the missed-calls tab state, leaving the tab's other
 * fields as they were.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class MissedCallsLoadingCollector(
    private val missedCallsFlow: MutableStateFlow<GroupInboxTab.MissedCalls>
) : suspend (ContactCenterViewModel.ItemsAndLoading) -> Unit {
    override suspend fun invoke(loading: ContactCenterViewModel.ItemsAndLoading) {
        // The first component is taken as the loading state and the second as the items, so this
        // depends on the component order declared in ItemsAndLoading.
        val (loadingState, items) = loading

        // update retries its copy until compare-and-set succeeds, so a concurrent change to other
        // fields is not overwritten.
        missedCallsFlow.update { feed ->
            feed.copy(loadingState = loadingState, items = items)
        }
    }
}
