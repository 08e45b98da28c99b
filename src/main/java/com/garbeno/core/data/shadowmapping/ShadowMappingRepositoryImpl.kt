/*
 * Posts a shadow mapping request to the API, saves the reply in the local store under the given
 * target key, and reads stored mappings back, either as nullable domain models or as a live set of
 * shadow keys. Each DAO call here except the key flow is preceded by migrator.migrate(), so the
 * table is migrated before it is read or written.
 */
package com.garbeno.core.data.shadowmapping

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import com.garbeno.core.data.network.api.ShadowMappingApi
import com.garbeno.core.data.network.api.ShadowMappingRequest
import com.garbeno.core.data.network.model.ShadowMapping
import com.garbeno.core.data.store.dao.ShadowMappingDao
import com.garbeno.core.data.store.model.ShadowMapping as ShadowMappingModel
import com.garbeno.core.domain.model.ShadowMapping as DomainShadowMapping
import com.garbeno.core.domain.repository.ShadowMappingRepository
import com.garbeno.logging.AppLog

class ShadowMappingRepositoryImpl(
        private val shadowMappingDao: ShadowMappingDao,
        private val shadowMappingApi: ShadowMappingApi,
        private val migrator: ShadowMappingTableMigrator,
        private val appLog: AppLog
) : ShadowMappingRepository {

    override suspend fun fetchShadowMapping(
            body: ShadowMappingRequest,
            targetKey: String
    ): ShadowMapping {
        val shadowMapping = shadowMappingApi.postShadowMapping(body)
        // The network result is converted with the caller's targetKey and persisted, but the
        // caller gets the unconverted network model back; if the insert throws, nothing is
        // returned.
        val storeModel = shadowMapping.asStoreModel(targetKey = targetKey)
        appLog.logError(TAG, "Created shadow mapping: $storeModel")
        insert(storeModel)
        return shadowMapping
    }

    /**
     * Each list the DAO emits becomes a fresh set of shadowDid values, so duplicate keys across
     * rows collapse into one.
     */
    override fun observeShadowKeys(): Flow<MutableSet<String>> =
            shadowMappingDao.getAll().map { it.map { model -> model.shadowDid }.toMutableSet() }

    suspend fun insert(shadowMapping: ShadowMappingModel) {
        migrator.migrate()
        shadowMappingDao.update(shadowMapping)
    }

    override suspend fun searchShadowMapping(
            search: String,
            region: String
    ): DomainShadowMapping? {
        migrator.migrate()
        return shadowMappingDao.findBySearch(search = search, region = region)?.toDomainModel()
    }

    override suspend fun getShadowMappingForEndpoint(
            externalEndpoint: String,
            targetKey: String
    ): DomainShadowMapping? {
        migrator.migrate()
        return shadowMappingDao.findByExternalEndpoint(externalEndpoint, targetKey)?.toDomainModel()
    }

    companion object {

        private val TAG = ShadowMappingRepositoryImpl::class.java.simpleName
    }
}
