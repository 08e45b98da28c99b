/*
 * Serves the shadow mapping repository contract by delegating to an injected helper.
 */
package co.renmetor.core.data

import co.renmetor.core.domain.repository.ShadowMappingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AppShadowMappingRepository @Inject constructor(
    private val shadowMappingHelper: ShadowMappingHelper
) : ShadowMappingRepository {
    /**
     * Passes the helper's flow through unchanged, with no filtering or caching here.
     */
    override fun getAllDids(): Flow<Set<String>> = shadowMappingHelper.getAllShadowNumberDids()
}
