/*
 * Declares how a group's live calls tab is created for a tab id, a group type and a scope,
 * answering a mutable state flow of the tab. A callback opens a call's transcript.
 */
package com.garbeno.groupinboxtabs.usecase

import com.garbeno.core.data.network.api.AdminGroupActiveCallsGroupType
import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab
import com.garbeno.groupinboxtabs.ui.model.LiveCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Builds the "Live calls" tab of a group. */
interface CreateLiveCallsTabUseCase {

    fun createLiveCallsTab(
        id: String,
        groupType: AdminGroupActiveCallsGroupType,
        scope: CoroutineScope,
        openCallTranscript: (LiveCall) -> Unit
    ): MutableStateFlow<GroupInboxTab.LiveCalls>

    /**
     * `invoke` only forwards to `createLiveCallsTab`, so callers can call the use case like a
     * function with the same result.
     */
    operator fun invoke(
        id: String,
        groupType: AdminGroupActiveCallsGroupType,
        scope: CoroutineScope,
        openCallTranscript: (LiveCall) -> Unit
    ): MutableStateFlow<GroupInboxTab.LiveCalls> = createLiveCallsTab(id, groupType, scope, openCallTranscript)
}
