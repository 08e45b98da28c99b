package co.renmetor.core.data

import kotlinx.coroutines.flow.Flow

/**
 * [ShadowMappingHelper] defines the behavior necessary to return useful shadow mapping data.
 */
interface ShadowMappingHelper {
    /**
     * Returns a [Flow] wrapping a unique [Set] of shadow numbers
     */
    fun getAllShadowNumberDids(): Flow<Set<String>>
}
