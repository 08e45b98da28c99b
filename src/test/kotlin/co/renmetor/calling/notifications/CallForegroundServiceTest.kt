/*
 * Checks the calls' foreground service in both of its forms under Robolectric. First, each service
 * class must resolve from the manifest. The bound service is then driven through its binder, and
 * the started one through its intent and a start command. A stub server starts when the test class
 * is constructed, its base URL is set as a system property, and the server is stopped after the
 * test. The bound service must show the given notification with the phone-call type, then leave
 * the foreground when stopped from the binder. The started service must show the same notification
 * with the microphone and phone-call types combined.
 */
package co.renmetor.calling.notifications

import android.app.Notification
import android.content.Intent
import android.content.pm.ServiceInfo
import androidx.core.app.NotificationCompat
import co.renmetor.calling.notifications.models.NotificationType
import co.renmetor.calling.notifications.service.NotificationForegroundService
import co.renmetor.calling.notifications.service.StartedNotificationForegroundService
import co.renmetor.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The calls' foreground service, as the system creates it from the manifest (injected through the DI root): bound, its
 * binder holds the call's notification in the foreground, with the phone-call type for a ringing call, and takes it
 * down; started with a call's notification, it holds an ongoing call's with the microphone type too.
 */
@RunWith(RobolectricTestRunner::class)
class CallForegroundServiceTest {
    /**
     * The property is set while the field initialises, so it is in place before the test body
     * runs.
     */
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    /**
     * Kotlin's toString on a null gives "null", so a missing notification or title fails the
     * comparison instead of throwing.
     */
    private fun title(notification: Notification?) = notification?.extras?.getCharSequence(Notification.EXTRA_TITLE).toString()

    @Test
    fun theServiceHoldsTheCallsNotificationInTheForegroundBoundOrStarted() {
        val app = RuntimeEnvironment.getApplication()
        val notification = NotificationCompat.Builder(app, "calls").setContentTitle("Bob Baker").build()
        for (service in listOf(NotificationForegroundService::class.java, StartedNotificationForegroundService::class.java)) {
            // resolveService returns null when the manifest declares no such service; the simple
            // name labels the failing assertion.
            assertNotNull(service.simpleName, app.packageManager.resolveService(Intent(app, service), 0))
        }

        val bound = Robolectric.buildService(NotificationForegroundService::class.java).create().get()
        // The cast throws if onBind hands back any other binder type.
        val binder = bound.onBind(Intent(app, NotificationForegroundService::class.java)) as NotificationForegroundService.ForegroundNotificationBinder
        binder.startForegroundFromBinder(notification, NotificationType.INCOMING_CALL)
        assertEquals("Bob Baker", title(shadowOf(bound).lastForegroundNotification))
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL, bound.foregroundServiceType)
        binder.stopForegroundFromBinder()
        // Both flags must be true: the service left the foreground and also stopped itself.
        assertTrue(shadowOf(bound).isForegroundStopped && shadowOf(bound).isStoppedBySelf)

        // startCommand(0, 1) delivers the createIntent intent with flags 0 and start id 1.
        val started = Robolectric.buildService(StartedNotificationForegroundService::class.java,
            StartedNotificationForegroundService.createIntent(app, notification, NotificationType.ONGOING_CALL)).create().startCommand(0, 1).get()
        assertEquals("Bob Baker", title(shadowOf(started).lastForegroundNotification))
        // Service types are bit flags, so "or" combines the two the ongoing call must carry.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE or ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL, started.foregroundServiceType)
    }
}
