/*
 * Wraps another TelecomCreationUseCase for setting up incoming and outgoing calls, and picks a
 * path for each call by asking the Jetpack telecom repository whether its service is ready. When
 * it is ready, the repository is queried once and SUCCESS is returned without touching the
 * delegate. Otherwise the delegate does the work and its result is passed back unchanged. Before
 * that result is returned, any error in it is recorded against the call uuid in the active call
 * repository.
 */
package co.renmetor.calling.telecom

import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration.Companion.seconds

import co.renmetor.calling.telecom.jetpack.TelecomJetpackRepository

import com.garbeno.callanalytics.CallingAnalytics
import com.garbeno.core.domain.model.CallingErrorCode
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.logging.AppLog
import com.garbeno.telecom.TelecomCreationUseCase

public class CallingTelecomCreationUseCase(
    private val activeCallRepository: ActiveCallRepository,
    private val analytics: CallingAnalytics,
    private val appLog: AppLog,
    private val delegate: TelecomCreationUseCase,
    private val externalScope: CoroutineScope,
    private val telecomJetpackRepository: TelecomJetpackRepository,
) : TelecomCreationUseCase {

    /**
     * Bound method reference to the repository, so handleResult can call it like a local function
     * taking the uuid and an error code.
     */
    private val updateLocalStateForFailure = activeCallRepository::updateLocalStateForFailure

    override suspend fun initiateAnIncomingTelecomConnection(
        uuid: String,
        phoneNumber: String,
        callerDisplayName: String,
        hideNumber: Boolean,
    ): TelecomCreationUseCase.Result {
        // Readiness is checked on every call, so one instance can move between the Jetpack path
        // and the delegate from one call to the next.
        return if (telecomJetpackRepository.isServiceReady()) {
            // The returned value is not used, and this branch reports SUCCESS whatever the query
            // returns.
            telecomJetpackRepository.isCallMuted(uuid)
            TelecomCreationUseCase.Result.SUCCESS
        } else {
            val result = delegate.initiateAnIncomingTelecomConnection(
                uuid,
                phoneNumber,
                callerDisplayName,
                hideNumber,
            )
            // Awaited before returning, so the local call state already shows the failure by the
            // time the caller sees the error result.
            handleResult(result, uuid)
            result
        }
    }

    override suspend fun initiateAnOutgoingTelecomConnection(
        uuid: String,
        phoneNumber: String,
        calleeDisplayName: String,
        hideNumber: Boolean,
    ): TelecomCreationUseCase.Result {
        return if (telecomJetpackRepository.isServiceReady()) {
            // Same shape as the incoming branch: the hold query's result is discarded and SUCCESS
            // is returned.
            telecomJetpackRepository.isCallOnHold(uuid)

            TelecomCreationUseCase.Result.SUCCESS
        } else {
            val result = delegate.initiateAnOutgoingTelecomConnection(
                uuid,
                phoneNumber,
                calleeDisplayName,
                hideNumber,
            )
            handleResult(
                result,
                uuid,
            )
            result
        }
    }

    /**
     * Marks the call as failed locally when telecom reports an error result.
     */
    private suspend fun handleResult(result: TelecomCreationUseCase.Result, uuid: String) {
        // Permission-not-granted and SUCCESS leave local state alone, and each other listed error
        // maps to its own CallingErrorCode; for example, ERROR_INCOMING_TIMEOUT for uuid "a" calls
        // updateLocalStateForFailure("a", TELECOM_FAILED_TO_INITIATE_TIMEOUT_INCOMING_CALL).
        when (result) {
            TelecomCreationUseCase.Result.ERROR_PHONE_PERMISSION_NOT_GRANTED -> {}
            TelecomCreationUseCase.Result.ERROR_OUTGOING_NOT_PERMITTED ->
                updateLocalStateForFailure(uuid, CallingErrorCode.TELECOM_FAILED_TO_INITIATE_OUTGOING_CALL)
            TelecomCreationUseCase.Result.ERROR_OUTGOING_TIMEOUT ->
                updateLocalStateForFailure(uuid, CallingErrorCode.TELECOM_FAILED_TO_INITIATE_TIMEOUT_OUTGOING_CALL)
            TelecomCreationUseCase.Result.ERROR_INCOMING_NOT_PERMITTED ->
                updateLocalStateForFailure(uuid, CallingErrorCode.TELECOM_FAILED_TO_INITIATE_INCOMING_CALL)
            TelecomCreationUseCase.Result.ERROR_INCOMING_TIMEOUT ->
                updateLocalStateForFailure(uuid, CallingErrorCode.TELECOM_FAILED_TO_INITIATE_TIMEOUT_INCOMING_CALL)
            // handleResult is not told the call direction, so ERROR_UNKNOWN is recorded with the
            // incoming-exception code from both the incoming and outgoing paths.
            TelecomCreationUseCase.Result.ERROR_UNKNOWN ->
                updateLocalStateForFailure(uuid, CallingErrorCode.TELECOM_INCOMING_INITIATE_EXCEPTION)
            TelecomCreationUseCase.Result.ERROR_PHONE_ACCOUNT_NOT_PROVIDED ->
                updateLocalStateForFailure(uuid, CallingErrorCode.PHONE_ACCOUNT_NOT_PROVIDED)
            TelecomCreationUseCase.Result.SUCCESS -> {}
        }
    }

    companion object {
        private val TAG: String = "ActiveCall: ${CallingTelecomCreationUseCase::class.simpleName!!}"
        private val TIMEOUT = 20.seconds
    }
}
