/*
 * Contract for finding a shadow mapping from a possibly null number.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.domain.model.ShadowMapping

interface GetShadowMappingByShadowDidUseCase {
    suspend fun getByShadowDid(number: String?, defaultRegion: String?): ShadowMapping?
}
