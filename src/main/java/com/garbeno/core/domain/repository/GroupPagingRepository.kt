/*
 * Streams groups, all of them or one by id, and refreshes them, reporting a Boolean.
 */
package com.garbeno.core.domain.repository

import com.garbeno.core.domain.model.PagingGroup
import kotlinx.coroutines.flow.Flow

interface GroupPagingRepository {
    fun getGroups(): Flow<List<PagingGroup?>?>
    suspend fun refreshGroups(): Boolean
    fun getGroup(id: Int): Flow<PagingGroup?>
}
