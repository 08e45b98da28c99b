package co.renmetor.calling.domain.repository

import co.renmetor.calling.data.findEntryPointOutgoingCall
import com.garbeno.core.data.network.model.Call
import com.garbeno.core.data.store.dao.ActiveCallDao
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.model.RemoteCallState
import com.garbeno.core.domain.repository.CallDataSourceSync
import com.garbeno.core.util.api.ApiError
import com.garbeno.core.util.api.ApiNetworkResponseError
import com.garbeno.core.util.api.ApiResponse
import com.garbeno.core.util.api.ApiResponseSuccess
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Reconciles the local ActiveCall table with call lists and single calls from the API. Local rows
 * are updated, swapped, created, finalized or deleted to match remote state, and calls the app
 * cannot account for are hung up remotely.
 */
class CallDataSourceSyncImpl(
    private val log: AppLog,
    private val callDao: ActiveCallDao,
    private val apiWrapper: CallApiWrapper,
    private val externalScope: CoroutineScope,
    private val helper: CallDataSourceSyncHelper,
    private val conditions: CallDataSourceConditions,
) : CallDataSourceSync {

    companion object {
        /**
         * Prefixed so all active-call sync logs can be filtered together.
         */
        private val TAG = "ActiveCall: ${CallDataSourceSync::class.java.simpleName}"
    }

    /**
     * Completes the local hangup of a call that has been deleted remotely.
     *
     * This function updates the local state of the call to indicate that the hangup has been completed.
     *
     * @param uuid The unique identifier of the call to be hung up.
     */
    private suspend fun completeCallHangup(uuid: String) {
        // A call that no longer exists locally is skipped without logging.
        val call = callDao.getByUuid(uuid) ?: return
        log.logDebug(
            TAG,
            "This call $uuid was deleted remotely we should " +
                "Complete hangup locally as well. Current local state: ${call.localCallState}",
        )

        callDao.updateState(uuid, LocalCallState.HANGUP_COMPLETE.toString())
    }

    /**
     * Deletes local calls that are no longer present in the network and finalizes them if necessary.
     *
     * This function compares the local calls with the provided network calls and performs
     * cleanup operations (deletion or finalization) for calls that are no longer in the network.
     *
     * @param networkCalls List of calls retrieved from the network.
     */
    private suspend fun deleteAndFinalizeLocalCalls(networkCalls: List<Call>) {
        // Takes a single snapshot of the table; rows changed during the loop are not seen again in
        // this pass.
        val localCalls = callDao.observeAll().first()
        localCalls.forEach {
            handleMissingNetworkCall(it, networkCalls)
        }
    }

    /**
     * Deletes a call from the local database.
     *
     * @param uuid The unique identifier of the call to be deleted.
     */
    private suspend fun deleteCall(uuid: String) {
        val result = callDao.deleteByUuid(uuid)
        // deleteByUuid returns the number of rows removed, so 0 means no call had this uuid.
        if (result > 0) {
            log.logWarning(TAG, "Deleting call: $uuid locally")
        } else {
            log.logError(TAG, "Unsuccessful attempt at deleting call $uuid")
        }
    }

    /**
     * Schedules a call for deletion after a delay.
     *
     * This function launches a coroutine that waits for 10 seconds before deleting the call.
     * It's used to ensure that finalized calls are removed from the local database after a certain period.
     *
     * @param uuid The unique identifier of the call to be deleted.
     */
    private fun deleteFinalizedCalls(uuid: String) {
        externalScope.launch {
            // The delete runs on externalScope, so it outlives the caller. Each sync pass within
            // the 10 seconds launches another delete, and the later ones find no row and log an
            // error.
            delay(10.seconds)
            deleteCall(uuid)
        }
    }

    /**
     * Finalizes the hangup process for a call that has been remotely deleted.
     *
     * @param uuid The unique identifier of the call.
     * @param localCallState The current local state of the call.
     */
    private suspend fun finalizeRemotelyDeletedCall(uuid: String, localCallState: LocalCallState) {
        log.logDebug(
            TAG,
            "This call $uuid was deleted remotely we should " +
                "finalize locally as well. Current local state: $localCallState",
        )
        callDao.updateState(uuid, LocalCallState.FINALIZE.toString())
    }

    /**
     * Monitors an outgoing call.
     *
     * This function checks the local active calls for an outgoing call and attempts to find its Center representation.
     *
     * @param localActiveCalls List of local active calls.
     * @param networkCall The network call to compare against.
     * @return The ActiveCall object if found, null otherwise.
     */
    private suspend fun monitorOutgoingCall(localActiveCalls: List<ActiveCall>?, networkCall: Call): ActiveCall? {
        // With no local snapshot, or no call in OUTGOING state, nothing is monitored and null is
        // returned.
        if (localActiveCalls == null) return null
        val outgoingCall =
            localActiveCalls.find { it.localCallState == LocalCallState.OUTGOING }
                ?: return null
        log.logDebug(TAG, "monitor Center call: $outgoingCall")
        val call = helper.findActiveCallByUuid(outgoingCall.uuid, networkCall)
        return call
    }

    /**
     * Handles a call that may be in an inconsistent state.
     *
     * This function attempts to fetch the call from the network and resolve any discrepancies
     * between the local and remote states of the call.
     *
     * @param id The ID of the call.
     * @param uuid The UUID of the call.
     */
    private suspend fun handlePossiblyBuggyState(id: Long, uuid: String) {
        log.logWarning(
            TAG,
            "Local call maybe stuck in a non-finalized state while remotely deleted $id, uuid: $uuid, ",
        )
        var attempt = 0
        var delay = 100L
        var response: ApiResponse<Call, ApiError>
        do {
            response = apiWrapper.fetchCall(id).await()
            // Up to five fetches are made, retrying only on ApiNetworkResponseError; any other
            // result stops the loop at once. Waits between tries are 100, 200, 400 and 800 ms, so
            // the 1000 ms cap is never reached.
            if (attempt >= 4 || response !is ApiNetworkResponseError) break
            delay(delay)
            delay = (delay * 2.0).toLong().coerceAtMost(1000L)
            attempt++
        } while (true)
        when (response) {
            is ApiResponseSuccess -> {
                log.logInfo(TAG, "Call $id fetched from network, updating")
            }

            else -> {
                log.logError(TAG, "api fetch for call $id failed $response")
                // Any failure after the retries, network or otherwise, is treated as the call
                // being gone, and the local hangup is completed.
                completeCallHangup(uuid)
                return
            }
        }
        val networkCall = response.body
        val remoteState = RemoteCallState.fromString(networkCall.state)
        // Only a remotely terminal call that carries a swap_call_id goes on to the swap below. A
        // terminal call without one is completed locally, and a live call is only logged.
        if (networkCall.swap_call_id == null || !remoteState.isTerminal()) {
            if (remoteState.isTerminal()) {
                log.logInfo(TAG, "Call id: $id, uuid: $uuid is terminal remotely, completing call locally")
                completeCallHangup(uuid)
            } else {
                val call = callDao.getByUuid(uuid) ?: return
                log.logWarning(
                    TAG,
                    "Possibly stuck call $id and $uuid, current local state ${call.localCallState} " +
                        "and remote state $remoteState",
                )
            }
            return
        }

        // The local row is looked up by the id from the fresh network response, not by the uuid
        // this method was given.
        val call = callDao.getById(networkCall.id)
        if (call == null) {
            log.logInfo(TAG, "Call $id doesn't exist locally")
            return
        }
        handleSwapCall(
            call,
            networkCall,
        )
    }


    /**
     * Handles the swapping of active calls.
     *
     * This function is called when a call needs to be swapped with another call.
     * It creates a new active call object and finds the matching Center Active Call.
     *
     * @param swappableCall The call that needs to be swapped.
     * @param networkCall The matching network call.
     * @return The new ActiveCall object after swap, or null if the swap failed.
     */
    private suspend fun handleSwapCall(
        swappableCall: ActiveCall,
        networkCall: Call,
    ): ActiveCall? {
        log.logInfo(
            TAG,
            "Found call to swap local id: ${swappableCall.id} " +
                "with id: ${networkCall.id} or swapCallID: ${networkCall.swap_call_id} " +
                "and uuid: ${swappableCall.uuid}",
        )
        val updatedActiveCall = helper.swapActiveCall(networkCall, swappableCall)
        // The lookup uses the old local uuid against the swapped result, so the returned call
        // keeps the local identity.
        val call = helper.findActiveCallByUuid(swappableCall.uuid, updatedActiveCall)
        return call
    }

    /**
     * Matches and updates local calls with network data.
     *
     * This function compares local calls with network calls and performs necessary updates or deletions.
     *
     * @param networkCalls List of calls retrieved from the network.
     */
    private suspend fun matchAndUpdateLocalCalls(networkCalls: List<Call>) {
        // Cleanup of local calls absent from the network list runs before matching, so each pass
        // finishes with the rows that remain. An empty list sends every local call through the
        // missing-call path.
        deleteAndFinalizeLocalCalls(networkCalls)
        networkCalls.forEach { call ->
            syncMatchedCall(call)
        }
    }

    /**
     * Handles a call that is missing from the network data.
     *
     * This function checks if a local call exists remotely and takes appropriate action if it doesn't.
     *
     * @param call The local call to check.
     * @param networkCalls List of calls retrieved from the network.
     */
    private suspend fun handleMissingNetworkCall(
        call: ActiveCall,
        networkCalls: List<Call>,
    ) {
        // New outgoing calls are handled before the network check, so they are processed whether
        // or not the server already lists them.
        if (call.isNewOutgoingCall()) {
            processDeletionForOutgoingCall(call.uuid, call.localCallState)
        } else if (networkCalls.none { it.id == call.id }) {
            // Each sync pass moves a call missing remotely one step along REMOTE_HANGUP to
            // HANGUP_COMPLETE to FINALIZE to delayed delete. Calls that are already finalized need
            // four passes to be removed.
            when (call.localCallState) {
                // Already finalized locally, delete it after a delay
                LocalCallState.FINALIZE -> deleteFinalizedCalls(call.uuid)
                // Hung up remotely, complete the hangup locally
                LocalCallState.REMOTE_HANGUP -> completeCallHangup(call.uuid)
                // Hangup completed locally, finalize it
                LocalCallState.HANGUP_COMPLETE -> finalizeRemotelyDeletedCall(call.uuid, call.localCallState)
                // Voicemail calls are left untouched
                LocalCallState.VOICEMAIL -> return
                else -> {
                    // A missing call whose last known remote state is terminal or NONE is
                    // completed without a network round trip. Other states are checked against the
                    // server first.
                    if (isStuckCall(call)) {
                        log.logInfo(TAG, "Complete stuck call ${call.uuid} and ${call.id}")
                        completeCallHangup(call.uuid)
                    } else {
                        handlePossiblyBuggyState(call.id, call.uuid)
                    }
                }
            }
        }
    }

    /**
     * Processes the deletion of an outgoing call.
     *
     * This function handles the finalization and deletion of an outgoing call based on its current state.
     *
     * @param uuid The unique identifier of the call.
     * @param localCallState The current local state of the call.
     */
    private suspend fun processDeletionForOutgoingCall(
        uuid: String,
        localCallState: LocalCallState,
    ) {
        // Outgoing calls still in progress are left in place and only logged.
        if (localCallState.isTerminal() || localCallState.isFailure()) {
            val finalizeState = LocalCallState.FINALIZE
            if (localCallState != finalizeState) {
                log.logInfo(
                    TAG,
                    "Finalizing outgoing call $uuid that ended " +
                        "before connecting with state: $localCallState.",
                )
                callDao.updateState(uuid, finalizeState.toString())
                // Leaves a 200 ms gap between writing FINALIZE and deleting the row.
                // Already-finalized calls skip the update and are deleted at once.
                delay(200.milliseconds)
            }
            log.logInfo(TAG, "Call $uuid is finalized, deleting locally")
            deleteCall(uuid)
        } else {
            log.logWarning(TAG, "Outgoing call: $uuid, state: $localCallState")
        }
    }

    /**
     * Checks if a call is considered "stuck".
     *
     * A call is considered stuck if its remote state is terminal or none.
     *
     * @param call The call to check.
     * @return True if the call is stuck, false otherwise.
     */
    private fun isStuckCall(call: ActiveCall): Boolean = call.remoteCallState.isTerminal() || call.remoteCallState == RemoteCallState.NONE

    /**
     * Synchronizes a network call with local call data.
     *
     * This function is responsible for matching, updating, and creating
     * call records based on the network call data.
     *
     * @param networkCall Call data from the network.
     * @return The synchronized ActiveCall object, or null if no action was taken.
     */
    private suspend fun syncMatchedCall(networkCall: Call): ActiveCall? {
        // Takes a snapshot that may be null. Helpers receiving it, such as monitorOutgoingCall,
        // return null in that case.
        val localCalls = callDao.observeAll().firstOrNull()
        val localCall = callDao.getById(networkCall.id)
        // find locally any possible duplicate calls to avoid creating another call
        val matchingLocaActiveCall = helper.findMatchingActiveCall(localCalls, networkCall)
        val isDuplicateRemote = conditions.isOutgoingCall(networkCall)
        when {
            !isDuplicateRemote -> {
                when {
                    conditions.canSwapCalls(localCall, matchingLocaActiveCall) -> {
                        // update
                        log.logInfo(
                            TAG,
                            "Should update: Matched network call with id ${networkCall.id} " +
                                "with local call with ${localCall?.uuid}, ${localCall?.id} ",
                        )
                        return helper.findActiveCallByUuid(localCall!!.uuid, networkCall)
                    }

                    conditions.canReplaceCall(matchingLocaActiveCall, networkCall) -> {
                        // Swap
                        return handleSwapCall(matchingLocaActiveCall!!, networkCall)
                    }

                    conditions.isCallCenterMonitorCall(networkCall, localCalls) -> {
                        return monitorOutgoingCall(localCalls, networkCall)
                    }

                    conditions.hasLocalConflict(networkCall, localCalls) -> {
                        val activeCallToUpdate =
                            localCalls.findEntryPointOutgoingCall(networkCall)
                        log.logInfo(
                            TAG,
                            "Matched network call with id ${networkCall.id} with local " +
                                "call with ${activeCallToUpdate?.uuid} for outgoing parked call",
                        )
                        return helper.findActiveCallByUuid(activeCallToUpdate!!.uuid, networkCall)
                    }

                    conditions.shouldTerminateCrashedActiveCall(networkCall) -> {
                        // The call is hung up remotely and never written locally, so null is
                        // returned whether or not the hangup succeeds.
                        terminateCrashedCall(networkCall)
                        // Not saved in db.
                        return null
                    }

                    // Only here is a new local row created, after every update, swap and conflict
                    // check above has failed.
                    conditions.shouldSwapCall(
                        networkCall,
                        localCall,
                        localCalls,
                        matchingLocaActiveCall,
                    ) -> {
                        return helper.createActiveCall(networkCall)
                    }

                    else -> {
                        log.logWarning(TAG, "Unhandled condition networkCall : $networkCall")
                        log.logWarning(TAG, "Unhandled condition localCalls : $localCalls")
                    }
                }
            }

            else -> {
                // For remote calls flagged as duplicates, helper.syncActiveCall decides the row.
                // Remote terminal state is passed through so the helper can act on it.
                if (localCall != null) {
                    log.logInfo(
                        TAG,
                        "Matched outgoing network call with id ${networkCall.id} " +
                            "with local call with uuid ${localCall.uuid}",
                    )
                }
                val isTerminalCall = RemoteCallState.fromString(networkCall.state).isTerminal()
                val activeCall = helper.syncActiveCall(networkCall, isTerminalCall)
                    ?: return null
                log.logInfo(
                    TAG,
                    "Matched outgoing network call with id ${networkCall.id} with local call with " +
                        "uuid ${activeCall.uuid}, direction ${networkCall.direction}",
                )
                val call = helper.findActiveCallByUuid(activeCall.uuid, networkCall)
                if (call != null) {
                    log.logInfo(
                        TAG,
                        "Matched network call with id ${networkCall.id} with new " +
                            "outbound local call with uuid ${call.uuid}.",
                    )
                    return call
                } else {
                    return null
                }
            }
        }
        // Reached only from the unhandled branch, which logs and saves nothing.
        return null
    }

    /**
     * Terminates a call that may have crashed.
     *
     * This function attempts to hang up a call that appears to be in an inconsistent or stuck state,
     * retrying on network errors, without saving it locally.
     *
     * @param networkCall The network call that appears to be in a stuck state.
     */
    private suspend fun terminateCrashedCall(networkCall: Call) {
        log.logInfo(
            TAG,
            "Terminating possibly crashed call ${networkCall.id}, state: ${networkCall.state} ",
        )
        var attempt = 0
        var delay = 100L
        var response: ApiResponse<Call, ApiError>
        do {
            val hangupParam =
                mapOf("state" to RemoteCallState.REMOTE_CALL_HANGUP.toString())
            response = apiWrapper.patchCall(networkCall.id, hangupParam).await()
            // Same retry rule as the fetch: at most five PATCH requests, retried only on network
            // errors, with waits of 100, 200, 400 and 800 ms between them.
            if (attempt >= 4 || response !is ApiNetworkResponseError) break
            delay(delay)
            delay = (delay * 2.0).toLong().coerceAtMost(1000L)
            attempt++
        } while (true)
        when (response) {
            is ApiResponseSuccess -> {
                log.logInfo(TAG, "Hangup for call ${networkCall.id} was successful")
            }

            else -> {
                log.logError(
                    TAG,
                    "Couldn't hangup call ${networkCall.id} and we cant re-connect, will not save in DB",
                )
            }
        }
    }

    /**
     * Runs the full matching logic for one call, without the missing-call cleanup that saveCalls
     * performs.
     */
    override suspend fun saveCall(networkCall: Call): ActiveCall? = syncMatchedCall(
        networkCall,
    )

    // Sync call/delete with API data vs local
    override suspend fun saveCalls(networkCalls: List<Call>) = matchAndUpdateLocalCalls(networkCalls)
}
