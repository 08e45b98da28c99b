/*
 * Turns show, reject, hang-up and clear requests for calls into Android notifications, and decides
 * for each one whether it can be posted through a foreground service or must be a plain
 * notification. A show request first checks under a mutex whether an incoming-call notification is
 * already visible. It then waits for the call to appear in the repository, loads its badge data
 * and, again under the mutex, builds and posts the notification. Foreground posting goes either
 * through a started service or through a bound service binder, chosen by a remote config flag that
 * cancellation reads as well. The mutex and the per-uuid map of last foreground types are the
 * shared state, and vibration is started or stopped after each post and stopped on each cancel.
 */
package co.renmetor.calling.notifications.view

import android.app.Application
import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.service.notification.StatusBarNotification
import co.renmetor.calling.domain.usecase.GroupBadgeData
import co.renmetor.calling.domain.usecase.GroupBadgeDataUseCase
import co.renmetor.calling.domain.usecase.LogRingVolumeUseCase
import co.renmetor.calling.notifications.models.NotificationType
import co.renmetor.calling.notifications.models.NotificationType.INCOMING_CALL
import co.renmetor.calling.notifications.models.NotificationType.INCOMING_CALL_PERMISSIONS_REQUESTED
import co.renmetor.calling.notifications.models.NotificationType.INCOMING_CALL_PERMISSIONS_REQUIRED
import co.renmetor.calling.notifications.models.NotificationType.INCOMING_WAITING_CALL
import co.renmetor.calling.notifications.models.NotificationType.ONGOING_CALL
import co.renmetor.calling.notifications.service.CallingForegroundNotificationProvider
import co.renmetor.calling.notifications.service.NotificationForegroundService
import co.renmetor.calling.notifications.service.Ringer
import co.renmetor.calling.notifications.service.StartedNotificationForegroundService
import co.renmetor.calling.notifications.view.CallNotificationAction.ShowNotificationAction
import co.renmetor.notifications.models.DialpadNotificationBuilder
import com.garbeno.callanalytics.CallingAnalytics
import com.garbeno.callanalytics.models.FirebasePerformanceTracer
import com.garbeno.callanalytics.models.FirebasePerformanceTracer.Event.IncomingCallNotificationLatency
import com.garbeno.callanalytics.models.FirebasePerformanceTracer.Event.OutgoingCallNotificationLatency
import com.garbeno.core.data.store.model.E2EKey
import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.lifecycle.AppLifecycle
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

/**
 * Implements both the action handler and the getter, so reads of call notifications wait on the
 * same mutex as posts and cancels.
 */
