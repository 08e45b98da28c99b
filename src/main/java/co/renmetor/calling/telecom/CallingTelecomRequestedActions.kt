/*
 * Maps each action Telecom requests onto the app's call use cases and notification manager, keyed
 * by call uuid. The bodies set the mapping rather than the method names: answerCall silences
 * ringing, rejectCall and unmuteCall turn hold on and off, endCall shows the ongoing notification
 * and accepts, holdCall hangs up, muteCall rejects, and unholdCall reuses unmuteCall. The hold and
 * hangup paths collect their use case flows to completion, so those methods suspend until that
 * work ends.
 */
package co.renmetor.calling.telecom

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

import co.renmetor.calling.domain.usecase.callactions.AcceptIncomingCallUseCase
import co.renmetor.calling.domain.usecase.callactions.HangupUseCase
import co.renmetor.calling.domain.usecase.callactions.HoldCallUseCase
import co.renmetor.calling.domain.usecase.callactions.HoldSource
import co.renmetor.calling.domain.usecase.callactions.RejectIncomingCallUseCase
import co.renmetor.calling.notifications.models.NotificationType
import co.renmetor.calling.notifications.view.CallNotificationAction
import co.renmetor.calling.notifications.view.CallingNotificationManager

import com.garbeno.core.data.isPhone
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import com.garbeno.telecom.TelecomRequestedActions

internal class CallingTelecomRequestedActions(
    private val appLog: AppLog,
    private val activeCallRepository: ActiveCallRepository,
    private val hangupCallUseCase: HangupUseCase,
    private val acceptIncomingCallUseCase: AcceptIncomingCallUseCase,
    private val rejectIncomingCallUseCase: RejectIncomingCallUseCase,
    private val holdCallUseCase: HoldCallUseCase,
    private val callingNotificationManager: CallingNotificationManager,
    private val userRepository: UserRepository,
) : TelecomRequestedActions {

    /**
     * Silences the ringing incoming call.
     */
    override suspend fun answerCall(uuid: String) {
        appLog.logDebug(TAG, "Telecom has requested to silence the incoming call ending call for $uuid")
        callingNotificationManager.processNotificationAction(CallNotificationAction.SilenceCallAction(uuid))
    }

    override suspend fun rejectCall(uuid: String) {
        appLog.logDebug(TAG, "Connection is going to hold for $uuid, Call is Here, therefore can execute hold ")
        // The true flag turns hold on, and HoldSource.TELECOM marks the source; collect() with no
        // action runs the flow only for its effects.
        holdCallUseCase.holdCall(uuid, true, HoldSource.TELECOM).collect()
    }

    override suspend fun endCall(uuid: String) {
        appLog.logInfo(TAG, "Accepting incoming call from Telecom for uuid $uuid")
        // The ongoing-call notification is requested before the accept use case runs, so it is
        // posted even if accepting later fails.
        callingNotificationManager.processNotificationAction(CallNotificationAction.ShowNotificationAction(uuid, NotificationType.ONGOING_CALL))
        acceptIncomingCallUseCase.execute(uuid)
    }

    override suspend fun showIncomingCallUi(uuid: String) {
        val localCall = activeCallRepository.getCall(uuid)

        // With no local record for the uuid, nothing is shown and nothing is logged.
        if (localCall == null) {
            return
        }

        appLog.logInfo(TAG, "Showing incoming call UI from Telecom for uuid $uuid")
        callingNotificationManager.showIncomingCall(localCall)
    }

    override suspend fun holdCall(uuid: String) {
        val localCall = activeCallRepository.getCall(uuid)
        appLog.logDebug(TAG, "Telecom has requested to end the call ending call for $uuid will end call if connected on phone")

        // first() takes the current call location from the observed flow, suspends until one value
        // arrives, then stops observing.
        val userCallLocation = userRepository.observeUserCallLocation().first()
        // A null localCall gives a null state, which is not VOICEMAIL, so hangup still runs for an
        // unknown uuid when the location is phone.
        if (userCallLocation.isPhone() && localCall?.localCallState != LocalCallState.VOICEMAIL) {
            appLog.logInfo(TAG, "Executing Hangup for call $uuid since the call was connected on this device")
            hangupCallUseCase.observeHangup(uuid).collect()
        }
    }

    override suspend fun muteCall(uuid: String) {
        appLog.logInfo(TAG, "Reject incoming call from Telecom for uuid $uuid")
        // Rejection is awaited directly, with no flow to collect, unlike the hold and hangup
        // paths.
        rejectIncomingCallUseCase.rejectCall(uuid)
    }

    override suspend fun unmuteCall(uuid: String) {
        appLog.logDebug(TAG, "Connection is going to hold for $uuid, Call is Here, therefore can execute hold ")
        // Same hold use case as rejectCall, with false releasing the hold.
        holdCallUseCase.holdCall(uuid, false, HoldSource.TELECOM).collect()
    }

    /**
     * Because unholdCall shares this path, any change to unmuteCall changes both.
     */
    override suspend fun unholdCall(uuid: String) = unmuteCall(uuid)

    companion object {
        // The tag is built from the TelecomRequestedActions interface name, not from this class's
        // name.
        private val TAG: String = "ActiveCall: ${TelecomRequestedActions::class.java.simpleName}"
    }
}
