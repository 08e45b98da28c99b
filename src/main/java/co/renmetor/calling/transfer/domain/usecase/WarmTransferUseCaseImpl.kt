/*
 * Places the second leg of an ask-first warm transfer and turns its progress into a stream of
 * CallState values. askFirst checks that the original call exists and is not terminal, chooses a
 * target key, builds a request body, and posts it with retries. It saves the returned call,
 * records its id in the shared WarmTransferUseCase.warmTransferCallId, and opens a telecom
 * connection when calls are located on this device. It then streams the new call's state. Each
 * early failure emits one CallState.Failed under the original call's uuid, logs the cause and ends
 * the flow.
 */
package co.renmetor.calling.transfer.domain.usecase

import co.renmetor.calling.contacts.domain.IsPrimaryNumberUseCase
import co.renmetor.calling.data.CallState
import co.renmetor.calling.data.belongsToCompany
import co.renmetor.calling.domain.usecase.CallStateUseCase
import co.renmetor.calling.domain.usecase.callactions.MuteUserUseCase

import com.garbeno.core.data.isLocationHere
import com.garbeno.core.data.network.api.CallApi
import com.garbeno.core.data.network.model.Call
import com.garbeno.core.data.store.dao.LicenseDao
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase
import com.garbeno.core.util.api.ApiError
import com.garbeno.core.util.api.ApiNetworkResponseError
import com.garbeno.core.util.api.ApiResponse
import com.garbeno.core.util.api.ApiResponseError
import com.garbeno.core.util.api.ApiResponseSuccess
import com.garbeno.core.util.api.Resource
import com.garbeno.logging.AppLog
import com.garbeno.telecom.TelecomCreationUseCase

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Holds no mutable state of its own apart from the shared warmTransferCallId it writes. Every
 * collaborator is injected.
 */
