/*
 * Declares a use case that turns a state flow of an optional caller-id list into a stream of
 * selectable intercept entries.
 */
package com.garbeno.settings.ui.domain

import com.garbeno.settings.provider.model.CallerId
import com.garbeno.settings.ui.presentation.model.SelectableInterceptEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal interface GetSelectableInterceptEntriesUseCase {

    fun getSelectableInterceptEntries(
        interceptEntryCallerIds: StateFlow<List<CallerId>?>,
    ): Flow<List<SelectableInterceptEntry>>
}
