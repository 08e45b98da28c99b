/*
 * Moves an ongoing call onto this device, over VoIP or the carrier network, and reports progress
 * as a flow of TakeItHereStates. switchToDevice starts the move and launches a background job.
 * That job combines the call's local state, the user's call location and the RTC leg connection
 * state, and on each emission decides whether to wait, complete or fail. Every outcome goes
 * through finishSwitch, which writes the final state and cancels that job. If nothing decides
 * within ten seconds, the timeout handler checks once more and settles the result.
 */
package co.renmetor.calling.domain.usecase.callactions

import co.renmetor.calling.components.switchToThisDevice.SwitchToThisDeviceMethod
import co.renmetor.calling.data.TakeItHereStates
import co.renmetor.calling.data.toLocalCallState
import co.renmetor.calling.notifications.models.NotificationType
import co.renmetor.calling.notifications.view.CallNotificationAction
import co.renmetor.calling.notifications.view.CallingNotificationManager
import com.garbeno.core.data.isCarrierLocation
import com.garbeno.core.data.isVoipLocation
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.data.store.model.CallLocationNetworkType
import com.garbeno.core.data.store.model.UserCallLocation
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import com.garbeno.switchrtcinfra.data.SwitchRTCLegConnectionState
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * One instance holds a single progress flow and a single job reference, and every switchToDevice
 * call on it shares them.
 */
