/*
 * Declares RemoteUpdate storage: the BaseDao operations plus insert-if-absent, deletes by age and
 * by key and type, an update guarded by timestamp, and an observable list of all rows.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.RemoteUpdate
import com.garbeno.core.data.store.model.UpdateType
import kotlinx.coroutines.flow.Flow

interface RemoteUpdateDao : BaseDao<RemoteUpdate> {

    suspend fun insertOrIgnore(item: RemoteUpdate): Long

    suspend fun deleteOlderThan(timeThreshold: Long)

    fun updateIfOlder(key: String, type: UpdateType, updateTimestamp: Long, updateData: String)

    fun observeAll(): Flow<List<RemoteUpdate>>

    suspend fun deleteByKeyAndType(key: String, type: UpdateType)
}