internal class CallingNotificationActionHandlerImpl(
    private val analytics: CallingAnalytics,
    private val appLog: AppLog,
    private val application: Application,
    private val activeCallRepository: ActiveCallRepository,
    private val appLifecycle: AppLifecycle,
    private val callingForegroundNotificationProvider: CallingForegroundNotificationProvider,
    private val firebasePerformanceTracer: FirebasePerformanceTracer,
    private val getRemoteConfigValueUseCase: GetRemoteConfigValueUseCase,
    private val groupBadgeDataUseCase: GroupBadgeDataUseCase,
    private val logRingVolumeUseCase: LogRingVolumeUseCase,
    private val notificationBuilder: DialpadNotificationBuilder,
    private val notificationManager: NotificationManager,
    private val notificationResolver: NotificationResolver,
    private val ringer: Ringer,
    private val externalScope: CoroutineScope,
) : CallingNotificationActionHandler, CallingNotificationGetter {

    // Last foreground notification type posted for each call uuid
    private val notificationTypesByUuid = ConcurrentHashMap<String, NotificationType>()
    /**
     * Serialises work on the notification manager. A kotlinx Mutex is not reentrant, so code
     * already inside the lock must call the unlocked helpers, such as rejectCallInternal, rather
     * than the public methods that lock again.
     */
    private val notificationMutex = Mutex()

    /**
     * True only on API 28 and 29; isNonForegroundCallPosted uses it to decide whether an existing
     * plain incoming notification is left alone.
     */
    private fun shouldPostNonForegroundNotification(): Boolean = Build.VERSION.SDK_INT in listOf(
        Build.VERSION_CODES.P, // API - 28
        Build.VERSION_CODES.Q, // API - 29
    )

    /**
     * HANGUP_COMPLETE, FINALIZE and VOICEMAIL count as finished; only the stuck-notification sweep
     * uses this.
     */
    private fun isCallFinished(state: LocalCallState): Boolean {
        return state == LocalCallState.HANGUP_COMPLETE || state == LocalCallState.FINALIZE || state == LocalCallState.VOICEMAIL
    }

    /**
     * Returns true and logs an error when the call reports isHungUp, so showNotification stops
     * before building anything.
     */
    private fun isCallTerminated(call: Call): Boolean {
        if (!call.isHungUp()) return false

        appLog.logError(
            TAG,
            "The call was deleted or terminal by the time we want to show the notification ${call.uuid}"
        )

        return true
    }

    /**
     * Runs entirely under the mutex. It logs the current notifications, drops hung-up calls, and
     * then tries the foreground path, falling back to a plain notification when that path is not
     * allowed or fails with a tolerated exception.
     */
    private suspend fun showNotification(
        call: Call,
        badgeData: GroupBadgeData?,
        notificationType: NotificationType,
    ) {
        notificationMutex.withLock {
            appLog.logInfo(TAG, "Logging currently active notifications before updating:")
            refreshNotifications()

            if (isCallTerminated(call)) return

            val notificationExtras = buildCallExtras(call, notificationType)
            // Decided once per call, so a false result goes straight to the plain notification
            // without trying the service.
            val showAsForeground = canShowForegroundNotification(notificationType, call)

            if (!showAsForeground) {
                showNonForegroundNotification(
                    notificationType,
                    notificationExtras,
                    call,
                    badgeData,
                )
                return
            }

            // If handleForegroundStartError rethrows, the plain fallback is skipped and the
            // exception leaves the lock, to be caught by the public showNotification, which then
            // rejects the call.
            try {
                showForegroundNotification(notificationType, notificationExtras, call, badgeData)
            } catch (exception: Exception) {
                handleForegroundStartError(exception, notificationType, call)
                // recover by showing non foreground notification
                showNonForegroundNotification(
                    notificationType,
                    notificationExtras,
                    call,
                    badgeData
                )
            } finally {
                // Runs on every foreground attempt, whether it succeeded, fell back or threw.
                logRingVolumeUseCase()
            }
        }
    }

    /**
     * Records the type in notificationTypesByUuid only after posting returns without throwing, so
     * a failed foreground start leaves the previous entry in place.
     */
    private suspend fun showForegroundNotification(
        notificationType: NotificationType,
        notificationExtras: Map<String, String>,
        call: Call,
        badgeData: GroupBadgeData?,
    ) {
        val notification = buildNotification(
            notificationType = notificationType,
            extras = notificationExtras,
            call = call,
            badgeData = badgeData,
            isForegroundNotification = true,
        )

        postForegroundNotification(call, notificationType, notification)

        handleNotificationVibration(notificationType)

        notificationTypesByUuid[call.uuid] = notificationType
    }

    /**
     * Never throws: any failure while building or posting is logged and swallowed, because it is
     * also the last-resort path after a foreground failure.
     */
    private suspend fun showNonForegroundNotification(
        notificationType: NotificationType,
        notificationExtras: Map<String, String>,
        call: Call,
        badgeData: GroupBadgeData?,
    ) {
        try {
            val notification = buildNotification(
                notificationType = notificationType,
                extras = notificationExtras,
                call = call,
                badgeData = badgeData,
                isForegroundNotification = false,
            )
            appLog.logInfo(TAG, "Posting non-foreground notification for call ${call.uuid}.")
            logNotificationLatency(notificationType, call)
            // The notification id is the uuid's hashCode, so reposting for the same call replaces
            // its earlier plain notification rather than adding a second one.
            notificationManager.notify(call.uuid.hashCode(), notification)
            handleNotificationVibration(notificationType)
            analytics.trackShowNonForegroundNotification(id = call.id)
        } catch (exception: Exception) {
            appLog.logError(
                TAG,
                "Failed to post non-foreground notification for call ${call.uuid}",
                exception
            )
        }
    }

    /**
     * Launched on externalScope outside the mutex, so the 3-second wait does not hold up other
     * notification work.
     */
    private fun delayAndLogNotificationPosted() {
        externalScope.launch {
            // give the notification some time to post, then log the active notifications
            delay(3.seconds)
            refreshNotifications()
        }
    }

    /**
     * Always returns false, which lets the caller go on and post the notification again.
     */
    private fun repostForegroundNotification(action: ShowNotificationAction): Boolean {
        appLog.logInfo(TAG, "Reposting Foreground notification for call ${action.uuid}")
        return false
    }

    /**
     * Always returns true, so the request is skipped.
     */
    private fun isForegroundIncomingCallPosted(action: ShowNotificationAction): Boolean {
        appLog.logInfo(
            TAG,
            "Foreground Incoming call notification ${action.uuid} already exists " +
                    "and posted in notification bar"
        )
        return true
    }

    /**
     * Skips the request only on API 28 and 29. On any other level it returns false, so the plain
     * notification is replaced by a foreground post.
     */
    private fun isNonForegroundCallPosted(action: ShowNotificationAction): Boolean {
        val hasTheMagicNotificationAlreadyBeenShown = shouldPostNonForegroundNotification()
        if (hasTheMagicNotificationAlreadyBeenShown) {
            appLog.logInfo(
                TAG,
                "Non Foreground Incoming call notification ${action.uuid} already exists " +
                        "and posted in notification bar"
            )
            return true
        } else {
            appLog.logInfo(
                TAG,
                "Non Foreground Incoming call notification ${action.uuid} exists, " +
                        "reposting as foreground notification"
            )
            return false
        }
    }

    /**
     * Called under the mutex. Only INCOMING_CALL requests can be skipped. Example: if no call
     * notification is found but the map already says INCOMING_CALL, it waits 500 ms while still
     * holding the lock and then checks again, reposting only if neither kind has appeared.
     */
    private suspend fun skipShowingIncomingCallActionRequest(
        currentNotificationType: NotificationType?,
        action: ShowNotificationAction,
    ): Boolean {

        // only incoming call actions are considered for skipping
        if (action.notificationType != INCOMING_CALL) return false

        val foregroundCallNotification = notificationManager.isForegroundCall(action.uuid)
        if (foregroundCallNotification) {
            return isForegroundIncomingCallPosted(action)
        }

        val nonForegroundCallNotification = notificationManager.isBackgroundCall(action.uuid)
        if (nonForegroundCallNotification) {
            return isNonForegroundCallPosted(action)
        }

        // an incoming call notification was already requested for this call,
        // throttle before checking again
        return if (currentNotificationType == INCOMING_CALL) {
            appLog.logInfo(
                TAG,
                "Action to post Foreground notification for call ${action.uuid} is already " +
                        "posted, throttling before reposting"
            )
            // Every other caller of the mutex waits through this delay as well.
            delay(ONGOING_CALL_REPOSTING_DELAY_MS)

            if (notificationManager.isBackgroundCall(action.uuid)) {
                isNonForegroundCallPosted(action)
            } else if (notificationManager.isForegroundCall(action.uuid)) {
                isForegroundIncomingCallPosted(action)
            } else {
                repostForegroundNotification(action)
            }
        } else {
            false
        }
    }

    /**
     * overrideCallStyle is the inverse of the foreground flag, so plain notifications are resolved
     * with a different style. shouldUpdate lets the builder match an active notification for this
     * uuid and type.
     */
    private suspend fun buildNotification(
        notificationType: NotificationType,
        extras: Map<String, String>,
        call: Call,
        badgeData: GroupBadgeData?,
        isForegroundNotification: Boolean,
    ): Notification = notificationBuilder.build(
        item = notificationResolver.resolve(
            call = call,
            groupBadgeData = badgeData,
            notificationType = notificationType,
            overrideCallStyle = !isForegroundNotification
        ),
        shouldUpdate = { activeNotification ->
            activeNotification.matchesCallNotification(call.uuid, 1, notificationType)
        },
        extras = extras
    )

    /**
     * Needs two things: a way to reach the service (the remote config flag, or a binder that is
     * not null), and a reason to be allowed. Example: flag on, app in background, no call
     * notification showing, type ONGOING_CALL gives false; the same case with an incoming type
     * gives true.
     */
    private fun canShowForegroundNotification(
        notificationType: NotificationType,
        call: Call,
    ): Boolean {

        // Ensure we either have a way to start a foreground service for the notification,
        // either by binding or starting a foreground service
        val isStartedNotificationForegroundServiceEnabled = getRemoteConfigValueUseCase.getBooleanValue(
            RemoteConfigKeys.STARTED_NOTIFICATION_FOREGROUND_SERVICE
        )
        // When the flag is on, the binder is never looked up, so its missing-binder error is not
        // logged.
        val hasCallingNotificationServiceBinder =
            isStartedNotificationForegroundServiceEnabled || getForegroundNotificationBinder() != null

        val isInForeground = appLifecycle.isInForeground.value

        // We can only post a foreground notification if a call notification is already shown,
        // the app is in foreground or the notification is for an incoming call
        val canShowForegroundNotification =
            hasCallingNotificationServiceBinder &&
                    (currentNotificationType() != null || isInForeground || notificationType.isIncoming())

        if (!canShowForegroundNotification) {
            appLog.logError(
                TAG,
                "Cannot show foreground notification for call ${call.uuid} and type " +
                        "$notificationType, is app in foreground $isInForeground " +
                        "notification service binder isn't available " +
                        "${!hasCallingNotificationServiceBinder} " +
                        "and current notification type ${currentNotificationType()}"
            )
        }

        return canShowForegroundNotification
    }

    /**
     * Walks every active notification that carries a call uuid and cancels those whose call is
     * absent from the repository or in a finished state. Each cancel also stops the foreground
     * service or binder and the vibration.
     */
    private suspend fun tryToFindStuckNotification() {
        // Remove notifications of calls that are already finished or no longer in the local DB.
        notificationManager.activeNotifications
            .forEach { notification ->
                val uuid = notification.getCallUuid() ?: return@forEach
                activeCallRepository.getCall(uuid).run {
                    // null = the call is no longer present in our DB
                    // isCallFinished = the notification persists even with the call in a finished state
                    if (this == null || isCallFinished(this.localCallState)) {
                        appLog.logError(
                            TAG,
                            "Found stuck notification for call: ${this?.uuid} canceling now",
                        )

                        cancelNotification(notification)
                    }
                }
            }
    }

    /**
     * Returns the provider's binder unchanged and logs an error when it is null.
     */
    private fun getForegroundNotificationBinder(): NotificationForegroundService.ForegroundNotificationBinder? {
        return callingForegroundNotificationProvider.getForegroundNotificationBinder().also { binder ->
            if (binder == null) {
                appLog.logError(
                    TAG,
                    "Unable to obtain ForegroundNotificationBinder, " +
                            "NotificationForegroundService might be disconnected.",
                )
            }
        }
    }

    /**
     * Order: log, measure latency, record the ring display, hand the notification to the service,
     * then schedule the delayed log. Exceptions from startForegroundService are not caught here;
     * they reach showNotification's handler.
     */
    private fun postForegroundNotification(
        call: Call,
        notificationType: NotificationType,
        notification: Notification,
    ) {
        // Log this for debugging purposes
        appLog.logInfo(
            TAG,
            "Notifying a foreground notification for call ${call.uuid} for " +
                    "notification type: $notificationType"
        )
        logNotificationLatency(notificationType, call)

        recordRingDisplay(notificationType, call)

        // Notify the foreground notification service
        if (getRemoteConfigValueUseCase.getBooleanValue(RemoteConfigKeys.STARTED_NOTIFICATION_FOREGROUND_SERVICE)) {
            application.startForegroundService(
                StartedNotificationForegroundService.createIntent(
                    application,
                    notification,
                    notificationType
                )
            )
        } else {
            val binder = getForegroundNotificationBinder()
            // With no binder nothing is posted here; the only trace is the error logged by
            // getForegroundNotificationBinder.
            binder?.startForegroundFromBinder(notification, notificationType)
        }
        delayAndLogNotificationPosted()
    }

    /**
     * Launched on externalScope, so the repository lookup neither blocks posting nor runs under
     * the mutex. It happens only for incoming types.
     */
    private fun recordRingDisplay(notificationType: NotificationType, call: Call) {
        if (notificationType.isIncoming()) {
            externalScope.launch {
                activeCallRepository.findCallByE2EKey(call.uuid, E2EKey.E2E_PREFIX_RING_DISPLAY)
            }
        }
    }

    private fun startVibration() {
        appLog.logInfo(TAG, "starting vibration for incoming call")
        ringer.startVibration()
    }

    /**
     * Incoming types are traced by call id, and all other types by uuid.
     */
    private fun logNotificationLatency(notificationType: NotificationType, call: Call) {
        if (notificationType.isIncoming()) {
            firebasePerformanceTracer.measureLatency(
                IncomingCallNotificationLatency(call.id)
            )
        } else {
            firebasePerformanceTracer.measureLatency(
                OutgoingCallNotificationLatency(call.uuid)
            )
        }
    }

    /**
     * Stops the started service by explicit intent; any exception is logged and not rethrown, so
     * cancelling still continues.
     */
    private fun stopForegroundService() {
        try {
            val stopServiceIntent = Intent(application, StartedNotificationForegroundService::class.java)
            application.stopService(stopServiceIntent)
        } catch (exception: Exception) {
            appLog.logError(TAG, "Error when trying to stop NotificationForegroundService.", exception)
        }
    }

    /**
     * Tolerates ForegroundServiceStartNotAllowedException, a class that exists only from API 31
     * and so is checked behind the version test, and SecurityException. Any other exception is
     * rethrown to the caller.
     */
    private fun handleForegroundStartError(
        exception: Exception,
        notificationType: NotificationType,
        call: Call,
    ) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && exception is ForegroundServiceStartNotAllowedException -> appLog.logError(
                TAG,
                "Could not start foreground notification service for call: ${call.uuid}, type: $notificationType",
                exception,
            )

            exception is SecurityException -> {
                appLog.logError(
                    TAG,
                    "SecurityException while starting foreground notification service for call: ${call.uuid}, type: $notificationType",
                    exception,
                )
            }

            else -> {
                throw exception
            }
        }
    }

    /**
     * Expects the caller to hold the mutex. When no notification is found for the uuid, it runs
     * the stuck-notification sweep across all calls instead of returning quietly.
     */
    private suspend fun rejectCallInternal(uuid: String) {
        val notification = notificationManager.findCallNotification(uuid)
        if (notification == null) {
            appLog.logInfo(
                TAG,
                "Unable to cancel active notification for call $uuid " +
                        "(notification not found)."
            )
            tryToFindStuckNotification()
            return
        }

        refreshNotifications()
        appLog.logInfo(
            TAG,
            "canceling active Notification for call:" + notification.getCallUuid()
        )

        // Clearing the stored type means a later INCOMING_CALL request for this uuid is not
        // throttled.
        notificationTypesByUuid.remove(uuid)
        cancelNotification(notification)
    }

    /**
     * Stops the [Ringer] vibration, regardless of the notification for the call.
     */
    private fun stopVibration() {
        appLog.logInfo(TAG, "Stop vibration for foreground service")
        ringer.stopVibration()
    }

    /**
     * A waiting call starts vibration; the other four listed types stop it.
     */
    private fun handleNotificationVibration(notificationType: NotificationType) {
        when (notificationType) {
            INCOMING_CALL,
            INCOMING_CALL_PERMISSIONS_REQUIRED,
            INCOMING_CALL_PERMISSIONS_REQUESTED,
            ONGOING_CALL -> stopVibration()
            INCOMING_WAITING_CALL -> startVibration()
        }
    }

    /**
     * Stops the foreground service or binder, whichever the remote config flag selects, before
     * cancelling by id, so the service is told to stop even when the cancelled notification was a
     * plain one.
     */
    private fun cancelNotification(notification: StatusBarNotification) {
        if (getRemoteConfigValueUseCase.getBooleanValue(RemoteConfigKeys.STARTED_NOTIFICATION_FOREGROUND_SERVICE)) {
            stopForegroundService()
        } else {
            val binder = getForegroundNotificationBinder()
            binder?.stopForegroundFromBinder()
        }

        // Cancelling a notification also stops the ringer
        stopVibration()
        appLog.logInfo(
            TAG,
            "Canceling notification via notification manager for type " +
                    "${notification.getNotificationType()} and uuid: " +
                    notification.getCallUuid(),
        )
        notificationManager.cancel(notification.id)
    }

    /**
     * Takes the type of the first call notification the manager returns, or null when there is
     * none; it is not tied to any uuid.
     */
    private fun currentNotificationType(): NotificationType? {
        val firstNotificationType = notificationManager.getCallNotifications()
            .firstOrNull()?.getNotificationType()

        return firstNotificationType
    }

    /**
     * Same lookup as getCallNotifications, run under the mutex so it does not interleave with a
     * post or cancel.
     */
    override suspend fun getActiveNotifications2(): List<StatusBarNotification> =
        notificationMutex.withLock {
            notificationManager.getCallNotifications()
        }

    /**
     * Only stops vibration, and only when a notification for the uuid exists; the notification
     * itself stays posted.
     */
    override suspend fun hangupCall(uuid: String) {
        notificationMutex.withLock {
            val hasCallsNotification = notificationManager.findCallNotification(uuid) != null
            if (hasCallsNotification) {
                appLog.logInfo(TAG, "Will stop vibration for call $uuid.")
                stopVibration()
                return
            }

            appLog.logWarning(
                TAG,
                "silence($uuid) could not find notification for uuid",
            )
        }
    }

    override suspend fun getNotification(uuid: String): StatusBarNotification? {
        return notificationMutex.withLock {
            notificationManager.findCallNotification(uuid)
        }
    }

    /**
     * Locks and delegates, so rejectCallInternal must not be called from here while already locked
     * elsewhere.
     */
    override suspend fun rejectCall(uuid: String) {
        notificationMutex.withLock { rejectCallInternal(uuid) }
    }

    /**
     * Cancels every notification that has a call uuid, so the service stop and vibration stop
     * repeat once per notification.
     */
    override suspend fun clearNotifications() {
        notificationMutex.withLock {
            notificationManager
                .activeNotifications
                .filter { it.hasCallUuid() }
                .forEach { notification ->
                    val uuid = notification.getCallUuid()
                    appLog.logInfo(
                        TAG,
                        "Cancelling notification with id ${notification.id} " +
                                "associated to call $uuid."
                    )
                    cancelNotification(notification)
                }
        }
    }

    /**
     * Takes the lock twice in turn: once for the skip check, and again inside the private
     * showNotification. Waiting for the call and its badge data happens with the lock released.
     */
    override suspend fun showNotification(action: ShowNotificationAction) {
        val skipShowingNotification = notificationMutex.withLock {
            val currentNotificationType = notificationTypesByUuid[action.uuid]

            skipShowingIncomingCallActionRequest(
                currentNotificationType,
                action,
            )
        }
        if (skipShowingNotification) return

        try {
            // Waits up to 10 seconds for the first non-null call from the repository; if it never
            // arrives, the call is rejected.
            val call = withTimeout(10_000L) {
                activeCallRepository.observeCall(action.uuid).filterNotNull().first().asDomainModel()
            }
            // No timeout here, so this waits for the badge flow's first value.
            val badgeData = groupBadgeDataUseCase.getBadgeDataForCall(call).first()
            showNotification(call, badgeData, action.notificationType)
        } catch (e: TimeoutCancellationException) {
            appLog.logError(
                TAG,
                "Could not show ${action.notificationType} notification for call ${action.uuid} " +
                        "could not retrieve call",
            )
            rejectCall(action.uuid)
        } catch (e: CancellationException) {
            // Other cancellations are rethrown so that cancelling the caller's coroutine is not
            // turned into a reject.
            throw e
        } catch (e: Exception) {
            appLog.logError(
                TAG,
                "Unexpected error while showing notification for ${action.uuid}",
                e
            )
            rejectCall(action.uuid)
        }
    }

    /**
     * Only logs a description of the active notifications and changes nothing. It does not lock,
     * and runs both inside showNotification's lock and from the delayed coroutine.
     */
    override suspend fun refreshNotifications() {
        val notifications = describeActiveNotifications(notificationManager.activeNotifications)

        appLog.logInfo(TAG, "active notifications : $notifications")
    }

    companion object {
        private val TAG = "ActiveCall: ${CallingNotificationActionHandler::class.simpleName}"
    }

}

/**
 * Throttle used when an INCOMING_CALL request repeats before any notification for that uuid is
 * seen.
 */
private const val ONGOING_CALL_REPOSTING_DELAY_MS = 500L
