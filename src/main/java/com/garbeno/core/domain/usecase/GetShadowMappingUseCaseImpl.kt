package com.garbeno.core.domain.usecase

import com.garbeno.core.domain.model.ShadowMapping
import com.garbeno.core.domain.repository.ShadowMappingRepository
import com.garbeno.core.util.PhoneNumberRegionCodeProvider
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

/**
 * The shadow mapping stored for an outside number and a target (the caller ID that
 * SelectCallerIdActivity calls it from), the number read in E.164 from the default region; null when
 * the number does not parse, none is stored or the lookup fails.
 */
internal class GetShadowMappingUseCaseImpl(
    private val repository: ShadowMappingRepository,
    private val regionCodeProvider: PhoneNumberRegionCodeProvider,
    private val appLog: AppLog
) : GetShadowMappingUseCase {

    override suspend fun getShadowMapping(
        externalEndpoint: String,
        targetKey: String,
        defaultRegion: String
    ): ShadowMapping? {
        val e164 = regionCodeProvider.formatToE164(externalEndpoint, defaultRegion)
        if (e164.isNullOrEmpty()) return null
        return try {
            repository.getShadowMappingForEndpoint(e164, targetKey)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Error getting Shadow Mapping", e)
            null
        }
    }

    companion object {
        private val TAG = GetShadowMappingUseCaseImpl::class.java.simpleName
    }
}
