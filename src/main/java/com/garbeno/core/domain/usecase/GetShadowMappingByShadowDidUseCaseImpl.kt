/*
 * Finds a shadow mapping for a phone number. Empty input and input under seven characters give
 * null. Otherwise the number is formatted to E.164 with the default region, and an unformattable
 * number also gives null. The repository is then searched with both the raw number wrapped in a
 * contains pattern and its E.164 form. Cancellation is rethrown so coroutine cancellation still
 * propagates. Any other exception is logged and turns into null.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.domain.model.ShadowMapping
import com.garbeno.core.domain.repository.ShadowMappingRepository
import com.garbeno.core.util.PhoneNumberRegionCodeProvider
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

internal class GetShadowMappingByShadowDidUseCaseImpl(
    private val repository: ShadowMappingRepository,
    private val regionCodeProvider: PhoneNumberRegionCodeProvider,
    private val appLog: AppLog
) : GetShadowMappingByShadowDidUseCase {

    companion object {
        private val TAG = GetShadowMappingByShadowDidUseCaseImpl::class.java.simpleName
    }

    override suspend fun getByShadowDid(
        number: String?,
        defaultRegion: String?
    ): ShadowMapping? {
        // Try get mapping using number
        if (number.isNullOrEmpty() || number.length < 7) return null // input number is invalid
        val e164 = regionCodeProvider.formatToE164(number, defaultRegion)
        if (e164.isNullOrEmpty()) return null // input number is invalid
        // Do contains search using number and local matching using e164
        return try {
            // For example, the number "5551234" becomes the pattern "%5551234%".
            val wildCard = "%$number%"
            repository.searchShadowMapping(wildCard, e164)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Error getting Shadow Mapping by did", e)
            null
        }
    }

}
