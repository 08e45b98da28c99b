/*
 * Declares the ShadowMapping queries (a live list, two single-row lookups and a dated purge) on
 * top of the shared BaseDao operations.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.ShadowMapping
import kotlinx.coroutines.flow.Flow

interface ShadowMappingDao : BaseDao<ShadowMapping> {
    fun getAll(): Flow<List<ShadowMapping>>

    suspend fun findBySearch(search: String, region: String): ShadowMapping?

    suspend fun findByExternalEndpoint(externalEndpoint: String, targetKey: String): ShadowMapping?

    suspend fun deleteBefore(country: String, timestamp: Long)
}
