package com.garbeno.core.domain.usecase

/**
 * Refreshes the group paging groups when group paging is enabled.
 */
interface RefreshPagingGroupsUseCase {
    suspend fun refreshPagingGroups()
}
