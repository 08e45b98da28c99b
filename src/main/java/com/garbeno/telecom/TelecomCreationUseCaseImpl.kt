/*
 * Creates Android Telecom connections for incoming and outgoing calls, each keyed by a uuid. Both
 * entry points follow the same steps: start a latency event, check phone permissions, and return
 * SUCCESS early if the repository already holds that uuid. They then pick a phone account handle,
 * ask TelecomManager whether the call is allowed, and hand it nested extras from
 * DialpadConnectionService. After the Telecom call, updateDuration receives a timeout read once
 * from remote config, and a TimeoutCancellationException is logged with that threshold. An
 * outgoing timeout may be retried as incoming after its connection is cancelled.
 */
package com.garbeno.telecom

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telecom.TelecomManager
import com.garbeno.callanalytics.models.FirebasePerformanceTracer
import com.garbeno.callanalytics.models.FirebasePerformanceTracer.Event
import com.garbeno.logging.AppLog
import com.garbeno.permissions.PermissionType
import com.garbeno.permissions.SystemPermissions
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.TimeoutCancellationException

class TelecomCreationUseCaseImpl(
    private val analytics: TelecomAnalytics,
    private val appLog: AppLog,
    getRcValue: GetRemoteConfigValueUseCase,
    private val phoneAccountHandleManager: PhoneAccountHandleManager,
    private val systemPermissions: SystemPermissions,
    private val telecomConnectionRepository: TelecomConnectionRepository,
    private val telecomManager: TelecomManager,
    private val firebasePerformanceTracer: FirebasePerformanceTracer,
) : TelecomCreationUseCase {

    private val remoteConfig =
            getRcValue

    /**
     * Computed on first use from a seconds value that may be fractional, so 2.5 becomes 2.5
     * seconds, and then kept for this instance's lifetime.
     */
    private val creationTimeout: Duration by lazy { createCreationTimeout() }

    override suspend fun initiateAnIncomingTelecomConnection(
        uuid: String,
        phoneNumber: String,
        callerDisplayName: String?,
        hideNumber: Boolean
    ): TelecomCreationUseCase.Result {
        // Starts the incoming latency event for this uuid; measureLatency in the finally block
        // ends it once the try is reached.
        firebasePerformanceTracer.recordLatency(Event.TelecomIncomingConnectionLatency(uuid))

        // A PHONE permission reported as PERMISSION_DENIED stops the call here, before any handle
        // lookup.
        if (!hasPhonePermissions()) {
            appLog.logWarning(LOG_TAG, "Required permissions not granted")
            return TelecomCreationUseCase.Result.ERROR_PHONE_PERMISSION_NOT_GRANTED
        }

        // A repeated request for the same uuid counts as success and adds no second Telecom call.
        if (telecomConnectionRepository.hasConnection(uuid)) {
            appLog.logInfo(LOG_TAG, "Already have a Telecom connection for $uuid")
            return TelecomCreationUseCase.Result.SUCCESS
        }

        val selectHandleResult = selectPhoneAccountHandle()

        if (selectHandleResult !is PhoneAccountHandleResult.Success) {
            appLog.logError(
                LOG_TAG,
                "Phone account was not provided cannot due to $selectHandleResult " +
                        "cannot create a call $uuid"
            )
            return TelecomCreationUseCase.Result.ERROR_PHONE_ACCOUNT_NOT_PROVIDED
        }

        // A failing check counts as permitted here, because the extension returns true when
        // TelecomManager throws.
        if (!selectHandleResult.isIncomingCallPermitted()) {
            appLog.logInfo(
                LOG_TAG,
                "TELECOM FAILURE uuid: $uuid, isIncomingCallPermitted: false, isInCall: ${telecomManager.isInCall}"
            )
            return TelecomCreationUseCase.Result.ERROR_INCOMING_NOT_PERMITTED
        }

        val extras = DialpadConnectionService.buildExtras(uuid, phoneNumber, callerDisplayName, hideNumber)

        // The handle travels beside the call extras, which are nested under the incoming key
        // rather than merged in.
        val fullExtras = Bundle().apply {
            putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, selectHandleResult.phoneAccountHandle)
            putBundle(TelecomManager.EXTRA_INCOMING_CALL_EXTRAS, extras)
        }

        return try {
            appLog.logInfo(LOG_TAG, "Adding new Incoming Telecom connection for $uuid")
            val startTime = System.currentTimeMillis()
            telecomManager.addNewIncomingCall(
                selectHandleResult.phoneAccountHandle,
                fullExtras
            )
            // The logged time covers both addNewIncomingCall and this repository call.
            telecomConnectionRepository.updateDuration(uuid, creationTimeout)

            val timeTakenInMillis = System.currentTimeMillis() - startTime
            appLog.logInfo(LOG_TAG, "TELECOM CREATED uuid: $uuid in ${timeTakenInMillis}ms")
            TelecomCreationUseCase.Result.SUCCESS
        } catch (e: TimeoutCancellationException) {
            logIncomingTimeout(uuid, creationTimeout)
            TelecomCreationUseCase.Result.ERROR_INCOMING_TIMEOUT
        } catch (e: Exception) {
            // Any other failure from the Telecom call or the repository maps to ERROR_UNKNOWN
            // rather than being thrown.
            appLog.logError(LOG_TAG, "telecomManager.addNewIncomingCall() exception: $e")
            TelecomCreationUseCase.Result.ERROR_UNKNOWN
        } finally {
            firebasePerformanceTracer.measureLatency(Event.TelecomIncomingConnectionLatency(uuid))
        }
    }

    override suspend fun initiateAnOutgoingTelecomConnection(
        uuid: String,
        phoneNumber: String,
        calleeDisplayName: String?,
        hideNumber: Boolean
    ): TelecomCreationUseCase.Result {
        firebasePerformanceTracer.recordLatency(Event.TelecomOutgoingConnectionLatency(uuid))

        // Unlike the incoming path, the handle is chosen before the permission and duplicate
        // checks; the result is only used after them.
        val phoneAccountHandleResult = selectPhoneAccountHandle()

        if (!hasPhonePermissions()) {
            appLog.logInfo(LOG_TAG, "Required permissions not granted")
            return TelecomCreationUseCase.Result.ERROR_PHONE_PERMISSION_NOT_GRANTED
        }

        if (telecomConnectionRepository.hasConnection(uuid)) {
            appLog.logInfo(LOG_TAG, "Already have a Telecom connection for $uuid")
            return TelecomCreationUseCase.Result.SUCCESS
        }

        if (phoneAccountHandleResult !is PhoneAccountHandleResult.Success) {
            appLog.logError(
                LOG_TAG,
                "Phone account was not provided due to $phoneAccountHandleResult " +
                        "cannot initiate call $uuid"
            )
            return TelecomCreationUseCase.Result.ERROR_PHONE_ACCOUNT_NOT_PROVIDED
        }

        // This check is not wrapped in a try, so an exception from it reaches the caller.
        if (!telecomManager.isOutgoingCallPermitted(phoneAccountHandleResult.phoneAccountHandle)) {
            appLog.logInfo(
                LOG_TAG,
                "TELECOM FAILURE uuid: $uuid, isOutgoingCallPermitted: false, isInCall: ${telecomManager.isInCall}"
            )
            return TelecomCreationUseCase.Result.ERROR_OUTGOING_NOT_PERMITTED
        }

        val extras = DialpadConnectionService.buildExtras(uuid, phoneNumber, calleeDisplayName, hideNumber)

        val fullExtras = Bundle().apply {
            putParcelable(
                TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE,
                phoneAccountHandleResult.phoneAccountHandle
            )
            putBundle(TelecomManager.EXTRA_OUTGOING_CALL_EXTRAS, extras)
        }

        return try {
            val startTime = System.currentTimeMillis()
            // The number becomes a tel URI, for example tel:5551234, and the call extras are
            // nested under the outgoing key.
            telecomManager.placeCall(
                Uri.fromParts("tel", phoneNumber, null),
                fullExtras
            )
            telecomConnectionRepository.updateDuration(uuid, creationTimeout)

            val timeTakenInMillis = System.currentTimeMillis() - startTime
            appLog.logInfo(LOG_TAG, "TELECOM CREATED uuid: $uuid in ${timeTakenInMillis}ms")
            TelecomCreationUseCase.Result.SUCCESS
        } catch (e: TimeoutCancellationException) {
            // Only a timeout leads to the fallback; other exceptions propagate, though finally
            // still ends the outgoing latency event.
            logOutgoingTimeout(uuid, creationTimeout)
            fallbackToIncomingConnection(uuid, phoneNumber, calleeDisplayName, hideNumber)
        } finally {
            firebasePerformanceTracer.measureLatency(Event.TelecomOutgoingConnectionLatency(uuid))
        }
    }

    /**
     * Retries a timed-out outgoing connection as an incoming one; above API 33 only when the
     * remote config hack is enabled.
     */
    private suspend fun fallbackToIncomingConnection(
        callUuid: String,
        phoneNumber: String,
        callerName: String?,
        hideNumber: Boolean
    ): TelecomCreationUseCase.Result {
        // Above API 33 the remote config flag decides; for example, SDK 34 with the flag off
        // returns ERROR_OUTGOING_TIMEOUT, while SDK 33 always retries as incoming.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU && !isConnectionHackActive()) {
            appLog.logError(
                LOG_TAG,
                "TELECOM FAILURE uuid: $callUuid Timeout while waiting for a telecom connection to exist"
            )
            return TelecomCreationUseCase.Result.ERROR_OUTGOING_TIMEOUT
        }

        appLog.logWarning(
            LOG_TAG,
            "Android version ${Build.VERSION.SDK_INT} detected, trying Incoming call Connection instead"
        )
        // Without this, the incoming path's duplicate check would find the outgoing connection and
        // return SUCCESS without adding a call.
        cancelConnection(callUuid)

        // The retry records its own incoming latency event, while the outgoing one is ended by the
        // caller's finally block.
        return initiateAnIncomingTelecomConnection(
            callUuid,
            phoneNumber,
            callerName,
            hideNumber
        )
    }

    /** Ends the outgoing connection of [uuid], if Telecom made one, before the call is tried as incoming. */
    private fun cancelConnection(uuid: String) {
        // getConnection is reached only after hasConnection confirms an entry for this uuid.
        if (!telecomConnectionRepository.hasConnection(uuid)) return
        telecomConnectionRepository.getConnection(uuid).apply {
            // Telecom is told the connection ended as cancelled before the connection object is
            // destroyed.
            setDisconnected(android.telecom.DisconnectCause(android.telecom.DisconnectCause.CANCELED))
            destroy()
        }
    }

    /**
     * A non-Success receiver yields false without querying TelecomManager.
     */
    private fun PhoneAccountHandleResult.isIncomingCallPermitted(): Boolean {
        return try {
            this is PhoneAccountHandleResult.Success &&
                    telecomManager.isIncomingCallPermitted(this.phoneAccountHandle)
        } catch (e: Exception) {
            appLog.logWarning(LOG_TAG, "telecomManager.isIncomingCallPermitted() exception: $e")
            true
        }
    }

    /**
     * Read once on first access, so later remote config changes do not affect this instance.
     */
    private val connectionHackEnabled by lazy {
        remoteConfig.getBooleanValue(RemoteConfigKeys.TELECOM_CONNECTION_HACK_ENABLED)
    }

    private fun isConnectionHackActive(): Boolean = connectionHackEnabled

    /**
     * The check compares against PERMISSION_DENIED only, so any other result counts as granted,
     * and every PHONE permission must pass.
     */
    private fun hasPhonePermissions() = PermissionType.PHONE.permissions
        .all { systemPermissions.checkPermission(it) != PackageManager.PERMISSION_DENIED }

    private fun logIncomingTimeout(callUuid: String, duration: Duration) {
        appLog.logError(
            LOG_TAG,
            "TELECOM FAILURE uuid: $callUuid Timeout in $duration while " +
                    "waiting for an incoming telecom connection to exist"
        )

        // Reports the threshold in whole milliseconds, for example 2.5 seconds becomes 2500.
        analytics.setTimeoutThreshold(duration.inWholeMilliseconds)
    }

    private fun logOutgoingTimeout(callUuid: String, duration: Duration) {
        appLog.logError(
            LOG_TAG,
            "TELECOM FAILURE uuid: $callUuid Timeout in $duration while waiting " +
                    "for an outgoing telecom connection to exist"
        )

        // Outgoing timeouts report the same threshold through setDelayThreshold instead of
        // setTimeoutThreshold.
        analytics.setDelayThreshold(duration.inWholeMilliseconds)
    }

    private fun createCreationTimeout() =
            remoteConfig.getDoubleValue(RemoteConfigKeys.THRESHOLD_TELECOM_CREATION_SECONDS)
                .toDuration(DurationUnit.SECONDS)

    /**
     * The fallback handle wins when it is a Success; otherwise the primary result is returned
     * unchanged, even when it is not a Success.
     */
    private fun selectPhoneAccountHandle(): PhoneAccountHandleResult {
        return phoneAccountHandleManager.getFallbackHandle()
            .takeIf { it is PhoneAccountHandleResult.Success }
            ?: phoneAccountHandleManager.getPrimaryHandle()
    }

    companion object {
        /**
         * Uses the interface's simple name, giving "ActiveCall: TelecomCreationUseCase".
         */
        private val LOG_TAG = "ActiveCall: ${TelecomCreationUseCase::class.java.simpleName}"
    }
}
