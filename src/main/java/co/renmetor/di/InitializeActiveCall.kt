/*
 * Creates the calling components up front and starts post-call monitoring once, timing the work
 * with a Firebase performance trace. Because the dependencies are Lazy, nothing is built until
 * initialize or dismissCallNotification calls get.
 */
package co.renmetor.di

import co.renmetor.calling.notifications.view.CallingNotificationManager
import co.renmetor.calling.postcall.PostCallMonitor
import co.renmetor.calling.rtc.RtcManager
import com.google.firebase.perf.FirebasePerformance
import java.util.concurrent.atomic.AtomicBoolean
import dagger.Lazy

internal class InitializeActiveCall(
    private val postCallMonitor: Lazy<PostCallMonitor>,
    private val rtcManager: Lazy<RtcManager>,
    private val callingNotificationManager: Lazy<CallingNotificationManager>
) {

    // set once initialization has run
    private val initialized = AtomicBoolean(false)

    fun initialize() {
        val trace = FirebasePerformance.startTrace("initialize_new_calling")

        // getAndSet lets only the first call run the setup, even across threads. Later calls stop
        // the trace before returning, so every trace that was started is closed.
        if (initialized.getAndSet(true)) {
            trace.stop()
            return
        }

        // obtain the instances so they are created up front
        rtcManager.get()

        callingNotificationManager.get()

        // start post-call monitoring
        postCallMonitor.get().start()

        trace.stop()
    }

    /**
     * This can run before initialize; in that case get creates the notification manager on demand.
     */
    fun dismissCallNotification() {
        callingNotificationManager.get().cancelAll()
    }
}
