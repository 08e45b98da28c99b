/*
 * Lets a held call take an added caller, posts add-caller and merge requests to the call API, and
 * keeps merged-call state in step in ActiveCallRepository. Read paths combine the repository's
 * active-call list with one observed call, judging merge relations by shared internal leg ids or a
 * matching internal endpoint. addCaller resolves a target key, builds the request body and hands
 * it to postCallData. postCallData saves the returned call and sets the local state to
 * CONNECTED_NO_HOLD while a telecom connection is created, then back to CONNECTED. mergeCall
 * patches the remote state with bounded retries and saves the result.
 */
package co.renmetor.calling.addCaller.domain

import co.renmetor.calling.data.hasOtherActiveUserLocalCall
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.data.network.api.CallApi
import com.garbeno.core.data.network.model.Call as NetworkCall
import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.model.RemoteCallState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.util.api.ApiNetworkResponseError
import com.garbeno.core.util.api.ApiResponseError
import com.garbeno.core.util.api.ApiResponseSuccess
import com.garbeno.core.util.api.Resource
import com.garbeno.logging.AppLog
import com.garbeno.telecom.TelecomCreationUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class AddCallerUseCaseImpl(
    private val api: CallApi,
    private val appLog: AppLog,
    private val activeCallRepository: ActiveCallRepository,
    private val externalScope: CoroutineScope,
    private val telecomCreationUseCase: TelecomCreationUseCase,
) : AddCallerUseCase {

    /**
     * firstOrNull takes the first value produced once both flows have emitted, so this is a
     * snapshot rather than a watch; it gives false if no value arrives. It is true only for an
     * existing HOLD call that has another active local call, while no other call is MERGED and the
     * call is not itself merged with a related call.
     */
    override suspend fun canAddCaller(uuid: String): Boolean {
        return combine(
            activeCallRepository.observeActiveCalls().distinctUntilChanged(),
            activeCallRepository.observeCall(uuid).distinctUntilChanged(),
        ) { calls, call ->
            call != null &&
            calls.hasOtherActiveUserLocalCall(call.uuid) &&
                !hasOtherMergedCall(call, calls) &&
                !hasMergedRelatedCall(call, calls) &&
                call.localCallState == LocalCallState.HOLD
        }.firstOrNull() ?: false
    }

    /**
     * Only MERGED calls are checked; one whose parent is missing or in a terminal state is put
     * back to CONNECTED so it is no longer treated as merged.
     */
    override suspend fun getCallMergeInfo(localCall: ActiveCall, activeCalls: List<ActiveCall>) {
        if (localCall.localCallState == LocalCallState.MERGED) {
            val parentCall = findParentCall(localCall, activeCalls)
            if ((parentCall == null) || parentCall.localCallState.isTerminal()) {
                appLog.logWarning(TAG, "original call is no longer active need to change the local state to connected for call ${localCall.uuid}")
                activeCallRepository.updateLocalState(localCall.uuid, LocalCallState.CONNECTED)
            }
        }
    }

    /**
     * Cold flow: nothing is read or posted until collected, and after Loading it emits exactly one
     * final Resource.
     */
    override fun addCaller(uuid: String, contactKey: String, dialNumber: String): Flow<Resource<String>> = flow {
        appLog.logDebug(TAG, "posting add caller for call $uuid, contactKey=$contactKey, dialNumber=$dialNumber")
        emit(Resource.Loading())
        // entryPointTargetKey wins over targetKey; a missing call, or one with both keys null,
        // ends the flow with an Error and no request.
        val targetKey = getTargetKey(uuid) ?: run {
            emit(Resource.Error("Could not resolve target key from call $uuid"))
            return@flow
        }
        val data = buildMergeData(targetKey, contactKey, dialNumber)
        emit(postCallData(uuid, data))
    }

    /**
     * Unlike canAddCaller this keeps emitting on every repository change, and the combined Boolean
     * is not deduplicated, so the same value can repeat.
     */
    override fun observeCallerAdded(uuid: String): Flow<Boolean> {
        return combine(
            activeCallRepository.observeActiveCalls().distinctUntilChanged(),
            activeCallRepository.observeCall(uuid).distinctUntilChanged(),
        ) { calls, call ->
            call != null &&
                !hasOtherMergedCall(call, calls) &&
                !hasMergedRelatedCall(call, calls) &&
                call.localCallState != LocalCallState.HOLD
        }
    }

    /**
     * A parent uuid is returned only for a MERGED call that shares an endpoint or leg with another
     * call and has a parent found by findParentCall; every other case, including an unknown uuid,
     * gives null.
     */
    override suspend fun resolveCallState(uuid: String, localCallState: LocalCallState): String? {
        val activeCall = activeCallRepository.getCall(uuid)
        val activeCalls = activeCallRepository.observeActiveCalls().first()

        return if ((activeCall != null) && hasMergedRelatedCall(activeCall, activeCalls)) {
            val parentCall = findParentCall(activeCall, activeCalls)
            if (parentCall != null) {
                appLog.logInfo(TAG, "call $uuid is merged with call ${parentCall.uuid} show parent call call controls")
                parentCall.uuid
            } else {
                null
            }
        } else {
            appLog.logInfo(TAG, "no actively added calls return original call uuid $uuid")
            null
        }
    }

    override suspend fun mergeCall(uuid: String): Resource<String> {
        val activeCall = activeCallRepository.getCall(uuid)
        if (activeCall == null) {
            return Resource.Error("There is no currently active calls can not merge with call $uuid", uuid)
        }

        // Only ApiNetworkResponseError is retried, for up to 10 requests in total; the waits run
        // 100, 200, 400, 800 ms, then 1000 ms five times, at most 6500 ms overall.
        var attempt = 0
        var delayMs = 100L

        var response = api.patchCall(activeCall.id, mapOf("state" to RemoteCallState.MERGED.toString())).await()
        while (response is ApiNetworkResponseError && attempt < 9) {
            delay(delayMs)
            delayMs = (delayMs * 2.0).toLong().coerceAtMost(1000L)
            attempt++
            response = api.patchCall(activeCall.id, mapOf("state" to RemoteCallState.MERGED.toString())).await()
        }

        // An error response is logged and returned with the uuid; the local state is not changed
        // on that path.
        val mergedCallOrNull = when (response) {
            is ApiResponseSuccess<NetworkCall> -> response.body
            is ApiResponseError<*> -> {
                val errorMessage = "Api Server error for call:$uuid, errorMessage: ${response.message}"
                appLog.logError(TAG, errorMessage)

                return Resource.Error(errorMessage, uuid)
            }
        }

        // The merged call from the response is written to the repository before Success is
        // returned.
        activeCallRepository.saveNetworkCall(mergedCallOrNull)

        return Resource.Success(uuid)
    }

    /**
     * Example: targetKey "t", contactKey "c" and a blank dialNumber give {state=merged,
     * target_key=t, contact_key=c}; external_endpoint is added only for a non-blank number.
     */
    private fun buildMergeData(targetKey: String, contactKey: String, dialNumber: String?): Map<String, Any> {
        val data = mutableMapOf<String, Any>()
        data["state"] = "merged"
        data["target_key"] = targetKey
        data["contact_key"] = contactKey
        if (!dialNumber.isNullOrBlank()) {
            data["external_endpoint"] = dialNumber
        }
        return data
    }

    /**
     * First choice is another call sharing a leg id and in CONNECTED, SWITCH_TO_CARRIER or HOLD.
     * Failing that, the first CONNECTED call in the list is taken, whatever its leg ids, and both
     * leg-id lists are logged as a warning.
     */
    private fun findParentCall(mergedCall: ActiveCall, activeCalls: List<ActiveCall>): ActiveCall? {
        val parentCall = activeCalls.firstOrNull { otherCall ->
            otherCall.uuid != mergedCall.uuid &&
                sharesInternalLegId(mergedCall, otherCall) &&
                otherCall.localCallState in setOf(LocalCallState.CONNECTED, LocalCallState.SWITCH_TO_CARRIER, LocalCallState.HOLD)
        }

        return parentCall ?: run {
            val fallbackParentCall = activeCalls.firstOrNull {
                it.localCallState == LocalCallState.CONNECTED
            }

            fallbackParentCall?.also {
                val warningMessage = "Found parent call ${it.uuid} of merged call ${mergedCall.uuid} using " +
                    "fallback logic that ignores internal leg ids."
                val detailsMessage = "\tMerged call internal leg ids = ${mergedCall.internalLegIds}\n" +
                    "\tFallback parent call internal leg ids = ${it.internalLegIds}\n"
                appLog.logWarning(TAG, "$warningMessage\n$detailsMessage")
            }
        }
    }

    private suspend fun getTargetKey(uuid: String): String? {
        return activeCallRepository.getCall(uuid)?.let { call ->
            call.entryPointTargetKey ?: call.targetKey
        }
    }

    private fun sharesEndpointOrLegs(thisCall: ActiveCall, other: ActiveCall): Boolean {
        return other.internalEndpoint == thisCall.internalEndpoint || sharesInternalLegId(thisCall, other)
    }

    /**
     * True when the two calls share any leg id; a call with an empty list never matches.
     */
    private fun sharesInternalLegId(thisCall: ActiveCall, other: ActiveCall): Boolean {
        return other.internalLegIds.any { id -> thisCall.internalLegIds.contains(id) }
    }

    /**
     * Any other call in MERGED state counts here, whether or not it is related to this call.
     */
    private fun hasOtherMergedCall(
        call: ActiveCall,
        activeCalls: List<ActiveCall>,
    ): Boolean {
        return activeCalls.any { other ->
            other.uuid != call.uuid && other.localCallState == LocalCallState.MERGED
        }
    }

    /**
     * The call itself must be MERGED; relation to another call is then a shared internal endpoint
     * or a shared leg id.
     */
    private fun hasMergedRelatedCall(
        call: ActiveCall,
        activeCalls: List<ActiveCall>,
    ): Boolean {
        return call.localCallState == LocalCallState.MERGED &&
            activeCalls.any { other -> other.uuid != call.uuid && sharesEndpointOrLegs(other, call) }
    }

    private suspend fun postCallData(uuid: String, data: Map<String, Any>): Resource<String> {
        // The lookup, post, saves and state updates all run under externalScope's coroutine
        // context.
        return withContext(externalScope.coroutineContext) {
            val callId = activeCallRepository.getCallIdByUuid(uuid)

            val callOrNull = if (callId != null) {
                appLog.logDebug(TAG, "Posting call for $uuid and callId: $callId, data: $data")

                // A call id that Call.isNewOutgoingCall reports as new is posted through
                // postCallAsync with an empty id; other ids go through postCallByIdAsync.
                when (val response = when (Call.isNewOutgoingCall(callId)) {
                    false -> api.postCallByIdAsync(callId, data).await()
                    true -> api.postCallAsync("", data).await()
                }) {
                    is ApiResponseSuccess<NetworkCall> -> {
                        appLog.logDebug(TAG, "Api call successful for call:$uuid")
                        response.body
                    }
                    is ApiResponseError<*> -> {
                        appLog.logError(
                            TAG, "Caller addition failed on call $uuid!", response.error,
                        )

                        return@withContext Resource.Error("Caller addition failed")
                    }
                }
            } else {
                appLog.logError(TAG, "Could not find call ID for UUID $uuid")

                return@withContext Resource.Error("Caller addition failed")
            }

            val updatedCall = activeCallRepository.saveNetworkCall(callOrNull)
            // If the repository returns no saved call, the request counts as failed even though
            // the API succeeded.
            if (updatedCall == null) {
                appLog.logError(TAG, "Failed to fetch or insert added call ${callOrNull.id} from dB")
                return@withContext Resource.Error("Caller addition failed")
            }
            // CONNECTED_NO_HOLD is held only while the telecom connection is created, and is reset
            // to CONNECTED on both the normal path and the exception path.
            activeCallRepository.updateLocalState(uuid, LocalCallState.CONNECTED_NO_HOLD)

            // Launch telecom connection addition
            val telecomResult = try {
                telecomCreationUseCase.initiateAnOutgoingTelecomConnection(
                    uuid = updatedCall.uuid,
                    phoneNumber = updatedCall.phoneNumber,
                    calleeDisplayName = updatedCall.callingContact?.displayName,
                )
            } catch (e: Throwable) {
                // Restores CONNECTED before rethrowing so a failed telecom call does not leave the
                // call in CONNECTED_NO_HOLD.
                activeCallRepository.updateLocalState(uuid, LocalCallState.CONNECTED)
                throw e
            }
            // Any result other than SUCCESS counts as failure, but the API merge and saved call
            // are kept.
            val telecomFailed = telecomResult != TelecomCreationUseCase.Result.SUCCESS

            activeCallRepository.updateLocalState(uuid, LocalCallState.CONNECTED)
            // The added call's uuid is looked up by its network id after the save; a missing uuid
            // is logged and reported as an Error even when telecom succeeded.
            val mergedCallUuid = activeCallRepository.getUuidById(callOrNull.id)
            mergedCallUuid?.let { mergedUuid ->
                when {
                    telecomFailed -> Resource.Error("Caller addition failed")

                    else -> Resource.Success(mergedUuid)
                }
            } ?: run {
                val message = "Api call successful but unable to find mergedCallUUID" +
                    " after syncing response"
                appLog.logError(TAG, message)
                Resource.Error("Caller addition failed")
            }
        }
    }

    companion object {
        /**
         * The tag uses the interface's simple name, not this class's.
         */
        private val TAG = "ActiveCall ${AddCallerUseCase::class.java.simpleName}"
    }
}
