/*
 * Exposes the verified phone numbers of the signed-in user's company as a stream that follows the
 * user record. Each new company id triggers one call to the verified phone API, and a successful
 * result is turned into domain models. A failed call is logged and emitted as an empty list, so
 * the stream keeps running instead of ending with an error.
 */
package com.garbeno.core.data

import com.garbeno.core.data.network.api.VerifiedPhoneApi
import com.garbeno.core.domain.model.VerifiedPhone
import com.garbeno.core.domain.model.toDomain
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.api.ApiResponseError
import com.garbeno.core.util.api.ApiResponseSuccess
import com.garbeno.logging.AppLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class VerifiedPhoneRepositoryImpl(
    private val api: VerifiedPhoneApi,
    private val appLog: AppLog,
    private val userRepository: UserRepository,
) : VerifiedPhoneRepository {

    override fun observeVerifiedPhones(): Flow<List<VerifiedPhone>> {
        return userRepository.observeUser()
            .map { it.companyId }
            .distinctUntilChanged()
            .map { companyId ->
                when (val response = api.getVerifiedPhones(companyId.toString())) {
                    is ApiResponseSuccess -> {
                        response.body.map { it.toDomain() }
                    }

                    is ApiResponseError -> {
                        appLog.logError(
                            TAG,
                            "Error getting verified numbers for company $companyId",
                            response.error
                        )
                        emptyList()
                    }
                }
            }
    }

    companion object {
        private val TAG = VerifiedPhoneRepository::class.java.simpleName
    }
}
