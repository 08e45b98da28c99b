/*
 * Keeps each call's notification in line with the call's local state, and removes leftover
 * notifications when the user's call location is elsewhere and the RTC leg is not connected. At
 * construction it binds the foreground service and starts two collectors on ioDispatcher. The
 * first starts one job per call uuid, kept in localCallJobs, that reruns processLocalCallState
 * each time that call's state changes. The second rejects lingering calls when the location
 * becomes elsewhere. processCallByState maps each LocalCallState to showing, cancelling,
 * finalizing or incoming handling, and all posting and removal goes through actionHandler.
 * notificationGetter is read to find what is currently posted.
 */
package co.renmetor.calling.notifications.view

import android.app.NotificationManager
import android.os.Build
import co.renmetor.calling.data.hasOtherActiveUserLocalCall
import co.renmetor.calling.notifications.models.NotificationType
import co.renmetor.calling.notifications.service.CallingForegroundNotificationInitializer
import com.garbeno.callanalytics.CallingAnalytics
import com.garbeno.core.data.isElsewhere
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.permissions.CallingPermissionsManager
import com.garbeno.lifecycle.AppLifecycle
import com.garbeno.logging.AppLog
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CallingNotificationManager(
    private val appLog: AppLog,
    private val appLifecycle: AppLifecycle,
    private val activeCallRepository: ActiveCallRepository,
    private val callingAnalytics: CallingAnalytics,
    private val actionHandler: CallingNotificationActionHandler,
    private val notificationGetter: CallingNotificationGetter,
    private val permissionsManager: CallingPermissionsManager,
    callingForegroundNotificationInitializer: CallingForegroundNotificationInitializer,
    private val scope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val legConnectionManager: SwitchRTCLegConnectionManager,
    private val notificationManager: NotificationManager,
    private val settingsProvider: SettingsProvider,
    private val userRepository: UserRepository,
) {
    /**
     * Serializes processLocalCallState, showIncomingCall and processIncomingNotificationFromPush
     * so their read-then-post steps for calls do not interleave. A kotlinx Mutex is not reentrant,
     * so code already holding it must not call any of these three.
     */
    private val mutex = Mutex()

    /**
     * Holds one collector job per call uuid. Entries are added only through computeIfAbsent in
     * observeLocalCallJobs. Each entry is removed by its own job's finally block, so a uuid can
     * get a new job only after the old one has ended.
     */
    private val localCallJobs = ConcurrentHashMap<String, Job>()

    /**
     * Takes the current value of each settings flow once; first() suspends until that flow emits.
     * The pair is (welcome shown, recording shown), in the order
     * shouldShowIncomingCallNotification destructures it.
     */
    private suspend fun getNotificationSettings(): Pair<Boolean, Boolean> {
        val isWelcomeShown = settingsProvider.observeWelcomeShown().first()
        val isRecordingSpeechShown = settingsProvider.observeRecording().first()

        return isWelcomeShown to isRecordingSpeechShown
    }

    /**
     * Both collectors run for as long as scope is alive. They start only after the foreground
     * service binding call has returned.
     */
    init {
        callingForegroundNotificationInitializer.bindForegroundService()

        scope.launch(ioDispatcher) {
            observeCalls()
        }

        scope.launch(ioDispatcher) {
            observeLegConnectionAndCallLocation()
        }
    }

    /**
     * Used for HOLD and MERGED. It posts ONGOING_CALL only when no other active local user call
     * exists and the location is not elsewhere. A null location counts as not elsewhere.
     */
    private suspend fun handleInActiveCallState(uuid: String) {
        appLog.logInfo(logTag, "handle in active state notification for call: $uuid")

        val callLocation = userRepository.observeUserCallLocation().first()
        val allActiveUserCalls = activeCallRepository.observeActiveCalls().first()

        // Returning here leaves any existing notification for this call untouched rather than
        // cancelling it.
        if (allActiveUserCalls.hasOtherActiveUserLocalCall(uuid) || callLocation?.isElsewhere() == true) {
            return
        }
        
        activeCallRepository.getCall(uuid)?.let { localCall ->
            appLog.logInfo(
                logTag,
                "handle in active state notification for call ${localCall.uuid} " +
                    "and call location $callLocation and local call state: ${localCall.localCallState}"
            )

            val action = CallNotificationAction.ShowNotificationAction(
                uuid,
                NotificationType.ONGOING_CALL
            )
            actionHandler.showNotification(action)
        }
    }

    /**
     * Re-reads the call from the repository under the lock instead of trusting the emitted value,
     * so it acts on the latest stored state. A call that is already deleted has its notification
     * cancelled.
     */
    private suspend fun processLocalCallState(uuid: String) {
        mutex.withLock {
            val localCall = activeCallRepository.getCall(uuid)
            // incase its null
            if (localCall == null) {
                appLog.logError(
                    logTag,
                    "Call $uuid is deleted cant process notification"
                )
                cancelNotification(uuid)
                return@withLock
            }
            processCallByState(localCall)

            // Once one call ends, the other calls are re-run through processCallByState. For
            // example, a HOLD call held back while another call was active is evaluated again
            // after that call reaches LOCAL_HANGUP.
            if (isCallEnded(localCall.localCallState)) {
                propagatePossiblyNewNotifications(uuid)
            }
        }
    }

    /**
     * Common incoming path for the database, push and Telecom entry points. Nothing is posted
     * unless shouldShowIncomingCallNotification passes.
     */
    private suspend fun processIncomingInternal(newActiveCall: ActiveCall) {
        if (!shouldShowIncomingCallNotification(newActiveCall)) return

        // The branch follows permissionsManager.shouldShowRationale(). A false result leads to the
        // permission-pending notification, and a true result leads to the normal incoming
        // notification.
        val isPermissionsGranted = permissionsManager.shouldShowRationale()
        logFullScreenIntentPermission()

        if (!isPermissionsGranted) {
            appLog.logInfo(
                logTag,
                "Voip permission not granted. Showing incoming call permission pending " +
                    "notification ${newActiveCall.uuid}."
            )
            handleIncomingPermissionPending(newActiveCall.uuid)
        } else {
            handleIncomingCall(newActiveCall.uuid)
        }
    }

    /**
     * Posts INCOMING_CALL_PERMISSIONS_REQUIRED unless the stored call is already terminal. A call
     * missing from the repository is only logged.
     */
    private suspend fun handleIncomingPermissionPending(uuid: String) {
        activeCallRepository.getCall(uuid)?.let { call ->
            appLog.logInfo(
                logTag,
                "Show incoming call pending request notification for call ${call.uuid}"
            )

            if (call.localCallState.isTerminal()) return

            val action = CallNotificationAction.ShowNotificationAction(
                uuid,
                NotificationType.INCOMING_CALL_PERMISSIONS_REQUIRED
            )

            actionHandler.showNotification(action)
        } ?: appLog.logError(
            logTag,
            "Call $uuid is null cant show notifications"
        )
    }

    /**
     * Incoming handling from state changes runs only while the app is in the foreground. The push
     * and Telecom entry points have no such check.
     */
    suspend fun handleIncomingFromDb(activeCall: ActiveCall) {
        if (!appLifecycle.isInForeground.value) return

        appLog.logInfo(
            logTag,
            "Handle incoming call notification from db for call: ${activeCall.uuid}"
        )

        processIncomingInternal(activeCall)
    }

    /**
     * Each local state leads to exactly one kind of handling. States mapped to Unit leave whatever
     * notification already exists as it is.
     */
    private suspend fun processCallByState(activeCall: ActiveCall) {
        when (activeCall.localCallState) {
            LocalCallState.NONE,
            LocalCallState.REMOTE_RINGING,
            LocalCallState.PREANSWER,
            LocalCallState.FAILURE,
            LocalCallState.REMOTE_HANGUP,
            LocalCallState.LOCAL_HANGUP,
            LocalCallState.FORCE_HANGUP,
            LocalCallState.ACCEPTING_TIMEOUT,
            LocalCallState.HANDOVER_FAILED,
            LocalCallState.INITIATE_TAKE_IT_HERE,
            LocalCallState.ATTEMPTING_HANDOVER_MEDIALOST -> Unit

            // Held or merged calls get the ongoing notification only through the stricter checks
            // in handleInActiveCallState.
            LocalCallState.HOLD,
            LocalCallState.MERGED -> handleInActiveCallState(activeCall.uuid)

            // Connecting and connected states go through canShowOngoingCall. When it refuses, a
            // posted notification is rejected.
            LocalCallState.ACCEPT,
            LocalCallState.TAKE_IT_HERE,
            LocalCallState.SWITCH_TO_CARRIER,
            LocalCallState.CONNECTED_NO_HOLD,
            LocalCallState.CONNECTED,
            LocalCallState.OUTGOING -> handleOngoingCallNotification(activeCall)

            // Removes the notification only if one is currently posted.
            LocalCallState.REJECT,
            LocalCallState.VOICEMAIL,
            LocalCallState.RINGING_DONT_SHOW -> cancelNotification(activeCall.uuid)

            // Removes the notification and also stops this call's collector job.
            LocalCallState.FINALIZE,
            LocalCallState.HANGUP_COMPLETE -> finalizeCall(activeCall.uuid)

            // Re-enters the incoming path, which applies the foreground check.
            LocalCallState.INCOMING_PERMISSION_PENDING,
            LocalCallState.INCOMING -> handleIncomingFromDb(activeCall)
        }
    }

    /**
     * canUseFullScreenIntent exists only from API 34 (UPSIDE_DOWN_CAKE), so older devices log and
     * track nothing here.
     */
    private fun logFullScreenIntentPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val canShowFullscreenIntent = notificationManager.canUseFullScreenIntent()
            appLog.logInfo(logTag, "canUseFullScreenIntent: $canShowFullscreenIntent")
            callingAnalytics.trackCanUseFullScreenIntent(canShowFullscreenIntent)
        }
    }

    /**
     * Picks INCOMING_WAITING_CALL when another local call is active on this device; otherwise it
     * picks INCOMING_CALL. The stored call is re-read so that a call turning terminal meanwhile is
     * skipped.
     */
    private suspend fun handleIncomingCall(uuid: String) {
        val hasOtherLocalActiveCall = hasOtherActiveCallOnCurrentDevice(uuid)

        val notificationType =
            if (hasOtherLocalActiveCall) {
                NotificationType.INCOMING_WAITING_CALL
            } else {
                NotificationType.INCOMING_CALL
            }

        val call = activeCallRepository.getCall(uuid)
        if (call == null) {
            appLog.logError(logTag, "call $uuid is null cant show incoming call notification")
        } else {
            if (call.localCallState.isTerminal()) return

            appLog.logInfo(
                logTag,
                "Show ${notificationType.name} notification for call $uuid"
            )

            val action = CallNotificationAction.ShowNotificationAction(
                uuid,
                notificationType
            )
            actionHandler.showNotification(action)
        }
    }

    /**
     * Both conditions must hold. For example, another active local call with an inactive leg gives
     * false, which makes the call a plain INCOMING_CALL. A flow that ends without emitting also
     * gives false.
     */
    private suspend fun hasOtherActiveCallOnCurrentDevice(uuid: String): Boolean {
        val calls = activeCallRepository.observeActiveCalls().firstOrNull()
        return (calls?.hasOtherActiveUserLocalCall(uuid) ?: false) && legConnectionManager.isActive()
    }

    /**
     * Checks run in order. An existing ONGOING_CALL blocks the incoming notification as a
     * regression. An existing foreground incoming notification is refreshed, not reposted.
     * Terminal, non-user, unchangeable or permission-lacking calls are refused. Finally, both
     * settings flags must be true.
     */
    private suspend fun shouldShowIncomingCallNotification(newActiveCall: ActiveCall): Boolean {
        val (isWelcomeLaunched, isRecordingSpeechLaunched) = getNotificationSettings()

        // INCOMING itself always qualifies; any other state qualifies only if allowedToChangeState
        // accepts INCOMING.
        val stateAllowedToChange = newActiveCall.localCallState == LocalCallState.INCOMING ||
            newActiveCall.localCallState.allowedToChangeState(LocalCallState.INCOMING)

        val currentNotification = notificationGetter.getNotification(newActiveCall.uuid)

        if (
            currentNotification?.let { it.getNotificationType() } == NotificationType.ONGOING_CALL
        ) {
            appLog.logInfo(
                logTag,
                "Cannot show incoming call notification for call: ${newActiveCall.uuid} " +
                    "since its a state regression"
            )
            return false
        }

        // All three conditions must hold. An incoming notification that is not in the foreground
        // is therefore posted again.
        val hasActiveIncomingNotification = currentNotification != null &&
            currentNotification.getNotificationType()?.isIncoming() == true &&
            currentNotification.isForegroundNotification()
        if (hasActiveIncomingNotification) {
            appLog.logInfo(
                logTag,
                "A foreground incoming call notification is already showing for " +
                    "call ${newActiveCall.uuid} do not repost"
            )
            notificationGetter.refreshNotifications()
            return false
        }

        // A null callType does not count as a non-user call here, so it is not refused on that
        // ground.
        val isNotAllowedToShow = newActiveCall.localCallState.isTerminal() ||
            newActiveCall.callType?.isNotUserCall() == true ||
            !stateAllowedToChange ||
            !permissionsManager.areAllPermissionsGranted()

        if (isNotAllowedToShow) {
            appLog.logInfo(
                logTag,
                "Cannot show incoming call notification for call: ${newActiveCall.uuid} " +
                    "[is Call Terminal: ${newActiveCall.localCallState.isTerminal()}], " +
                    "[is Call not for the user: ${newActiveCall.callType?.isNotUserCall() == true}]" +
                    "[is allowed to show incoming call : $stateAllowedToChange]"
            )
            return false
        }

        // Both settings must have been shown; if either flag is false, no incoming notification
        // appears.
        return isRecordingSpeechLaunched && isWelcomeLaunched
    }

    /**
     * A null call location is treated as not elsewhere.
     */
    private suspend fun handleOngoingCallNotification(localCall: ActiveCall) {
        val usersCallLocation = userRepository.observeUserCallLocation().first()
        val isAllowedToShowOngoingNotification = canShowOngoingCall(localCall, usersCallLocation?.isElsewhere() == true)

        if (isAllowedToShowOngoingNotification) {
            appLog.logInfo(
                logTag,
                "handle ongoing call notification for call ${localCall.uuid} and " +
                    "call location $usersCallLocation and call state: ${localCall.localCallState}"
            )

            val action = CallNotificationAction.ShowNotificationAction(
                localCall.uuid,
                NotificationType.ONGOING_CALL
            )
            actionHandler.showNotification(action)
        } else {
            appLog.logInfo(
                logTag,
                "Call ${localCall.uuid} is connected elsewhere will not show ongoing call notification"
            )

            // cancel any current notification of the call since it is elsewhere
            val currentNotificationType = notificationGetter.getNotification(localCall.uuid)?.let {
                it.getNotificationType()
            }

            // Nothing is posted for this call, so there is nothing to remove.
            if (currentNotificationType == null) return

            appLog.logInfo(
                logTag,
                "Current call notification of type $currentNotificationType for call ${localCall.uuid}, " +
                    "will be cancelled since its elsewhere"
            )
            // Removal goes through rejectCall, the same path cancelNotification uses.
            actionHandler.rejectCall(localCall.uuid)
        }
    }

    /**
     * Terminal calls are refused first. A user-local call that is switching device, outgoing or
     * accepting is allowed whatever the location or leg state. Otherwise it needs a non-elsewhere
     * location plus either an active leg or the ACCEPT state. A null callType never passes. For
     * example, a CONNECTED user-local call with an inactive leg gives false.
     */
    private fun canShowOngoingCall(localCall: ActiveCall, isElsewhere: Boolean): Boolean {
        if (localCall.localCallState.isTerminal()) return false

        if (
            localCall.localCallState.isSwitchingDevice() ||
            localCall.localCallState.isOutgoingOrAcceptingIncomingCall()
        ) {
            if (localCall.callType?.isUserLocalCall() == true) {
                return true
            }
        }

        if (legConnectionManager.isActive() && localCall.callType?.isUserLocalCall() == true && !isElsewhere
        ) {
            return true
        }

        if (
            localCall.callType?.isUserLocalCall() == true && !isElsewhere &&
            localCall.localCallState == LocalCallState.ACCEPT
        ) {
            return true
        }

        appLog.logInfo(
            logTag,
            "Cannot show ongoing call for an unhandled reason call details : $localCall, " +
                "location is elsewhere: $isElsewhere, and is leg active: ${legConnectionManager.isActive()}"
        )
        return false
    }

    /**
     * catch logs an upstream error and ends the collection. onCompletion then logs the
     * termination, because the error has already been handled.
     */
    private suspend fun observeCalls() {
        activeCallRepository.observeActiveCalls()
            .catch { appLog.logError(logTag, "Error on call state flow!", it) }
            .onCompletion {
                appLog.logWarning(
                    logTag,
                    "Call state flow terminated! This should not have happened!"
                )
            }
            .collect { allActiveCalls ->
                if (allActiveCalls.isEmpty()) {
                    appLog.logInfo(
                        logTag,
                        "No current active calls make sure there are no remainder notifications active"
                    )
                    // cancelAll only launches the clearing, so it may still be running when the
                    // loop below starts.
                    cancelAll()
                }

                val allLocalActiveCalls = allActiveCalls.filter { call ->
                    // calls without a call type are still processed
                    call.callType?.isUserLocalCall() ?: true
                }

                // Called on every emission, but computeIfAbsent keeps calls that already have a
                // job from starting another.
                allLocalActiveCalls.forEach { call ->
                    observeLocalCallJobs(call.uuid)
                }
            }
    }

    /*
      clean up notifications in case the call location is elsewhere and the leg is not connected
       */
    private suspend fun observeLegConnectionAndCallLocation() {
        // combine emits only after both flows have emitted at least once, then again on each
        // change of either. A null leg state counts as not connected, and a null location counts
        // as not elsewhere.
        legConnectionManager.connectionState.combine(
            userRepository.observeUserCallLocation()
        ) { isLegConnected, callLocation ->
            Pair(isLegConnected?.isConnected == true, callLocation?.isElsewhere() == true)
        }.onCompletion { cause ->
            if (cause != null) {
                appLog.logError(logTag, "Error on call location flow!", cause)
            } else {
                appLog.logWarning(
                    logTag,
                    "Call location flow terminated! This should not have happened!"
                )
            }
        }.collect { (isLegConnected, callLocationElsewhere) ->

            if (!callLocationElsewhere || isLegConnected) {
                appLog.logDebug(
                    logTag,
                    "Call location is not elsewhere no need to cancel current notifications"
                )
            } else {
                // Reached only when the location is elsewhere and the leg is not connected.
                appLog.logInfo(
                    logTag,
                    "Call location is elsewhere make sure there are no remainder notifications active"
                )

                // Calls that are switching device, OUTGOING or ringing are kept. Every other call
                // is rejected, whether or not a notification is posted for it.
                val emergencyCallsToBeCleared = activeCallRepository.observeActiveCalls().first()
                    .filter { currentActiveCall ->
                        !currentActiveCall.localCallState.isSwitchingDevice() &&
                            currentActiveCall.localCallState != LocalCallState.OUTGOING &&
                            !currentActiveCall.localCallState.isRinging()
                    }

                for (call in emergencyCallsToBeCleared) {
                    appLog.logInfo(
                        logTag,
                        "Canceling notification for call ${call.uuid} and call localState : " +
                            "${call.localCallState}, call remoteState: ${call.remoteCallState}"
                    )
                    this@CallingNotificationManager.actionHandler.rejectCall(call.uuid)
                }
            }
        }
    }

    /**
     * Only these five states count as ended. FINALIZE, FORCE_HANGUP and FAILURE do not, so they
     * never cause the other calls to be reprocessed.
     */
    private fun isCallEnded(currentState: LocalCallState) =
        currentState == LocalCallState.HANGUP_COMPLETE ||
            currentState == LocalCallState.REJECT ||
            currentState == LocalCallState.VOICEMAIL ||
            currentState == LocalCallState.LOCAL_HANGUP ||
            currentState == LocalCallState.REMOTE_HANGUP

    /**
     * The existence check means rejectCall is reached only for a call with a posted notification.
     */
    private suspend fun cancelNotification(uuid: String) {
        if (notificationGetter.getNotification(uuid) == null) {
            appLog.logInfo(logTag, "Notification for call $uuid is already cancelled")
            return
        }
        actionHandler.rejectCall(uuid)
    }

    private suspend fun finalizeCall(uuid: String) {
        appLog.logWarning(
            logTag,
            "Notification for call: $uuid should have been removed in finalized state"
        )
        cancelNotification(uuid)
        // Cancelling the job ends this call's collector, and its finally block removes the map
        // entry. A later emission that still lists this uuid would then start a fresh job.
        localCallJobs[uuid]?.cancel()
    }

    /**
     * Runs inside processLocalCallState, so the mutex is already held, and processCallByState must
     * not take it again. The ended call and any other ended calls are skipped.
     */
    private suspend fun propagatePossiblyNewNotifications(uuid: String) {
        val otherCallsToBeProcessed =
            (activeCallRepository.observeActiveCalls().firstOrNull() ?: return)
                .filter { it.uuid != uuid && !isCallEnded(it.localCallState) }
        otherCallsToBeProcessed.forEach { call ->
            appLog.logInfo(logTag, "Propagate new notifications for call ${call.uuid}")
            processCallByState(call)
        }
    }

    private fun observeLocalCallJobs(uuid: String) {
        // computeIfAbsent on a ConcurrentHashMap applies the mapping atomically per key, so at
        // most one job is launched per uuid.
        localCallJobs.computeIfAbsent(uuid) {
            launchLocalCallJob(uuid)
        }
    }

    private fun launchLocalCallJob(uuid: String): Job {
        // The job maps each emission to this call's state, so only real state changes trigger
        // processing, and the first value always does. When the call leaves the list, the state
        // becomes null once. processLocalCallState then finds the call deleted and cancels its
        // notification.
        return scope.launch(ioDispatcher) {
            try {
                // process the call every time its local state changes
                activeCallRepository.observeActiveCalls()
                    .map { calls -> calls.firstOrNull { it.uuid == uuid }?.localCallState }
                    .distinctUntilChanged()
                    .collect { processLocalCallState(uuid) }
            } finally {
                localCallJobs.remove(uuid)
            }
        }
    }

    /** Telecom asks for the app's incoming-call UI (onShowIncomingCallUi): the call's incoming notification, in the foreground or not. */
    suspend fun showIncomingCall(activeCall: ActiveCall) = mutex.withLock { processIncomingInternal(activeCall) }

    /**
     * Takes the lock and runs the incoming path with no foreground check, so a push can post while
     * the app is in the background.
     */
    suspend fun processIncomingNotificationFromPush(newActiveCall: ActiveCall) {
        mutex.withLock {
            appLog.logInfo(
                logTag,
                "Received incoming call push notification with call ${newActiveCall.id}"
            )
            processIncomingInternal(newActiveCall)
        }
    }

    /** Shows the notification an action asks for (SwitchToDeviceUseCaseImpl's ongoing call), as processNotificationAction does. */
    suspend fun showNotification(action: CallNotificationAction) = processNotificationAction(action)

    /**
     * Runs without the mutex itself; only the processLocalCallState branch takes it. The existence
     * check is used only by the hangup and reject actions, which are ignored when nothing is
     * posted.
     */
    suspend fun processNotificationAction(
        action: CallNotificationAction
    ) {
        val doesNotificationExist = notificationGetter.getNotification(action.uuid) != null
        when (action) {
            is CallNotificationAction.HangupCallAction,
            is CallNotificationAction.RejectCallAction -> {
                if (!doesNotificationExist) return
                actionHandler.rejectCall(action.uuid)
            }

            is CallNotificationAction.ShowNotificationAction -> {
                appLog.logInfo(
                    logTag,
                    "Explicit notification action for call " +
                        "${action.uuid} for type ${action.notificationType}"
                )
                // Show actions other than ONGOING_CALL are not posted directly. The call's stored
                // state is processed instead, so the resulting notification follows that state.
                if (action.notificationType != NotificationType.ONGOING_CALL) {
                    processLocalCallState(action.uuid)
                    return
                }

                val localCall = activeCallRepository.getCall(action.uuid)
                // incase its null
                if (localCall == null) {
                    appLog.logError(
                        logTag,
                        "Call ${action.uuid} is null cant show notifications"
                    )
                    return
                } else {
                    // ONGOING_CALL requests still go through canShowOngoingCall, so they can end
                    // in a rejection rather than a post.
                    handleOngoingCallNotification(localCall)
                }
            }

            is CallNotificationAction.SilenceCallAction ->
                actionHandler.hangupCall(action.uuid)
        }
    }

    /**
     * Not a suspend function. It launches on scope with scope's own context rather than
     * ioDispatcher, and returns before the clearing finishes.
     */
    fun cancelAll() {
        appLog.logInfo(logTag, "Cancel all calling notifications")
        scope.launch {
            actionHandler.clearNotifications()
        }
    }

    companion object {
        /**
         * Every log line from this class carries this tag, built from the class's simple name.
         */
        private val logTag = "ActiveCall: ${CallingNotificationManager::class.java.simpleName}"
    }
}
