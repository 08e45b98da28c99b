/*
 * Contract for resolving a shadow mapping from endpoint, target key and region.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.domain.model.ShadowMapping

interface GetShadowMappingUseCase {
    suspend fun getShadowMapping(
        externalEndpoint: String,
        targetKey: String,
        defaultRegion: String
    ): ShadowMapping?
}
