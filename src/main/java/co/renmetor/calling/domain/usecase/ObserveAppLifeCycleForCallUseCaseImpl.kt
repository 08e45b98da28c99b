/*
 * Warns the user and restores the call notification as the app moves between background and
 * foreground. Activity callbacks record the latest created activity in a weak, mutex-guarded
 * reference, and the app-wide lifecycle drives the checks. On ON_PAUSE, if a connection leg is
 * active and no call notification is in the foreground, a long toast is shown on the recorded
 * activity. On ON_RESUME, an ongoing-call notification that is no longer foreground is posted
 * again through the calling notification manager.
 */
package co.renmetor.calling.domain.usecase

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import co.renmetor.calling.R
import co.renmetor.calling.notifications.models.NotificationType
import co.renmetor.calling.notifications.view.CallNotificationAction
import co.renmetor.calling.notifications.view.CallingNotificationManager
import co.renmetor.calling.notifications.view.getCallNotifications
import co.renmetor.calling.notifications.view.getCallUuid
import co.renmetor.calling.notifications.view.getNotificationType
import co.renmetor.calling.notifications.view.isForegroundNotification
import com.garbeno.logging.AppLog
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager
import com.garbeno.util.toast.ToastManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ObserveAppLifeCycleForCallUseCaseImpl(
    application: Application,
    private val log: AppLog,
    appLifecycleOwner: LifecycleOwner,
    private val externalScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val legConnectionManager: SwitchRTCLegConnectionManager,
    private val notificationManager: NotificationManager,
    private val toastManager: ToastManager,
    private val callingNotificationManager: CallingNotificationManager
) : ObserveAppLifeCycleForCallUseCase, Application.ActivityLifecycleCallbacks, LifecycleEventObserver {

    /**
     * Serializes access to currentActivity between the coroutines launched by the activity
     * callbacks and the toast path.
     */
    private val mutex = Mutex()
    /**
     * Null until an activity is created, and WeakReference(null) after the held activity is
     * destroyed; both mean no activity. The weak reference lets a held activity still be
     * garbage-collected.
     */
    private var currentActivity: WeakReference<Activity?>? = null

    init {
        // Both observers are added at construction. When added, a LifecycleEventObserver is
        // brought up to the owner's current state, so an app that is already resumed triggers the
        // resume check at once.
        application.registerActivityLifecycleCallbacks(this)
        appLifecycleOwner.lifecycle.addObserver(this)
    }

    private suspend fun showWarningIfNeeded() {
        // Any returns false for an empty list, so having no call notifications at all still leads
        // to the active-leg check.
        val foregroundNotification = notificationManager.getCallNotifications().any { notification ->
            notification.isForegroundNotification()
        }

        if (foregroundNotification) {
            // no need to show warning if we have an active notification
            return
        }

        // The toast needs both conditions: an active leg and no foreground call notification.
        if (legConnectionManager.isActive()) {
            showBackgroundWarningToast()
        }
    }

    private suspend fun repostOngoingCallNotification() {
        // If several notifications are ONGOING_CALL, only the first one found is considered.
        val ongoingCallNotification = notificationManager.getCallNotifications()
            .firstOrNull { notification -> notification.getNotificationType() == NotificationType.ONGOING_CALL }
        log.logInfo(LogTag, "findOngoingCallNotification : $ongoingCallNotification" )

        // A repost happens only when all three hold: the leg is active, an ongoing-call
        // notification exists, and that notification is not currently foreground.
        if (legConnectionManager.isActive() && ongoingCallNotification != null &&
            ongoingCallNotification.isForegroundNotification().not()) {

            val callId = ongoingCallNotification.getCallUuid()

            // Without a uuid the action cannot be built, so the repost is dropped and only logged.
            if (callId == null) {
                log.logInfo(LogTag,"Couldn't get call uuid from notification can't repost")
                return
            }

            log.logInfo(LogTag,"Reposting Foreground notification for call $callId")

            val showForegroundNotificationAction = CallNotificationAction.ShowNotificationAction(
                uuid = callId,
                notificationType = NotificationType.ONGOING_CALL
            )

            callingNotificationManager.processNotificationAction(showForegroundNotificationAction)
        }
    }

    /**
     * Holding the lock stops the activity from being swapped or cleared while the toast is shown.
     */
    private suspend fun showBackgroundWarningToast() = mutex.withLock {
        val activity = currentActivity?.get()
        if (activity != null) {
            // A failure to get the string or show the toast is logged rather than thrown, so the
            // launched coroutine does not fail.
            try {
                val message = activity.getString(R.string.background_call_warning_toast)
                toastManager.showActivityToast(
                    activity = activity,
                    text = message,
                    isLong = true
                )
            } catch (e: Exception) {
                log.logError(LogTag, "Error showing toast", e)
            }
        } else {
            log.logWarning(LogTag, "No current activity available to show toast.")
        }
    }

    /**
     * The let with an empty block turns the returned Job into Unit, which the callback signature
     * requires.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) = updateCurrentActivity(activity).let {}

    /**
     * The update is launched rather than applied inline, so a pause that comes right after
     * creation may still read the previous activity.
     */
    private fun updateCurrentActivity(activity: Activity) = externalScope.launch {
        mutex.withLock {
            currentActivity = WeakReference(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only the activity currently held is cleared, so a newer activity stays referenced.
        externalScope.launch {
            mutex.withLock {
                // Reference identity is compared, so only the exact instance being destroyed is
                // cleared.
                if (currentActivity?.get() === activity) {
                    currentActivity = WeakReference(null)
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) {
        log.logInfo(LogTag, "on activity resumed $activity")
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {  // called when app becomes not visible.
                // Runs on ioDispatcher, so the notification queries and the leg check stay off the
                // caller's thread.
                externalScope.launch(ioDispatcher) {  showWarningIfNeeded() }
            }

            Lifecycle.Event.ON_RESUME -> {
                // On resume the app is visible again, so a foreground notification that was lost
                // is restored.
                externalScope.launch(ioDispatcher) { repostOngoingCallNotification() }
            }

            else -> Unit
        }
    }

    companion object {
        /**
         * The tag uses the interface's simple name, not the implementation's.
         */
        private val LogTag = "ActiveCall: ${ObserveAppLifeCycleForCallUseCase::class.java.simpleName}"
    }
}
