package com.garbeno.groupinboxtabs.ui

import com.garbeno.core.data.network.api.AdminGroupQueuedIndexesGroupType
import com.garbeno.core.data.network.api.getQueuedIndexesForGroup
import com.garbeno.groupinboxtabs.network.QueuedCall
import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab.LoadingState
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

internal suspend fun ContactCenterViewModel.refreshQueuedCalls(
    isInitialLoad: Boolean,
    isManualRefresh: Boolean,
) {
    if (isInitialLoad) {
        holdQueueState.update { it.copy(loadingState = LoadingState.INITIAL_LOADING) }
    }
    if (isManualRefresh) {
        holdQueueState.update { it.copy(loadingState = LoadingState.MANUALLY_REFRESHING) }
    }
    try {
        // The catch below also covers request and decode failures.
        val queuedCallsNetwork = feedItemApi.getQueuedIndexesForGroup(
            groupId,
            AdminGroupQueuedIndexesGroupType.CALL_CENTER,
        )
        // Decodes into the network QueuedCall, then maps to the UI model named by its full path.
        val queuedCalls = networkJson.decodeFromString<List<QueuedCall>>(queuedCallsNetwork).map { queuedCallNetwork ->
            with(queuedCallNetwork) {
                com.garbeno.groupinboxtabs.ui.model.QueuedCall(
                    id = id,
                    contactKey = contact.key,
                    contactAvatarUrl = contact.imageUrl,
                    contactDisplayName = contact.displayName,
                    contactDisplayInfo = contact.displayPrimaryPhone,
                    timeQueued = Instant.ofEpochMilli(dateQueued),
                    assignedOperatorsNames = assignedOperatorsNames ?: setOf(),
                )
            }
        }.toImmutableList()
        // hasError is reset here so a success clears an earlier failure.
        holdQueueState.update { it.copy(loadingState = LoadingState.LOADED, hasError = false, items = queuedCalls) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        logger.logError(TAG, "Unable to get group queued calls", e)
        // Old items stay visible on failure.
        holdQueueState.update { it.copy(loadingState = LoadingState.LOADED, hasError = true) }
    }
}
