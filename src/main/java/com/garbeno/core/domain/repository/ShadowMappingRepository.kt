/*
 * Fetches, looks up and searches shadow mappings, and streams the set of shadow keys.
 */
package com.garbeno.core.domain.repository

import com.garbeno.core.data.network.api.ShadowMappingRequest
import com.garbeno.core.data.network.model.ShadowMapping
import kotlinx.coroutines.flow.Flow

interface ShadowMappingRepository {
    /**
     * Returns the non-null network model, while the two lookups return the domain model or null.
     */
    suspend fun fetchShadowMapping(body: ShadowMappingRequest, targetKey: String): ShadowMapping
    suspend fun getShadowMappingForEndpoint(externalEndpoint: String, targetKey: String): com.garbeno.core.domain.model.ShadowMapping?
    suspend fun searchShadowMapping(search: String, region: String): com.garbeno.core.domain.model.ShadowMapping?
    fun observeShadowKeys(): Flow<MutableSet<String>>
}
