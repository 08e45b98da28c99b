/*
 * Declares PagingGroup access: watch one group by id or all groups, and delete them all.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.PagingGroup
import kotlinx.coroutines.flow.Flow

interface PagingGroupDao : BaseDao<PagingGroup> {
    fun get(id: Int): Flow<PagingGroup?>

    fun getAll(): Flow<List<PagingGroup>>

    suspend fun deleteAll()
}
