/*
 * Starts and stops the calling feature. Starting initializes the active call and forces creation
 * of the Pusher subscription manager, both held lazily. Stopping dismisses the call notification,
 * deletes the CallChannels channels and stops the call rating notifier.
 */
package co.renmetor.di

import android.content.Context
import co.renmetor.calling.callrating.CallRatingNotifier
import co.renmetor.notifications.calls.CallChannels
import com.garbeno.core.data.pusher.PusherSubscriptionManager
import com.garbeno.logging.AppLog
import dagger.Lazy

class UberVoiceCallingInitialization(
    private val appLog: AppLog,
    private val callRatingNotifier: CallRatingNotifier,
    private val initializeActiveCallProvider: Lazy<InitializeActiveCall>,
    private val pusherSubscriptionManagerProvider: Lazy<PusherSubscriptionManager>
) {
    fun startCalling() {
        appLog.logInfo(TAG, "Initializing calling")
        initializeActiveCallProvider.get().initialize()
        // Requesting the instance is enough to create it
        pusherSubscriptionManagerProvider.get()
    }

    fun stopCalling(context: Context) {
        appLog.logInfo(TAG, "Tearing down calling")
        // get() on the lazy provider builds InitializeActiveCall here even if startCalling never
        // ran.
        initializeActiveCallProvider.get().dismissCallNotification()
        CallChannels.deleteChannels(context)
        callRatingNotifier.stop()
    }

    companion object {
        private val TAG = "ActiveCall: ${UberVoiceCallingInitialization::class.java.simpleName}"
    }
}
