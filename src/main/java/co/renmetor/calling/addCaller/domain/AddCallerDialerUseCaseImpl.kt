/*
 * Asks the server to add a caller to an existing call, either from a dial string or from a
 * contact's primary phone number. The contact path feeds each contact emission into the
 * phone-number path. The phone-number path emits Loading and then a single result from
 * postCallData. postCallData reads the call once, posts a merge request, updates the stored active
 * call on success and returns that call's uuid.
 */
package co.renmetor.calling.addCaller.domain

import co.renmetor.calling.domain.repository.CallDataSourceSync
import co.renmetor.core.data.network.api.CallApi
import co.renmetor.core.di.AppCoroutineScope
import co.renmetor.core.domain.repository.ActiveCallRepository
import co.renmetor.core.domain.repository.ContactRepository
import co.renmetor.core.util.AppLog
import co.renmetor.core.util.api.ApiNetworkResponseError
import co.renmetor.core.util.api.ApiResponseServerError
import co.renmetor.core.util.api.ApiResponseSuccess
import co.renmetor.core.util.api.ApiResponseUnknownError
import co.renmetor.core.util.api.Resource

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class AddCallerDialerUseCaseImpl @Inject constructor(
    private val api: CallApi,
    private val appLog: AppLog,
    private val callRepo: ActiveCallRepository,
    private val callSync: CallDataSourceSync,
    private val contactRepository: ContactRepository,
    @AppCoroutineScope private val externalScope: CoroutineScope
) : AddCallerDialerUseCase {
    override fun dialCallerFromContact(
        uuid: String,
        contactKey: String
    ): Flow<Resource<String>> {
        // transformLatest cancels a dial still in progress when the contact flow emits again, so
        // only the newest contact's number is posted.
        return contactRepository.getContact(contactKey).transformLatest { contact ->
            emitAll(
                contact.primaryPhoneNumber?.let {
                    dialCallerFromPhoneNumber(uuid, it.dialString)
                } ?: flow {
                    emit(Resource.Error("The contact $contactKey does not have a phone number"))
                }
            )
        }
    }

    override fun dialCallerFromPhoneNumber(
        uuid: String,
        dialNumber: String
    ): Flow<Resource<String>> {
        return flow {
            appLog.d(TAG, "posting adding caller for call $uuid and dialNumber $dialNumber")
            // Collectors see Loading before the request starts.
            emit(Resource.Loading())
            val resource = postCallData(
                uuid,
                mapOf(
                    "external_endpoint" to dialNumber,
                    "state" to "merged"
                )
            )
            emit(resource)
        }
    }

    private suspend fun postCallData(
        uuid: String,
        data: Map<String, Any>
    ): Resource<String> {
        // The request runs in the injected application scope's context rather than the
        // collector's.
        return withContext(externalScope.coroutineContext) {
            // Only the first call emission is used, so later updates to the same call cannot
            // trigger another post.
            callRepo.getCallFlow(uuid).map { call ->
                appLog.d(TAG, "Posting call for $uuid and callId: ${call.id}, data: $data")
                // An id of -1 is sent as an empty id through the string overload.
                val response = if (call.id != -1L) api.postCallAsync(call.id, data).await()
                else api.postCallAsync("", data).await()

                when (response) {
                    is ApiResponseSuccess -> {
                        appLog.d(TAG, "Api call successful for call:$uuid")
                        // The stored active call is updated from the response before the result is
                        // returned.
                        callSync.updateActiveCall(response.body)
                        // The result is the uuid looked up from the response body's id, which is
                        // not necessarily the uuid passed in.
                        Resource.Success(callRepo.getCallUuid(response.body.id))
                    }
                    is ApiNetworkResponseError,
                    is ApiResponseServerError,
                    is ApiResponseUnknownError -> {
                        // All three failure kinds give the same generic Error; only the log keeps
                        // the cause.
                        appLog.e(TAG, "Caller addition failed on call $uuid!", response.error)
                        Resource.Error("Caller addition failed")
                    }
                }
            }.first() // this kills the flow
        }
    }

    companion object {
        private val TAG = "ActiveCall AddCallerDialerUseCase"
    }
}
