/*
 * Exposes every DID as a flow of string sets, free of duplicates.
 */
package co.renmetor.core.domain.repository

import kotlinx.coroutines.flow.Flow

interface ShadowMappingRepository {
    fun getAllDids(): Flow<Set<String>>
}