class WarmTransferUseCaseImpl(
    private val activeCallRepository: ActiveCallRepository,
    private val appLog: AppLog,
    private val callApi: CallApi,
    private val callStateUseCase: CallStateUseCase,
    private val isPrimaryNumberUseCase: IsPrimaryNumberUseCase,
    private val isTractorSupplyExperimentEnabled: IsTractorSupplyExperimentEnabledUseCase,
    private val muteUserUseCase: MuteUserUseCase,
    private val telecomCreationUseCase: TelecomCreationUseCase,
    private val userRepository: UserRepository,
    private val licenseDao: LicenseDao,
    private val contactRepository: ContactRepository,
) : WarmTransferUseCase {

    /**
     * The flow is cold, so no request is sent until it is collected. Each new collection repeats
     * the whole sequence and posts another call.
     */
    override fun askFirst(
        originalCallUuid: String,
        transferToKey: String,
        transferToDialNumber: String?,
        transferToOperatorKey: String?,
    ): Flow<CallState> = flow {
        // Check if original call exists and is active
        val originalCall = activeCallRepository.getCall(originalCallUuid) ?: run {
            emitErrorAndLog(
                originalCallUuid = originalCallUuid,
                errorMessageToLog = "askFirst() call not placed because original call could not be found. " +
                    "uuid=$originalCallUuid",
            )
            return@flow
        }
        if (originalCall.localCallState.isTerminal()) {
            emitErrorAndLog(
                originalCallUuid = originalCallUuid,
                errorMessageToLog = "askFirst() call not placed because original call is not active. " +
                    "uuid=$originalCallUuid",
            )
            return@flow
        }

        // This is true only when a dial number is given and it is not the primary number for
        // transferToKey. A null dial number yields false.
        val shouldUseExternalEndpoint = transferToDialNumber
            ?.let { !isPrimaryNumberUseCase(transferToKey, it) }
            ?: false
        // The user is read once as a snapshot and shared by the target-key choice and the request
        // body.
        val user = userRepository.observeUser().first()
        val targetKey = resolveTargetKey(user, originalCall, transferToKey)
        val params = buildTransferParams(
            userKey = user.key,
            targetKey = targetKey,
            transferToKey = transferToKey,
            transferToDialNumber = transferToDialNumber,
            transferToOperatorKey = transferToOperatorKey,
            isExperimentEnabled = isTransferExperimentEnabled(),
            useDialNumber = shouldUseExternalEndpoint,
        )

        // Network errors are retried inside postCallWithRetries. Other exceptions are caught
        // below.
        val callApiResponse: ApiResponse<Call, ApiError> =
            try {
                postCallWithRetries(params)
            } catch (e: Exception) {
                // Cancellation is propagated; any other failure is reported as a failed call.
                if (e is CancellationException) throw e
                emitErrorAndLog(
                    originalCallUuid = originalCallUuid,
                    errorMessageToLog = "askFirst() call not placed because callApi exception",
                    ex = e,
                )
                return@flow
            }
        // This covers API errors and a network error left after the final attempt. For responses
        // that are not ApiResponseError, the cast gives null and the log shows "null".
        if (callApiResponse !is ApiResponseSuccess<Call>) {
            val exception = (callApiResponse as? ApiResponseError)?.error
            emitErrorAndLog(
                originalCallUuid = originalCallUuid,
                errorMessageToLog = "askFirst() call not placed because api error: " +
                    "$callApiResponse, $exception",
            )
            return@flow
        }
        // The call is saved first so that setStateAndTelecomForNewCall can read it back by id.
        // Without this step, that lookup could fail and report the transfer as not placed.
        activeCallRepository.saveNetworkCall(callApiResponse.data)
        // The id is published before the telecom setup, so it stays set even if a later step emits
        // Failed.
        WarmTransferUseCase.warmTransferCallId = callApiResponse.data.id
        setStateAndTelecomForNewCall(callApiResponse, originalCallUuid)
    }

    /**
     * Example: userKey "A", targetKey "B", experiment off, useDialNumber true, dial number "100".
     * The body becomes state=calling, target_key=B, is_secondary=1, contact_key=transferToKey and
     * external_endpoint=100.
     */
    private fun buildTransferParams(
        userKey: String,
        targetKey: String,
        transferToKey: String,
        transferToDialNumber: String?,
        transferToOperatorKey: String?,
        isExperimentEnabled: Boolean,
        useDialNumber: Boolean,
    ): Map<String, Any> = buildMap {
        put("state", "calling")
        put("target_key", targetKey)
        if (userKey != targetKey) {
            put("is_secondary", 1)
        }
        put("contact_key", transferToKey)
        // preferred_operator, to_number and action are sent only when the new-transfer experiment
        // is on. Null operator or dial values are left out.
        if (isExperimentEnabled) {
            transferToOperatorKey?.let { this["preferred_operator"] = it }
            transferToDialNumber?.let { this["to_number"] = it }
            put("action", "ask_first")
        }
        if (useDialNumber && transferToDialNumber != null) {
            put("external_endpoint", transferToDialNumber)
        }
    }

    // Send the warm transfer, retrying network errors up to 9 times with exponential backoff
    // (starting at 100ms, doubling, capped at 1000ms)
    private suspend fun postCallWithRetries(params: Map<String, Any>): ApiResponse<Call, ApiError> {
        // This value is passed to delay, which takes milliseconds. The nine waits are 100, 200,
        // 400, 800 and then 1000 five times, 6500 ms in total. Up to ten posts are made.
        var delaySec = 100L
        repeat(9) {
            val result = callApi.postCall(body = params)
            // Only network errors are retried. Success or any other error is returned after the
            // first such response.
            if (result is ApiNetworkResponseError) {
                delay(delaySec)
                delaySec = (delaySec * 2.0).toLong().coerceAtMost(1000L)
            } else {
                return result
            }
        }
        // After the last retry, make one final attempt and return its response
        return callApi.postCall(body = params)
    }

    /**
     * This is an extension on the flow's collector so it can emit into askFirst's stream.
     */
    private suspend fun FlowCollector<CallState>.setStateAndTelecomForNewCall(
        callApiResponse: ApiResponseSuccess<Call>,
        originalCallUuid: String,
    ) {
        val newCallId = callApiResponse.data.id
        // The network call was already created, but without a stored record nothing here can be
        // streamed.
        val newCall = activeCallRepository.getCallById(newCallId) ?: run {
            emitErrorAndLog(
                originalCallUuid = originalCallUuid,
                errorMessageToLog = "askFirst() call not placed because warm call could not be found from ID=$newCallId",
            )
            return
        }

        // If the call is located on this device, then set up the telecom connection
        if (isCallHere()) {
            // The connection uses the stored call's uuid and number, and the contact's display
            // name when one is known.
            val result = telecomCreationUseCase.initiateAnOutgoingTelecomConnection(
                uuid = newCall.uuid,
                phoneNumber = newCall.phoneNumber,
                calleeDisplayName = newCall.callingContact?.displayName,
            )
            // On failure, Failed is emitted and the state stream is never started.
            if (result != TelecomCreationUseCase.Result.SUCCESS) {
                emitErrorAndLog(
                    originalCallUuid = originalCallUuid,
                    errorMessageToLog = "askFirst() call not placed because Telecom connection could not be created",
                )
                return
            }
            // The user is explicitly unmuted on the new call only while this experiment is
            // enabled.
            if (isTractorSupplyExperimentEnabled.isEnabled()) {
                muteUserUseCase.muteUser(shouldMute = false, callId = newCall.id, callUuid = newCall.uuid)
            }
        }
        // Emit state updates for the new call
        val newCallUuid = newCall.uuid
        // emitAll suspends until the state flow completes, so askFirst's flow lives as long as the
        // new call's state stream. distinctUntilChanged drops consecutive repeated resources. The
        // new call's uuid is passed as the fallback uuid.
        callStateUseCase.observeState(callUuid = newCallUuid)
            .distinctUntilChanged()
            .map { resourceToCallState(newCallUuid, it) }
            .also { emitAll(it) }
    }

    /**
     * This reads the user again rather than using the snapshot taken in askFirst.
     */
    private suspend fun isTransferExperimentEnabled(): Boolean =
        userRepository.observeUser().first().isNewTransferCallExperimentEnabled

    private suspend fun isCallHere(): Boolean =
        userRepository.observeUserCallLocation().first().isLocationHere()

    /**
     * The function falls back to the user's own key when the call has neither an entry-point
     * target key nor a transferredFromKey. Example: a lite user transferring to a contact from
     * another company, or to an unknown contact, gets the entry-point key. Anyone else gets their
     * own key.
     */
    private suspend fun resolveTargetKey(
        user: User,
        originalCall: ActiveCall,
        transferToKey: String,
    ): String {
        val userKey = user.key
        val entryPointTargetKey = originalCall.entryPointTargetKey
            ?: originalCall.transferredFromKey
            ?: return userKey

        val externalContact = contactRepository.observeDisplayContact(transferToKey).first()
        // A null contact counts as external, because null != true holds.
        val isTransferToExternalContact =
            externalContact?.belongsToCompany(companyId = user.companyId) != true
        // Only the two named license values count. The user must also have isDialpadistan set.
        val isLiteUser = licenseDao.getAll().any {
            it.value == "lite_support_agents" ||
                it.value == "lite_lines"
        } && user.isDialpadistan
        if (isLiteUser && isTransferToExternalContact) {
            return entryPointTargetKey
        }

        return userKey
    }

    /**
     * Maps repository resources to states. Success without data becomes Failed, Error carries its
     * message as the reason, and Loading without data becomes Ringing.
     */
    private fun resourceToCallState(
        originalCallUuid: String,
        resource: Resource<CallState>,
    ): CallState = when (resource) {
        is Resource.Success -> {
            resource.data
                ?: CallState.Failed(
                    uuid = originalCallUuid,
                    reason = "There is no call data available on success state!",
                )
        }

        is Resource.Error -> {
            CallState.Failed(
                uuid = originalCallUuid,
                reason = resource.message,
            )
        }

        is Resource.Loading -> {
            resource.data ?: CallState.Ringing(originalCallUuid)
        }
    }

    /**
     * The user sees only errorMessageForUser, while the detailed message and exception go to the
     * log. The state is emitted before the log entry is written.
     */
    private suspend fun FlowCollector<CallState>.emitErrorAndLog(
        originalCallUuid: String,
        errorMessageToLog: String,
        errorMessageForUser: String = "Call was not placed!",
        ex: Exception? = null,
    ) {
        emit(
            CallState.Failed(
                uuid = originalCallUuid,
                reason = errorMessageForUser,
            ),
        )
        appLog.logError(
            tag = TAG,
            message = errorMessageToLog,
            error = ex,
        )
    }

    companion object {
        /**
         * The tag uses the interface's simple name, not this implementation's.
         */
        private val TAG = "ActiveCall: ${WarmTransferUseCase::class.java.simpleName}"
    }
}
