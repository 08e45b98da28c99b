package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab.LoadingState
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun ContactCenterViewModel.refreshAgents(isInitialLoad: Boolean, isManualRefresh: Boolean) {
    if (isInitialLoad) {
        agentsState.update { it.copy(loadingState = LoadingState.INITIAL_LOADING) }
    }
    // If both flags are true, MANUALLY_REFRESHING wins because this update runs second.
    if (isManualRefresh) {
        agentsState.update { it.copy(loadingState = LoadingState.MANUALLY_REFRESHING) }
    }
    try {
        // A null result becomes an empty list with hasError set, not a thrown error.
        val agents = getAgentsUseCase.getAgents(groupIdFlow.first())?.map {
            mapNetworkAgent(it, officeIdsFlow.first())
        }
        agentsState.update { it.copy(loadingState = LoadingState.LOADED, items = agents?.toImmutableList() ?: persistentListOf(), hasError = agents ==  null) }
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation is not logged or shown as a load error.
        throw e
    } catch (e: Exception) {
        logger.logError(TAG, "Unable to get agents", e)
        // Previous items are kept on failure; only the error flag changes.
        agentsState.update { it.copy(loadingState = LoadingState.LOADED, hasError = true) }
    }
}
