/*
 * Sends changes to locally stored calls to the remote call API and writes the server's reply back
 * into the local call store. Each public action looks up the stored call by uuid, builds a small
 * map of fields and passes it to putCall or postCallData. Both paths hand the response to
 * processApiResponse. On success it patches the stored call with the returned data through
 * updateCall; on any other outcome it returns null.
 */
package co.renmetor.calling.domain.repository

import co.renmetor.calling.data.patch
import co.renmetor.core.data.network.api.CallApi
import co.renmetor.core.data.network.model.Call
import co.renmetor.core.data.store.dao.ActiveCallDao
import co.renmetor.core.data.store.model.ActiveCall
import co.renmetor.core.domain.model.RemoteCallState
import co.renmetor.core.domain.repository.CallingRepositoryApiActions
import co.renmetor.core.util.AppLog
import co.renmetor.core.util.api.ApiNetworkResponseError
import co.renmetor.core.util.api.ApiResponse
import co.renmetor.core.util.api.ApiResponseServerError
import co.renmetor.core.util.api.ApiResponseSuccess
import co.renmetor.core.util.api.ApiResponseUnknownError
import javax.inject.Inject
import kotlinx.coroutines.delay

class CallingRepositoryApiActionsImpl @Inject constructor(
        private val api: CallApi,
        private val callDao: ActiveCallDao,
        private val appLog: AppLog
) : CallingRepositoryApiActions {

    companion object {
        private val TAG = "ActiveCall ${CallingRepositoryApiActions::class.java.simpleName}"
    }

    /**
     * Throws a NullPointerException when no stored call matches the uuid, as do the other actions
     * that read the call with !!. The update result is ignored here, so a failure is only logged.
     */
    override suspend fun executeAudioRecording(uuid: String, isRecording: Boolean) {
        val call = callDao.getCallFirst(uuid)!!
        appLog.d(TAG, "executing Audio recording for call ${call.id} $$uuid")
        putCall(call.id, uuid, mapOf("is_recording" to isRecording))
    }

    override suspend fun executeVoiceIntelligence(uuid: String, isActive: Boolean) {
        val call = callDao.getCallFirst(uuid)!!
        appLog.d(TAG, "executing voice Intelligence for call ${call.id} $uuid")
        putCall(call.id, uuid, mapOf("callai_active" to isActive))
    }

    /**
     * POSTs the stored contact and target keys with a state of calling, and discards the result.
     */
    override suspend fun executePlaceCallUsingPost(uuid: String) {
        appLog.d(TAG, "posting / placing a call with $uuid")
        val call = callDao.getCallFirst(uuid)!!
        val data = mapOf(
                "state" to "calling",
                "contact_key" to call.contactKey,
                "target_key" to call.targetKey
        )
        postCallData(call.uuid, data)
    }

    /**
     * Unlike the other actions, a failed update makes this throw an IllegalStateException, so the
     * caller sees the failure.
     */
    override suspend fun acceptCallThroughApi(uuid: String) {
        val call = callDao.getCallFirst(uuid)!!
        appLog.d(TAG, "Accepting call $uuid id: ${call.id} by API request")
        val result = putCall(call.id, uuid, mapOf("state" to RemoteCallState.CONNECTED.toString()))
        if (result == null){
            appLog.d(TAG, "Accepting call $uuid id: ${call.id} by API request FAILED !!")
            error("Could not Accept call through API")
        }
    }

    /**
     * Retries only while the response is an ApiNetworkResponseError. After each such failure it
     * waits 100, 200, 400 and then 800 ms, doubling each time with a cap of 1000. After four
     * failures a fifth request is sent and its response is used whatever it is, so at most five
     * requests go out.
     */
    private suspend fun putCall(id: Long, uuid: String, data: Map<String, Any>): ActiveCall? {
        val maxAttempts = 4
        val initialDelay: Long = 100
        val maxDelay: Long = 1000
        val backoffFactor = 2.0
        var delayTime: Long = initialDelay
        var countAttempt = 0
        val response: ApiResponse<Call, Call>
        while (true) {
            if (countAttempt >= maxAttempts) {
                response = api.putCallAsync(id, data).await()
                break
            } else {
                val intermediateResponse = api.putCallAsync(id, data).await()
                if (intermediateResponse !is ApiNetworkResponseError) {
                    response = intermediateResponse
                    break
                }
                // On a network error, wait, grow the delay up to maxDelay and try again
                delay(delayTime)
                delayTime = minOf((delayTime * backoffFactor).toLong(), maxDelay)
                countAttempt++
            }
        }
        return processApiResponse(response, uuid)
    }

    /**
     * Only ApiResponseSuccess can yield a call; every error kind is logged with its message and
     * gives null.
     */
    private suspend fun processApiResponse(apiResponse: ApiResponse<Call, Call>, uuid: String): ActiveCall? {
        when (apiResponse) {
            is ApiResponseSuccess -> {
                appLog.e(TAG, "Api call successful for call:$uuid")
                return updateCall(uuid, apiResponse)
            }
            is ApiResponseServerError -> {
                appLog.e(TAG, "Api Server error for call:$uuid, errorMessage: ${apiResponse.error.message}")
                return null
            }
            is ApiNetworkResponseError -> {
                appLog.e(TAG, "Empty response Error occurred:$uuid, errorMessage: ${apiResponse.error.message}")
                return null
            }
            is ApiResponseUnknownError -> {
                appLog.e(TAG, "Some error occurred:$uuid, errorMessage: ${apiResponse.error.message}")
                return null
            }
        }
    }

    /**
     * Re-reads the stored call after the request, merges the server body into it and saves it.
     * Returns null if the call is gone or the patch yields nothing, otherwise the row as read back
     * by id.
     */
    private suspend fun updateCall(uuid: String, apiResponse: ApiResponseSuccess<Call>): ActiveCall? {
        val call = callDao.getCallFirst(uuid) ?: return null

        val patchedCall = call.patch(apiResponse.body.asActiveCall(uuid)) ?: return null

        callDao.update(patchedCall)

        return callDao.getCall(call.id)
    }

    private suspend fun postCallData(uuid: String, data: Map<String, Any>): ActiveCall? {
        val call = callDao.getCallFirst(uuid)!!
        val existingCallId = call.id

        appLog.d(TAG, "Posting call for $uuid and callId: $existingCallId, data: $data")

        // A stored id of -1 is sent as an empty id argument instead of a number.
        val response = if (existingCallId != -1L) {
            api.postCall(existingCallId, data)
        } else {
            api.postCall("", data)
        }

        return processApiResponse(response, uuid)
    }
}