class SwitchToDeviceUseCaseImpl(
    private val appLog: AppLog,
    private val activeCallRepository: ActiveCallRepository,
    private val userRepository: UserRepository,
    private val externalScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val legConnection: SwitchRTCLegConnectionManager,
    private val switchToCarrierUseCase: SwitchToCarrierUseCase,
    private val callingNotificationManager: CallingNotificationManager,
) : SwitchToDeviceUseCase {

    /**
     * Starts at NONE and is set to INITIATED while waiting. Only finishSwitch sets it to
     * SWITCH_COMPLETE or FAILED.
     */
    private val takeItHereState = MutableStateFlow(TakeItHereStates.NONE)

    /**
     * Reading this before initiateSwitchToDeviceObservable first assigns it throws, as with any
     * lateinit property.
     */
    private lateinit var switchToDeviceJob: Job

    /**
     * The VoIP path only marks the call TAKE_IT_HERE locally. The observer treats that mark as
     * waiting for the leg to connect.
     */
    override suspend fun switchToDevice(uuid: String, method: SwitchToThisDeviceMethod): Flow<TakeItHereStates> {
        callingNotificationManager.showNotification(CallNotificationAction.ShowNotificationAction(uuid, NotificationType.ONGOING_CALL))
        when (method) {
            SwitchToThisDeviceMethod.VOIP -> activeCallRepository.updateLocalState(uuid, LocalCallState.TAKE_IT_HERE)
            SwitchToThisDeviceMethod.CARRIER -> switchToCarrierUseCase.switchToCarrier(uuid)
        }
        // The job runs in the external scope, so this function returns without waiting for the
        // outcome.
        initiateSwitchToDeviceObservable(uuid, method)
        return takeItHereState
    }

    private fun initiateSwitchToDeviceObservable(uuid: String, method: SwitchToThisDeviceMethod) {
        switchToDeviceJob = externalScope.launch(ioDispatcher) {
            try {
                // withTimeout throws TimeoutCancellationException after 10000 ms only if
                // collection is still running. When finishSwitch cancels this job first, that is
                // not a timeout, so the catch is skipped.
                withTimeout(10000L) { observeCallSwitchingToThisDevice(uuid, method) }
            } catch (e: TimeoutCancellationException) {
                // The VoIP check applies whatever the method, while the carrier check applies only
                // to CARRIER.
                if (hasCarrierCallSwitchedButNotComplete(method) || hasVoipCallSwitchedButNotComplete()) {
                    successfullySwitchedToThisDevice(uuid)
                } else if (canStartSwitch()) {
                    handleTimeoutSwitchingState(
                        uuid, when (method) {
                            SwitchToThisDeviceMethod.VOIP -> UserCallLocation.Here(CallLocationNetworkType.Voip)
                            SwitchToThisDeviceMethod.CARRIER -> UserCallLocation.Here(CallLocationNetworkType.Carrier)
                        }
                    )
                } else {
                    // Neither switched nor still switching, so the switch is treated as failed
                    switchToDeviceFailed(uuid)
                }
            }
        }
    }

    /**
     * False once the state is SWITCH_COMPLETE or FAILED.
     */
    private fun canStartSwitch() = takeItHereState.value == TakeItHereStates.NONE || takeItHereState.value == TakeItHereStates.INITIATED

    private suspend fun hasVoipCallSwitchedButNotComplete() = hasVoipCallSwitchedHere() && takeItHereState.value != TakeItHereStates.SWITCH_COMPLETE

    private suspend fun hasCarrierCallSwitchedButNotComplete(method: SwitchToThisDeviceMethod) =
        if (method == SwitchToThisDeviceMethod.CARRIER) {
            hasCarrierCallSwitchedHere() && takeItHereState.value != TakeItHereStates.SWITCH_COMPLETE
        } else {
            false
        }

    /**
     * Compares with UserCallLocation equality, so both Here and the network type must match.
     */
    private suspend fun handleTimeoutSwitchingState(uuid: String, desiredCallLocation: UserCallLocation) {
        val user = userRepository.fetchUser()
        if (desiredCallLocation == user.callLocation) {
            successfullySwitchedToThisDevice(uuid)
        } else {
            switchToDeviceFailed(uuid)
        }
    }

    /**
     * Emits only after all three sources have produced a value. It ignores call changes that keep
     * localCallState the same, drops a missing call and skips identical triples. The lambda's
     * legConnection parameter hides the manager field only inside the lambda.
     */
    private suspend fun observeCallSwitchingToThisDevice(uuid: String, method: SwitchToThisDeviceMethod) =
        combine(
            activeCallRepository.observeCall(uuid).distinctUntilChangedBy { it?.localCallState }.filterNotNull(),
            userRepository.observeUserCallLocation(),
            legConnection.connectionState.filterNotNull()
        ) { call, userLocation, legConnection ->
            Triple(call, userLocation, legConnection)
        }.distinctUntilChanged().collect { (call, userLocation, legConnection) ->
            appLog.logInfo(LOG_TAG, "Processing call location for call ${call.uuid}, location: $userLocation and leg connection: $legConnection")
            when (method) {
                SwitchToThisDeviceMethod.VOIP -> processCallLocationAndLegConnection(call, userLocation, legConnection)
                SwitchToThisDeviceMethod.CARRIER -> switchViaCarrier(call, userLocation)
            }
        }

    /**
     * Branches are checked in order. A TAKE_IT_HERE call with an unconnected leg waits. A terminal
     * call fails. An unconnected leg with a VoIP location and a connecting or connected manager
     * completes. Any other unconnected leg waits. A connected leg completes. Example: a live call
     * with leg Connected passes the first four branches and completes.
     */
    private suspend fun processCallLocationAndLegConnection(
        localCall: ActiveCall,
        callLocation: UserCallLocation?,
        connectionState: SwitchRTCLegConnectionState
    ) {
        when {
            isAwaitingLegConnection(localCall, connectionState) -> {
                takeItHereState.value = TakeItHereStates.INITIATED
                return
            }

            isCallTerminal(localCall) -> {
                handleCallTerminatedWhileSwitching(localCall.uuid)
                return
            }

            // The flow says not Connected, but hasVoipCallSwitchedHere asks the manager directly,
            // so a leg that is still connecting counts as switched.
            connectionState !is SwitchRTCLegConnectionState.Connected && hasVoipCallSwitchedHere() -> {
                appLog.logDebug(LOG_TAG, "switched call ${localCall.uuid} and localState ${localCall.localCallState}: $callLocation")
                successfullySwitchedToThisDevice(localCall.uuid)
                return
            }

            connectionState !is SwitchRTCLegConnectionState.Connected -> return
            // Both this branch and the else branch fall through to the completion below.
            isVoipLocation(callLocation) -> appLog.logDebug(LOG_TAG, "Call: ${localCall.uuid} has switched and location is VOIP HERE: $callLocation")
            else -> refreshUserLocation(callLocation, localCall)
        }
        appLog.logDebug(LOG_TAG, "switched call ${localCall.uuid} and localState ${localCall.localCallState}: $callLocation")
        successfullySwitchedToThisDevice(localCall.uuid)
    }

    private fun isAwaitingLegConnection(localCall: ActiveCall, connectionState: SwitchRTCLegConnectionState) =
        localCall.localCallState == LocalCallState.TAKE_IT_HERE && connectionState !is SwitchRTCLegConnectionState.Connected

    /**
     * Only logs when the fetched location is not VoIP. It changes no state and never blocks
     * completion.
     */
    private suspend fun refreshUserLocation(
        callLocation: UserCallLocation?,
        localCall: ActiveCall
    ) {
        val user = userRepository.fetchUser()
        if (isVoipLocation(user.callLocation).not()) {
            appLog.logError(
                LOG_TAG,
                "User location is incorrect $callLocation call: ${localCall.uuid} have switched to this device"
            )
        }
    }

    /**
     * The leg connection state plays no part in a carrier switch.
     */
    private suspend fun switchViaCarrier(call: ActiveCall, userLocation: UserCallLocation?) {
        appLog.logInfo(LOG_TAG, "Switching call: ${call.localCallState} to this device via carrier")
        // A location that is not carrier keeps the switch of a live call INITIATED and waits for
        // the next emission. A carrier location completes the switch.
        takeItHereState.value = when {
            isCarrierLocation(userLocation).not() && call.localCallState.isTerminal().not() -> TakeItHereStates.INITIATED
            isCarrierLocation(userLocation) -> {
                successfullySwitchedToThisDevice(call.uuid)
                return
            }

            // Reached only with a non-carrier location, so a call that ends before the carrier
            // location arrives fails.
            call.localCallState.isTerminal() -> {
                handleCallTerminatedWhileSwitching(call.uuid)
                return
            }

            else -> return
        }
    }

    /**
     * Uses the current first value of the flow instead of waiting for a change.
     */
    private suspend fun hasCarrierCallSwitchedHere(): Boolean {
        val callLocation = userRepository.observeUserCallLocation().first()
        return isCarrierLocation(callLocation)
    }

    /**
     * A call missing from the repository fails the switch. Otherwise the local state is rebuilt
     * from remoteCallState before SWITCH_COMPLETE is published.
     */
    private suspend fun successfullySwitchedToThisDevice(uuid: String) {
        val localCall = activeCallRepository.getCall(uuid)
        // The call may already have been removed from the DB
        if (localCall == null) {
            appLog.logError(LOG_TAG, "Something went wrong while switching to the device call: $uuid is no longer in DB")
            finishSwitch(TakeItHereStates.FAILED)
            return
        }
        activeCallRepository.updateLocalState(uuid, localCall.remoteCallState.toLocalCallState())
        appLog.logDebug(LOG_TAG, "Switch to this device is complete setting local state to connected")
        finishSwitch(TakeItHereStates.SWITCH_COMPLETE)
    }

    /**
     * Unlike the success path, FAILED is published and the job cancelled before the call is looked
     * up.
     */
    private suspend fun switchToDeviceFailed(uuid: String) {
        appLog.logInfo(LOG_TAG, "Switching call: $uuid to here has failed")
        finishSwitch(TakeItHereStates.FAILED)
        val localCall = activeCallRepository.getCall(uuid)
        if (localCall == null) {
            appLog.logError(LOG_TAG, "Something went wrong while switching to the device call: $uuid is no longer in DB")
            return
        }
        activeCallRepository.updateLocalState(uuid, localCall.remoteCallState.toLocalCallState())
    }

    /**
     * When called from inside the observer, cancelling its own job stops any further emissions
     * from being processed.
     */
    private fun finishSwitch(takeItHereStates: TakeItHereStates) {
        takeItHereState.value = takeItHereStates
        switchToDeviceJob.cancel()
    }

    private suspend fun handleCallTerminatedWhileSwitching(uuid: String) {
        appLog.logInfo(LOG_TAG, "Call $uuid was terminated while switching to this device")
        switchToDeviceFailed(uuid)
    }

    private fun isCallTerminal(localCall: ActiveCall) = localCall.localCallState.isTerminal()

    /**
     * Example: a VoIP location with the leg connecting gives true. A non-VoIP location, or a leg
     * that is neither connected nor connecting, gives false.
     */
    private suspend fun hasVoipCallSwitchedHere(): Boolean {
        val userLocation = userRepository.observeUserCallLocation().first()
        return when {
            isVoipLocation(userLocation) && (legConnection.isConnected() || legConnection.isConnecting()) -> true
            else -> false
        }
    }

    companion object {
        /**
         * Built from the interface name, not this implementation's name.
         */
        private val LOG_TAG = "ActiveCall: ${SwitchToDeviceUseCase::class.java.simpleName}"
    }

}
